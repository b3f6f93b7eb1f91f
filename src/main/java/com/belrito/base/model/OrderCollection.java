/*
 * A Realm-stored collection keyed by collectionId, with a title, a start and end date, an enabled
 * flag, and two RealmLists: one of Favorite items and one of File2 sections. Equality and hash
 * depend only on the id, so an object with other dates or lists still matches one with the same
 * id.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.u3_2;

import java.util.Date;

public class OrderCollection extends RealmObject implements u3_2 {

    @PrimaryKey
    public String collectionId;
    public String title;
    public Date startDate;
    public Date endDate;
    public Boolean enabled;
    public RealmList<Favorite> items;
    public RealmList<File2> sections;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderCollection that = (OrderCollection) o;
        // A null id equals only another null id, and hashCode returns 0 in that case.
        return a() != null ? a().equals(that.a()) : that.a() == null;
    }

    @Override
    public int hashCode() {
        return a() != null ? a().hashCode() : 0;
    }

    // Accessors of the Realm proxy interface
    @Override
    public RealmList J0() {
        return sections;
    }

    @Override
    public RealmList N0() {
        return items;
    }

    @Override
    public String a() {
        return collectionId;
    }

    @Override
    public void b(String collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * i and m pair on endDate, while j and k pair on startDate, so a getter and setter for the
     * same date must be matched by field, not by letter.
     */
    @Override
    public Date i() {
        return endDate;
    }

    @Override
    public Date j() {
        return startDate;
    }

    @Override
    public void j0(RealmList items) {
        this.items = items;
    }

    @Override
    public void k(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public Boolean l() {
        return enabled;
    }

    @Override
    public void m(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void o(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void o0(RealmList sections) {
        this.sections = sections;
    }

    @Override
    public String s() {
        return title;
    }

    @Override
    public void t(String title) {
        this.title = title;
    }
}
