/*
 * Realm-stored settings entry keyed by a string, with title, caption, subtitle and value text, an
 * order number and four nullable flags: visible, archived, required and enabled. The constructor
 * clears every field to null, and equality and hashing use the key alone.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.b5_2;

import java.util.Objects;

import proxy.ManagedObjectProxy;

public class SettingsRecord extends RealmObject implements b5_2 {

    @PrimaryKey
    public String key;
    public String title;
    public String caption;
    public String subtitle;
    public String value;
    /**
     * Boxed Integer and Boolean fields can hold null, which the constructor sets. Unboxing any of
     * them without a check throws NullPointerException.
     */
    public Integer order;
    public Boolean visible;
    public Boolean archived;
    public Boolean required;
    public Boolean enabled;

    public SettingsRecord() {
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }
        // After any proxy context injection, all ten fields are set to null through their setters,
        // in an order that differs from the declarations.
        Hc(null);
        F1(null);
        ma(null);
        L5(null);
        q1(null);
        m6(null);
        e(null);
        B(null);
        w1(null);
        te(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettingsRecord that = (SettingsRecord) o;
        // Only the key is compared, using Objects.equals, so two records with null keys are equal.
        // The exact getClass check makes a proxy subclass unequal to a plain instance.
        return Objects.equals(de(), that.de());
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, consistent with equals treating null keys as equal.
        return de() != null ?
                de().hashCode() :
                0;
    }

    @Override
    public String de() {
        return key;
    }

    @Override
    public void Hc(String key) {
        this.key = key;
    }

    @Override
    public String w7() {
        return title;
    }

    @Override
    public void F1(String title) {
        this.title = title;
    }

    @Override
    public String qe() {
        return subtitle;
    }

    @Override
    public void ma(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String h() {
        return caption;
    }

    @Override
    public void e(String caption) {
        this.caption = caption;
    }

    @Override
    public String a1() {
        return value;
    }

    @Override
    public void q1(String value) {
        this.value = value;
    }

    @Override
    public Boolean Na() {
        return required;
    }

    @Override
    public void te(Boolean required) {
        this.required = required;
    }

    @Override
    public Boolean W7() {
        return archived;
    }

    @Override
    public void w1(Boolean archived) {
        this.archived = archived;
    }

    @Override
    public Integer A() {
        return order;
    }

    @Override
    public void B(Integer order) {
        this.order = order;
    }

    @Override
    public Boolean C4() {
        return visible;
    }

    @Override
    public void m6(Boolean visible) {
        this.visible = visible;
    }

    @Override
    public Boolean O4() {
        return enabled;
    }

    @Override
    public void L5(Boolean enabled) {
        this.enabled = enabled;
    }
}
