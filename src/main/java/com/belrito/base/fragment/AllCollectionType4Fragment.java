/*
 * Lists a menu's collections in a two-column grid, page by page. start() builds the adapter over
 * the shared collections list, adds PaginationScrollListener, shows allProductsView with its
 * listener and asks for the first page. Each loadNextPage hands this fragment, the list and the
 * adapter to AllCollectionsCallback.
 */
package com.belrito.base.fragment;

import com.belrito.base.activity.ActivityClickListener;
import com.belrito.base.adapter.AllCollectionsType4Adapter;
import com.belrito.base.service.CategoryService;

import app.fragment.callbacks.AllCollectionsCallback;
import app.fragment.callbacks.PaginationScrollListener;
import loading.DefaultLoadingIndicator;
import loading.LoadingIndicator;

/** The shop's collections, type 4: a grid of two columns, page after page as the list scrolls. */
public class AllCollectionType4Fragment extends CollectionListFragment {
    /**
     * Starts at -1 because loadNextPage raises it before asking, so the first request runs with
     * page 0.
     */
    public int page = -1;
    public LoadingIndicator loadingIndicator;
    public String listType = "ALL_COLLECTION";


    /**
     * Superclass fields are set first, so this names the same list object as collections, as long
     * as collections is not reassigned.
     */
    public final java.util.List<Object> listData = collections;

    @Override
    protected int columns() {
        // A value above 1 makes CollectionListFragment use a GridLayoutManager with this many
        // columns.
        return 2;
    }

    @Override
    protected void start() {
        loadingIndicator = new DefaultLoadingIndicator(progressView);
        loadingIndicator.show();
        AllCollectionsType4Adapter adapter = new AllCollectionsType4Adapter(getSafeContext(), collections);
        adapter.menuId = menuId;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        offer(allProductsView, new ActivityClickListener(this, 1));
        loadNextPage(adapter);
    }

    public void loadNextPage(AllCollectionsType4Adapter adapter) {
        page++;
        CategoryService.loadCollectionPage(collections, new AllCollectionsCallback(this, collections, adapter));
    }
}
