/*
 * Holds one stored category for Realm, keyed by categoryID, with a children list that nests
 * categories into a tree. Every field is public, and each getter and setter reads or writes it
 * directly, with no checks or defaults. The boxed Boolean fields visible, featured and active can
 * be null, while hidden is primitive and reads false until set. getCategoryID is the only accessor
 * for the key and has no setter, so the key is assigned through the field itself.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model Category, stored by the proxy CategoryRealmProxy: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class Category extends RealmObject {
    /**
     * Realm keeps at most one Category per categoryID, so storing another with the same id targets
     * the same record.
     */
    @PrimaryKey
    public String categoryID;
    public String code;
    public String name;
    public String slug;
    public String path;
    public String label;
    public Date createDate;
    public Date updateDate;
    /**
     * Children are Category objects themselves, so this one list stores a tree of any depth; it
     * can be null until set.
     */
    public RealmList<Category> children;
    public String url;
    public ItemDocument image;
    /**
     * This is boxed, so an unset value is null and a caller reading it as a boolean must handle
     * that; hidden, below, is primitive instead.
     */
    public Boolean visible;
    public String iconName;
    public String subtitle;
    public Boolean featured;
    public boolean hidden;
    public Boolean active;

    public String getCode() {
        return this.code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getSlug() {
        return this.slug;
    }

    public void setSlug(String value) {
        this.slug = value;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date value) {
        this.updateDate = value;
    }

    public RealmList<Category> getChildren() {
        return this.children;
    }

    public void setChildren(RealmList<Category> value) {
        this.children = value;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public ItemDocument getImage() {
        return this.image;
    }

    public void setImage(ItemDocument value) {
        this.image = value;
    }

    public Boolean getVisible() {
        return this.visible;
    }

    public void setVisible(Boolean value) {
        this.visible = value;
    }

    public String getIconName() {
        return this.iconName;
    }

    public void setIconName(String value) {
        this.iconName = value;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public Boolean getFeatured() {
        return this.featured;
    }

    public void setFeatured(Boolean value) {
        this.featured = value;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean value) {
        this.hidden = value;
    }

    public Boolean getActive() {
        return this.active;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    // --- product page links ---

    /** The id under the name the product page's category links read it by. */
    public String getCategoryID() {
        return this.categoryID;
    }
}
