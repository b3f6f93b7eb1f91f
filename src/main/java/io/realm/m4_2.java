/*
 * Declares getters and setters for boxed Float latitude and longitude values, which can hold null.
 */
package io.realm;

public interface m4_2 {
    public Float realmGet$latitude();
    public void realmSet$latitude(Float value);
    public Float realmGet$longitude();
    public void realmSet$longitude(Float value);
}
