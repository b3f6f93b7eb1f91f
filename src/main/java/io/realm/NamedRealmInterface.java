/*
 * Get and set pairs for three strings: name, code and type.
 */
package io.realm;

public interface NamedRealmInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$code();
    void realmSet$code(String value);
    String realmGet$type();
    void realmSet$type(String value);
}
