/*
 * A Realm-stored configuration row keyed by an int rowId, holding a name, a description, a type, a
 * string value, an enabled flag and an icon item.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.i3_2;

public class ShopConfig extends RealmObject implements i3_2 {

    @PrimaryKey
    public int rowId;
    public String name;
    public String description;
    public boolean enabled;
    /**
     * The value is always held as a string whatever the type field says; n() reads it and p()
     * writes it.
     */
    public String value;
    public String type;
    public Item icon;

    @Override
    public void A0(Item icon) {
        this.icon = icon;
    }

    @Override
    public void Ia(int rowId) {
        this.rowId = rowId;
    }

    @Override
    public Item M0() {
        return icon;
    }

    @Override
    public String Nb() {
        return type;
    }

    @Override
    public void P0(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String Sd() {
        return description;
    }

    @Override
    public void e(String name) {
        this.name = name;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public void lc(String description) {
        this.description = description;
    }

    @Override
    public int ld() {
        return rowId;
    }

    @Override
    public String n() {
        return value;
    }

    @Override
    public void p(String value) {
        this.value = value;
    }

    @Override
    public void s3(String type) {
        this.type = type;
    }

    @Override
    public boolean u0() {
        return enabled;
    }
}
