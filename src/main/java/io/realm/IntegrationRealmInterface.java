/*
 * Get and set pairs for the id and categoryKey strings and for the config list of ItemProperty.
 */
package io.realm;

import com.belrito.base.model.ItemProperty;

public interface IntegrationRealmInterface {
    RealmList<ItemProperty> realmGet$config();
    void realmSet$config(RealmList<ItemProperty> value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$categoryKey();
    void realmSet$categoryKey(String value);
}
