/*
 * A Realm-persisted information row of an Item. It holds a label, a key, a value, an optional
 * nested list of NameValueModel entries and a sequence. There is no primary key, so a row is
 * identified only by its place in the owning item's list.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belrito_base_model_ItemInfoRealmProxyInterface;

import proxy.ManagedObject;

public class ItemInfo extends RealmObject implements com_belrito_base_model_ItemInfoRealmProxyInterface {

    public String label;
    public String key;
    public String value;
    public RealmList<NameValueModel> entries;
    /**
     * Boxed, so it may be null. Nothing in this class sorts by it.
     */
    public Integer sequence;

    public ItemInfo() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public Integer realmGet$sequence() {
        return sequence;
    }

    @Override
    public void realmSet$sequence(Integer sequence) {
        this.sequence = sequence;
    }

    @Override
    public void realmSet$entries(RealmList<NameValueModel> entries) {
        this.entries = entries;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RealmList<NameValueModel> realmGet$entries() {
        return entries;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }
}
