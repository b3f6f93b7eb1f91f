package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored source of a search-provider product list (BaseListFragment's argument "sourceId"): the collection whose
 * results the provider lists (ListService.buildUrl).
 */
public class ListSource extends RealmObject {
    @PrimaryKey
    public String sourceId;

    public String getSourceId() {
        return sourceId;
    }
}
