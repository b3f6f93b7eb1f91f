/*
 * A Realm-stored name and value pair: u and z read and write name, and x and w read and write
 * value.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.c4_2;

import realmproxy.ManagedObject;

public class NameValueModel extends RealmObject implements c4_2 {
    public String name;
    public String value;

    /**
     * injectObjectContext() runs only for an instance that is also a ManagedObject.
     */
    public NameValueModel() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public String u() {
        return this.name;
    }

    @Override
    public void w(String str) {
        this.value = str;
    }

    @Override
    public String x() {
        return this.value;
    }

    @Override
    public void z(String str) {
        this.name = str;
    }
}
