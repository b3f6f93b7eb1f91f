/*
 * On each update, sets the menu id inherited from CollectionListAdapter and its own category id,
 * then calls the inherited show with the page.
 */
package com.belrito.base.adapter;

import android.content.Context;

import java.util.List;

/** The type 3 collection list: large pictures, one a row. */
public class AllCollectionsType3Adapter extends CollectionListAdapter {
    public String categoryId;

    public AllCollectionsType3Adapter(Context context, List edges) {
        super(context, edges);
    }

    public void update(String menuId, String categoryId, int page) {
        this.menuId = menuId;
        this.categoryId = categoryId;
        show(page);
    }
}
