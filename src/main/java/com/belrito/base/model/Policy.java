package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model Policy, stored by the proxy e5_2: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class Policy extends RealmObject {
    public String title;
    /**
     * The url is the primary key: two policies can't share one, and a policy needs a url before it
     * is stored.
     */
    @PrimaryKey
    public String url;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String value) {
        this.url = value;
    }
}
