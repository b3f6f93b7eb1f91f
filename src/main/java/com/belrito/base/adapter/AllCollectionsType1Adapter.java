/*
 * On each update, records the category of the rows, then passes the page index to the inherited
 * show.
 */
package com.belrito.base.adapter;

import android.content.Context;

import java.util.List;

/** The type 1 collection list: one collection a row. */
public class AllCollectionsType1Adapter extends CollectionListAdapter {
    public String category;

    public AllCollectionsType1Adapter(Context context, List edges) {
        super(context, edges);
    }

    public void updateItems(String category, List collections, int pageIndex) {
        this.category = category;
        show(pageIndex);
    }
}
