/*
 * A Realm-stored product category keyed by code. It holds names, a label, links, an image, an icon
 * name, a path, state flags and a list of child categories that forms a tree. equals and hashCode
 * rest on code alone. Plain getters sit beside the accessor methods and read the same fields, so
 * code that uses either path sees one value.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.g2_2;

import java.util.Date;

public class ProductCategory extends RealmObject implements g2_2 {
    @PrimaryKey
    public String code;
    public String name;
    public String label;
    /**
     * Written by r1() and read by both p0() and getShareUrl().
     */
    public String url;
    public String slug;
    public String subtitle;
    /**
     * hidden is a primitive that defaults to false, read by a0() and set by X(); visible is a
     * separate nullable Boolean read by z7().
     */
    public boolean hidden;
    public Date createDate;
    public Boolean active;
    public Boolean visible;
    public ItemDocument image;
    public String iconName;
    /**
     * path is read by L() and written by O().
     */
    public String path;
    /**
     * Holds categories of the same class, so a category can carry a subtree; y0() reads the list
     * and h1() replaces it.
     */
    public RealmList<ProductCategory> children;
    public Date updateDate;
    public Boolean featured;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            ProductCategory otherObject = (ProductCategory) obj;
            // Two categories with the same code are equal whatever else differs, and two
            // categories with null codes are also equal.
            return d4() != null ? d4().equals(otherObject.d4()) : otherObject.d4() == null;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null code hashes to 0, and any other code hashes to its String
        // hash.
        return d4() != null ? d4().hashCode() : 0;
    }

    @Override
    public ItemDocument D() {
        return image;
    }

    @Override
    public void E(ItemDocument image) {
        this.image = image;
    }

    @Override
    public void E0(String slug) {
        this.slug = slug;
    }

    @Override
    public void E9(Boolean featured) {
        this.featured = featured;
    }

    @Override
    public void Ka(Boolean visible) {
        this.visible = visible;
    }

    @Override
    public String L() {
        return path;
    }

    @Override
    public void N(String label) {
        this.label = label;
    }

    @Override
    public void O(String path) {
        this.path = path;
    }

    @Override
    public String P() {
        return label;
    }

    @Override
    public Boolean R7() {
        return featured;
    }

    @Override
    public String T0() {
        return slug;
    }

    @Override
    public void X(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void X4(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public boolean a0() {
        return hidden;
    }

    @Override
    public String d4() {
        return code;
    }

    @Override
    public void e(String name) {
        this.name = name;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public void h1(RealmList children) {
        this.children = children;
    }

    @Override
    public Date i() {
        return createDate;
    }

    @Override
    public Date j() {
        return updateDate;
    }

    @Override
    public void k(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public Boolean l() {
        return active;
    }

    @Override
    public void m(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public void o(Boolean active) {
        this.active = active;
    }

    @Override
    public String p0() {
        return url;
    }

    @Override
    public void r1(String url) {
        this.url = url;
    }

    @Override
    public String rc() {
        return subtitle;
    }

    @Override
    public String s() {
        return iconName;
    }

    @Override
    public void t(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public void ua(String code) {
        this.code = code;
    }

    @Override
    public RealmList y0() {
        return children;
    }

    @Override
    public Boolean z7() {
        return visible;
    }

    /**
     * getName and getImage read the same fields as h() and D().
     */
    public String getName() {
        return name;
    }

    public ItemDocument getImage() {
        return image;
    }

    // --- catalog ---

    /** The category's id (its code). */
    public String getCategoryId() {
        // Both this method and getCategoryID below return code, the primary key.
        return code;
    }

    /** The same, under the name that the collection links read it by. */
    public String getCategoryID() {
        return code;
    }

    // --- share ---

    /** The link a shared collection carries: its page in the online store. */
    public String getShareUrl() {
        return url;
    }
}
