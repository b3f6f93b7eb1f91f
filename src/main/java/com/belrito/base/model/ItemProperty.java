/*
 * A Realm-persisted key/value pair of strings with no primary key. getKey and getValue read
 * through the proxy accessors, so a managed instance returns the stored values.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.com_belrito_base_model_ItemPropertyRealmProxyInterface;

import proxy.ManagedObject;

public class ItemProperty extends RealmObject implements com_belrito_base_model_ItemPropertyRealmProxyInterface {

    public String key;
    public String value;

    public ItemProperty() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    /**
     * The parameter is named title, but it is stored as the key.
     */
    @Override
    public void realmSet$key(String title) {
        this.key = title;
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getValue() {
        return realmGet$value();
    }
}
