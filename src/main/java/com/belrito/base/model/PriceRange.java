/*
 * A Realm-stored pair of optional Float bounds with no primary key, where either bound may be
 * null. W4 and A8 read and write minPrice; Sb and ke do the same for maxPrice.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.com_belrito_base_model_PriceRangeRealmProxyInterface;

public class PriceRange extends RealmObject implements com_belrito_base_model_PriceRangeRealmProxyInterface {
    public Float minPrice;
    public Float maxPrice;

    @Override
    public void A8(Float minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public Float Sb() {
        return maxPrice;
    }

    @Override
    public Float W4() {
        return minPrice;
    }

    @Override
    public void ke(Float maxPrice) {
        this.maxPrice = maxPrice;
    }
}
