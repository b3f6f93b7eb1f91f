/*
 * A Realm-stored holder of one string, code. Ca and setVal write it and D0 and getVal read it, so
 * all four accessors see the same value.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.t5_2;

import realmproxy.ManagedObject;

public class CodeOnlyModel extends RealmObject implements t5_2 {
    public String code;

    /**
     * injectObjectContext() runs only when the instance is also a ManagedObject.
     */
    public CodeOnlyModel() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public void Ca(String str) {
        this.code = str;
    }

    @Override
    public String D0() {
        return this.code;
    }

    // The stored string's accessors under the names the generated RealmStringRealmProxy overrides.
    public String getVal() {
        return code;
    }

    public void setVal(String value) {
        this.code = value;
    }
}
