/*
 * Declares realmGet$/realmSet$ accessor pairs for three properties: nullable Boolean enabled and
 * visible, and String label.
 */
package io.realm;

public interface BooleanStringRealmInterface {
    public void realmSet$enabled(Boolean enabled);
    public Boolean realmGet$visible();
    public String realmGet$label();
    public Boolean realmGet$enabled();
    public void realmSet$label(String label);
    public void realmSet$visible(Boolean visible);

}
