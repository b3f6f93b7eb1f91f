/*
 * Shows collections in a two-column grid, with the same paging scheme as the type 1 list plus an
 * all-products entry. start installs the adapter and scroll listener, hands allProductsView a
 * FragmentClickListener through offer, and requests the first page.
 */
package com.belrito.base.fragment;

import com.belrito.base.adapter.AllCollectionsType2Adapter;
import com.belrito.base.service.CategoryService;

import app.fragment.callbacks.CollectionType2LoadCallback;
import app.fragment.callbacks.CollectionType2ScrollListener;
import app.fragment.callbacks.FragmentClickListener;

/** The shop's collections, type 2: a grid of two columns, page after page as the list scrolls. */
public class AllCollectionType2Fragment extends CollectionListFragment {
    /**
     * Starts at -1; loadMore increments first, so the first page is index 0.
     */
    public int pageIndex = -1;
    public m1.d_2 loadingPlaceholder;

    @Override
    protected int columns() {
        // Overrides the base column count, making the grid two columns wide.
        return 2;
    }

    @Override
    protected void start() {
        loadingPlaceholder = new m1.c_2(progressView);
        loadingPlaceholder.show();
        AllCollectionsType2Adapter adapter = new AllCollectionsType2Adapter(getSafeContext(), collections);
        adapter.menuId = menuId;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CollectionType2ScrollListener(this));
        offer(allProductsView, new FragmentClickListener(this, 0));
        loadMore(adapter);
    }

    public void loadMore(AllCollectionsType2Adapter adapter) {
        pageIndex++;
        // Each request is handed the inherited collections list, which CollectionType2LoadCallback
        // also receives along with the adapter.
        CategoryService.loadCollectionPage(collections, new CollectionType2LoadCallback(this, collections, adapter));
    }
}
