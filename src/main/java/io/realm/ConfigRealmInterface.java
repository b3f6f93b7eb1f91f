/*
 * Accessor contract for a Realm model with six string fields (name, key, value, label, title, url)
 * and two ItemProperty lists (config, items). Each field has a matching realmGet$ and realmSet$
 * pair.
 */
package io.realm;

import com.belrito.base.model.ItemProperty;

public interface ConfigRealmInterface {
    String realmGet$name();
    void realmSet$name(String value);
    RealmList<ItemProperty> realmGet$config();
    String realmGet$key();
    String realmGet$value();
    RealmList<ItemProperty> realmGet$items();
    String realmGet$label();
    void realmSet$config(RealmList<ItemProperty> value);
    String realmGet$title();
    void realmSet$key(String value);
    void realmSet$title(String value);
    String realmGet$url();
    void realmSet$url(String value);
    void realmSet$items(RealmList<ItemProperty> value);
    void realmSet$value(String value);
    void realmSet$label(String value);
}
