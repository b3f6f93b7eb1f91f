/*
 * Getter and setter pairs for a record's id, city and street, each a string.
 */
package io.realm;

public interface CityStreetInterface {
    String realmGet$city();

    void realmSet$city(String str);

    String realmGet$id();

    void realmSet$id(String str);

    void realmSet$street(String str);

    String realmGet$street();
}
