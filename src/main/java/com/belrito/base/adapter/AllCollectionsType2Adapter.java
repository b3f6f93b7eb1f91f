package com.belrito.base.adapter;

import android.content.Context;

import java.util.List;

/** The type 2 collection list: a grid of collections. */
public class AllCollectionsType2Adapter extends CollectionListAdapter {
    public AllCollectionsType2Adapter(Context context, List edges) {
        super(context, edges);
    }

    /**
     * Rebuilds the rows from the shared edges; pageIndex only decides whether this page is the
     * last.
     */
    public void updateItems(List collections, int pageIndex) {
        show(pageIndex);
    }
}
