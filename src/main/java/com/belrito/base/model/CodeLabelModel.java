/*
 * A Realm-stored pair of strings: d and c write and read code, and v and y write and read label.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.y2_2;

import realmproxy.ManagedObject;

public class CodeLabelModel extends RealmObject implements y2_2 {
    public String label;
    public String code;

    /**
     * Only an instance that is also a ManagedObject gets injectObjectContext(); a plain new
     * CodeLabelModel() skips the call.
     */
    public CodeLabelModel() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public void d(String str) {
        this.code = str;
    }

    @Override
    public String y() {
        return this.label;
    }

    @Override
    public void v(String str) {
        this.label = str;
    }

    @Override
    public String c() {
        return this.code;
    }
}
