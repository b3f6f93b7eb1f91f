/*
 * A Realm-stored collection with a name, a code and a RealmList of CodeOnlyModel entries, and no
 * primary key declared.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.s3_2;

public class ItemCollection extends RealmObject implements s3_2 {

    public RealmList<CodeOnlyModel> items;
    public String name;
    public String code;

    // Accessors of the Realm proxy interface
    @Override
    public String C() {
        return code;
    }

    @Override
    public void Db(String name) {
        this.name = name;
    }

    @Override
    public void F(String code) {
        this.code = code;
    }

    @Override
    public String ce() {
        return name;
    }

    /**
     * Takes a raw RealmList, so the CodeOnlyModel element type is not checked at this call.
     */
    @Override
    public void g1(RealmList items) {
        this.items = items;
    }

    @Override
    public RealmList k0() {
        return items;
    }
}
