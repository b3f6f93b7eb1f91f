/*
 * Lists a menu's collections in one column, page by page. CollectionListFragment.onCreateView sets
 * up the views and layout manager, then calls start(). start() builds the adapter over the shared
 * collections list, adds CollectionType3ScrollListener and asks for the first page. Each loadMore
 * hands this fragment, the list and the adapter to CollectionType3LoadCallback.
 */
package com.belrito.base.fragment;

import android.widget.RelativeLayout;

import com.belrito.base.activity.CheckoutClickListener;
import com.belrito.base.adapter.AllCollectionsType3Adapter;
import com.belrito.base.service.CategoryService;

import app.fragment.callbacks.CollectionType3LoadCallback;
import app.fragment.callbacks.CollectionType3ScrollListener;

/** The shop's collections, type 3: large pictures, page after page as the list scrolls. */
public class AllCollectionType3Fragment extends CollectionListFragment {
    /**
     * Starts at -1 because loadMore raises it before asking, so the first request runs with page
     * 0.
     */
    public int page = -1;
    public RelativeLayout progressLayout;
    public m1.d_2 loadingScreen;
    public String categoryId;

    @Override
    protected void start() {
        // Copied from the parent's fields, which onCreateView has already filled before it calls
        // start().
        progressLayout = loadingLayout;
        categoryId = collectionId;
        loadingScreen = new m1.c_2(progressView);
        loadingScreen.show();
        AllCollectionsType3Adapter adapter = new AllCollectionsType3Adapter(getSafeContext(), collections);
        adapter.menuId = menuId;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CollectionType3ScrollListener(this));
        offer(allProductsView, new CheckoutClickListener(this, 2));
        loadMore(adapter);
    }

    public void loadMore(AllCollectionsType3Adapter adapter) {
        page++;
        CategoryService.loadCollectionPage(collections, new CollectionType3LoadCallback(this, collections, adapter));
    }
}
