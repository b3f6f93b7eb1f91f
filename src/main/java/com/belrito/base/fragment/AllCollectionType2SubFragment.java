package com.belrito.base.fragment;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.adapter.AllCollectionsType2SubAdapter;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.ResultCallback;

import app.fragment.callbacks.CollectionType2SubLoadRunnable;
import app.fragment.callbacks.CollectionType2SubScrollListener;

/** The collections under a type 2 list's choice: one a row, page after page as the list scrolls. */
public class AllCollectionType2SubFragment extends CollectionListFragment {
    /** The row chosen on the type 2 list. */
    public static int selectedIndex;
    public int pageIndex = -1;
    public m1.d_2 loadingPlaceholder;
    public String category;

    @Override
    protected void start() {
        category = menuName;
        loadingPlaceholder = new m1.c_2(progressView);
        loadingPlaceholder.show();
        AllCollectionsType2SubAdapter adapter = new AllCollectionsType2SubAdapter(getSafeContext(), collections);
        adapter.menuId = menuId;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CollectionType2SubScrollListener(this));
        loadMore(adapter);
    }

    public void loadMore(AllCollectionsType2SubAdapter adapter) {
        pageIndex++;
        CategoryService.loadCollectionPage(collections, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                new Handler(Looper.getMainLooper()).post(new CollectionType2SubLoadRunnable(AllCollectionType2SubFragment.this, success, collections, adapter));
            }
        });
    }
}
