/*
 * Declares getter and setter pairs for a String label and subtitle, int priority and count, and a
 * ShippingZone owner.
 */
package io.realm;

public interface l5_2 {
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public com.belrito.base.model.ShippingZone realmGet$owner();
    public void realmSet$owner(com.belrito.base.model.ShippingZone value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
