/*
 * Getter and setter pairs for a record's id, address and zip code, each a string.
 */
package io.realm;

public interface AddressInterface {
    String realmGet$address();

    void realmSet$address(String str);

    String realmGet$id();

    void realmSet$id(String str);

    String realmGet$zipCode();

    void realmSet$zipCode(String str);
}
