/*
 * Declares getter and setter pairs for name, code and note strings and a boxed Integer rank that
 * can hold null.
 */
package io.realm;

public interface l6_2 {
    public void realmSet$name(String value);
    public String realmGet$name();
    public void realmSet$code(String value);
    public String realmGet$code();
    public void realmSet$note(String value);
    public String realmGet$note();
    public void realmSet$rank(Integer value);
    public Integer realmGet$rank();
}
