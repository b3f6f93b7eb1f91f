package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model Product: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class Product extends RealmObject {
    @PrimaryKey
    public String id;
    public boolean favorite;

    /**
     * Never null: a product without an id gives the empty string, so callers can compare or key by
     * it directly.
     */
    public String getSafeId() {
        return this.id == null ? "" : this.id;
    }

    public boolean isFavorite() {
        return this.favorite;
    }
}
