package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model Media: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class Media extends RealmObject implements java.io.Serializable {
    /**
     * The media's id is what ProductMetafield.id holds when a variant's image names this media.
     */
    public String url;
    public String contentType;
    public String thumbnailUrl;
    public String id;

    public String getUrl() {
        return this.url;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getId() {
        return this.id;
    }
}
