package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model Upload: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class Upload extends RealmObject {
    /**
     * The only field: the address of the uploaded file that images and thumbnails link to.
     */
    public String url;

    public String getUrl() {
        return url;
    }
}
