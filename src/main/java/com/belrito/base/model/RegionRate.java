/*
 * A Realm-stored rate keyed by an int rateId, with a priority, a region, a name and a link to the
 * ShippingZone it belongs to. ShippingZone reaches its rates through its own rates list.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_belrito_base_model_RegionRateRealmProxyInterface;

public class RegionRate extends RealmObject implements com_belrito_base_model_RegionRateRealmProxyInterface {

    @PrimaryKey
    public int rateId;
    public int priority;
    public String region;
    public String name;
    /**
     * Set through G4 and read through h5. Nothing in this class keeps it in step with the zone's
     * rates list.
     */
    public ShippingZone owner;

    // Accessors of the Realm proxy interface
    @Override
    public void G4(ShippingZone owner) {
        this.owner = owner;
    }

    @Override
    public String c() {
        return region;
    }

    @Override
    public String c0() {
        return name;
    }

    @Override
    public void c1(String name) {
        this.name = name;
    }

    @Override
    public void d(String region) {
        this.region = region;
    }

    @Override
    public void g0(int priority) {
        this.priority = priority;
    }

    @Override
    public ShippingZone h5() {
        return owner;
    }

    @Override
    public int s1() {
        return priority;
    }

    @Override
    public int td() {
        return rateId;
    }

    @Override
    public void v2(int rateId) {
        this.rateId = rateId;
    }
}
