/*
 * A Realm-stored zone keyed by an int rowId, with a label, a value, a sort order, an owning Item
 * and a RealmList of RegionRate entries.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.j5_2;

public class ShippingZone extends RealmObject implements j5_2 {

    @PrimaryKey
    public int rowId;
    public String label;
    public int sortOrder;
    public String value;
    public Item owner;
    /**
     * Xd takes a raw RealmList, so the RegionRate element type is not checked there.
     */
    public RealmList<RegionRate> rates;

    // Accessors of the Realm proxy interface
    @Override
    public void A0(Item owner) {
        this.owner = owner;
    }

    @Override
    public RealmList J9() {
        return rates;
    }

    @Override
    public Item M0() {
        return owner;
    }

    @Override
    public void Xd(RealmList rates) {
        this.rates = rates;
    }

    /**
     * The accessor names c, d, c0, c1, s1 and g0 are the same as in RegionRate. Here they map to
     * value, label and sortOrder, where RegionRate maps them to region, name and priority.
     */
    @Override
    public String c() {
        return value;
    }

    @Override
    public String c0() {
        return label;
    }

    @Override
    public void c1(String label) {
        this.label = label;
    }

    @Override
    public void d(String value) {
        this.value = value;
    }

    @Override
    public void g0(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int h4() {
        return rowId;
    }

    @Override
    public int s1() {
        return sortOrder;
    }

    @Override
    public void sb(int rowId) {
        this.rowId = rowId;
    }
}
