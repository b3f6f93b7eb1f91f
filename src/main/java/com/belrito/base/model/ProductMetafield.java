package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model ProductMetafield: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class ProductMetafield extends RealmObject {
    /** A variant's image: the id of the product media it shows. */
    public String id;

    /**
     * Compare it with Media.getId to find the image the variant shows.
     */
    public String getId() {
        return id;
    }
}
