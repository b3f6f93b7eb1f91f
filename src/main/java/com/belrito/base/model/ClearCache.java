package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model ClearCache, stored by the proxy l2_2: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class ClearCache extends RealmObject {
    /**
     * The model has no primary key, so each insert adds another ClearCache row rather than
     * replacing one.
     */
    public RealmList<CodeOnlyModel> versions;

    public RealmList<CodeOnlyModel> getVersions() {
        return this.versions;
    }

    public void setVersions(RealmList<CodeOnlyModel> value) {
        this.versions = value;
    }
}
