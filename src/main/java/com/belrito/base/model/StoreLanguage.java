/*
 * A Realm-stored, Gson-mapped store language with a locale string and primary and published flags,
 * read from the JSON keys locale, primary and published.
 */
package com.belrito.base.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.z5;

public class StoreLanguage extends RealmObject implements z5 {

    @SerializedName("locale")
    private String locale;

    @SerializedName("primary")
    private Boolean primary;

    @SerializedName("published")
    private Boolean published;

    /**
     * Sets all three fields to null through W8, Fb and y7, so the flags start as null rather than
     * false.
     */
    public StoreLanguage() {
        W8(null);
        Fb(null);
        y7(null);
    }

    @Override
    public void Fb(Boolean primary) {
        this.primary = primary;
    }

    @Override
    public Boolean Ta() {
        return primary;
    }

    @Override
    public void W8(String locale) {
        this.locale = locale;
    }

    @Override
    public Boolean i0() {
        return published;
    }

    @Override
    public String n2() {
        return locale;
    }

    @Override
    public void y7(Boolean published) {
        this.published = published;
    }
}
