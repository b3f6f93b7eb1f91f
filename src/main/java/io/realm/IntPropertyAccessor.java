/*
 * Declares a single int value, read by getValue and written by setValue.
 */
package io.realm;

public interface IntPropertyAccessor {
    public int getValue();
    public void setValue(int value);
}
