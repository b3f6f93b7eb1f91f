/*
 * A Realm-stored record with a name, icon URL, subtitle and summary, keyed by an int recordId.
 * Each field has one getter and one setter on the proxy interface.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.h5_2;

public class RecordEntry extends RealmObject implements h5_2 {

    public String name;
    public String iconUrl;
    public String subtitle;
    public String summary;
    /**
     * This is a primitive int, so a record whose key is never set carries 0, and any other such
     * record would share that key.
     */
    @PrimaryKey
    public int recordId;

    // Accessors of the Realm proxy interface
    @Override
    public int E2() {
        return recordId;
    }

    @Override
    public void Ic(String summary) {
        this.summary = summary;
    }

    @Override
    public void K9(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String N5() {
        return subtitle;
    }

    @Override
    public void U1(String name) {
        this.name = name;
    }

    @Override
    public String U6() {
        return name;
    }

    @Override
    public void U7(int recordId) {
        this.recordId = recordId;
    }

    @Override
    public String X7() {
        return summary;
    }

    @Override
    public void d6(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String vd() {
        return iconUrl;
    }
}
