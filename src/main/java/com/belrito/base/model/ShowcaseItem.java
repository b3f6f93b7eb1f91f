package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model ShowcaseItem: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class ShowcaseItem extends RealmObject {
    public String type;
    public RealmList<ShowcaseItemDetail> details;
    public String layout;
    public boolean published;
    public String status;
    public String sourceType;
    public String target;
    public String alignment;
    public String textAlignment;
    public boolean featured;
    public boolean enabled;
    public boolean hidden;
    public String id;
    public String actionType;
    public String actionValue;
    public String title;

    public void setType(String value) {
        this.type = value;
    }

    public void setDetails(RealmList<ShowcaseItemDetail> value) {
        this.details = value;
    }

    public void setLayout(String value) {
        this.layout = value;
    }

    public void setPublished(boolean value) {
        this.published = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setSourceType(String value) {
        this.sourceType = value;
    }

    public void setTarget(String value) {
        this.target = value;
    }

    public void setAlignment(String value) {
        this.alignment = value;
    }

    public void setTextAlignment(String value) {
        this.textAlignment = value;
    }

    public void setFeatured(boolean value) {
        this.featured = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setHidden(boolean value) {
        this.hidden = value;
    }

    public String getId() {
        return this.id;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getActionValue() {
        return this.actionValue;
    }

    public String getTitle() {
        return this.title;
    }
}
