/*
 * On each update, records the list type, then calls the inherited show with the page number.
 */
package com.belrito.base.adapter;

import android.content.Context;

import java.util.List;

/** The type 4 collection list: a grid of collections. */
public class AllCollectionsType4Adapter extends CollectionListAdapter {
    public String listType;

    public AllCollectionsType4Adapter(Context context, List edges) {
        super(context, edges);
    }

    public void updateData(List listData, String listType, int page) {
        this.listType = listType;
        show(page);
    }
}
