/*
 * A Realm-stored banner keyed by id, holding titles, link text, an image document, a description,
 * an enabled flag, an optional featured flag and an int position. Equality and hashing use only
 * the id. getDisplayText picks between text taken from the image and the description.
 */
package com.belrito.base.model;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.i2_2;

import java.util.Objects;

public class HomeBanner extends RealmObject implements i2_2 {

    @PrimaryKey
    public String id;
    public String link;
    public String linkText;
    public boolean enabled;
    public Boolean featured;
    public ItemDocument image;
    public String title;
    /**
     * url is read by s() and written by t(); link has its own separate pair, U0() and v0().
     */
    public String url;
    public String description;
    public String subtitle;
    /**
     * A primitive, so an unset position reads 0; featured is the only nullable flag in the class.
     */
    public int position;

        // Prefers the image's text over the description
        public String getDisplayText() {
            // Falls back to the description when there is no image or when its n() text is null or
            // empty; with an image whose n() gives "", the description is returned.
            if (D() != null
                    && !TextUtils.isEmpty(D().n())) {
                return D().n();
            }
            return P7();
        }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeBanner that = (HomeBanner) o;
        // Two banners with null ids compare equal, and banners with the same id are equal whatever
        // their other fields hold.
        return Objects.equals(a(), that.a());
    }

    @Override
    public int hashCode() {

        // Matches equals: Objects.hash over the single id gives 31 + id.hashCode(), or 31 when the
        // id is null.
        return Objects.hash(a());
    }

    @Override
    public int A() {
        return position;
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
    public void Ed(Boolean featured) {
        this.featured = featured;
    }

    @Override
    public Boolean Gb() {
        return featured;
    }

    @Override
    public void Kb(String description) {
        this.description = description;
    }

    @Override
    public String P7() {
        return description;
    }

    @Override
    public String U0() {
        return link;
    }

    @Override
    public void Wd(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void Z(String linkText) {
        this.linkText = linkText;
    }

    @Override
    public String a() {
        return id;
    }

    @Override
    public void b(String id) {
        this.id = id;
    }

    @Override
    public boolean bd() {
        return enabled;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public void d(String title) {
        this.title = title;
    }

    @Override
    public String e0() {
        return linkText;
    }

    @Override
    public String e1() {
        return subtitle;
    }

    @Override
    public void o6(int position) {
        this.position = position;
    }

    @Override
    public String s() {
        return url;
    }

    @Override
    public void t(String url) {
        this.url = url;
    }

    @Override
    public void v0(String link) {
        this.link = link;
    }

    @Override
    public void z0(String subtitle) {
        this.subtitle = subtitle;
    }
}
