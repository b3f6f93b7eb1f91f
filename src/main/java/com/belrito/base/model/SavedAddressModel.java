/*
 * A Realm-stored saved address whose primary key is key, with a name, the address text and a
 * default flag. a and b handle key, y and v name, A2 and Qd address, and i0 and xd the default
 * flag.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.k4_2;

import realmproxy.ManagedObject;

public class SavedAddressModel extends RealmObject implements k4_2 {
    /**
     * As the primary key, each stored address needs its own value here.
     */
    @PrimaryKey
    public String key;
    public String name;
    public String address;
    public boolean defaultAddress;

    public SavedAddressModel() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public String A2() {
        return this.address;
    }

    @Override
    public void Qd(String str) {
        this.address = str;
    }

    @Override
    public String a() {
        return this.key;
    }

    @Override
    public void b(String str) {
        this.key = str;
    }

    @Override
    public boolean i0() {
        return this.defaultAddress;
    }

    @Override
    public void v(String str) {
        this.name = str;
    }

    @Override
    public void xd(boolean z) {
        this.defaultAddress = z;
    }

    @Override
    public String y() {
        return this.name;
    }
}
