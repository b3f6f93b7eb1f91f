/*
 * Declares two String getters and two String setters, without logic.
 */
package io.realm;

public interface r5_2 {

    public String u();
    public void w(String value);
    public String x();
    public void z(String value);
}
