/*
 * Shows collections in a single-column list and loads pages into the inherited collections list as
 * the user scrolls. start installs the adapter and a scroll listener that receives this fragment,
 * then requests the first page through loadMore.
 */
package com.belrito.base.fragment;

import com.belrito.base.adapter.AllCollectionsType1Adapter;
import com.belrito.base.service.CategoryService;

import java.util.ArrayList;

import app.fragment.callbacks.CollectionType1ScrollListener;
import app.listeners.FeaturedProductsCallback;

/** The shop's collections, type 1: one a row, page after page as the list scrolls. */
public class AllCollectionType1Fragment extends CollectionListFragment {
    /**
     * Starts at -1 because loadMore increments before it requests, so the first page requested is
     * index 0.
     */
    public int pageIndex = -1;
    public m1.d_2 loadingPlaceholder;
    public String category;

    @Override
    protected void start() {
        category = menuName;
        // Built over progressView and shown before the first request.
        loadingPlaceholder = new m1.c_2(progressView);
        loadingPlaceholder.show();
        AllCollectionsType1Adapter adapter = new AllCollectionsType1Adapter(getSafeContext(), collections);
        adapter.menuId = menuId;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CollectionType1ScrollListener(this));
        loadMore(adapter);
    }

    /** Loads the next page into the list. */
    public void loadMore(AllCollectionsType1Adapter adapter) {
        pageIndex++;
        // The callback receives the same collections list and adapter that the RecyclerView shows.
        CategoryService.loadCollectionPage(collections, new FeaturedProductsCallback(this, collections, adapter));
    }
}
