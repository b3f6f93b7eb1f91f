/*
 * Completes a type-2 collections page load on the main thread, where CollectionType2LoadCallback
 * posts it. The loading row is hidden and a page-0 load dismisses the placeholder. A successful
 * load is stored via RealmQueries before the adapter is refreshed from the fragment's collections
 * and page index.
 */
package app.fragment.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.adapter.AllCollectionsType2Adapter;
import com.belrito.base.fragment.AllCollectionType2Fragment;
import com.belrito.base.util.RealmQueries;

import java.util.List;

import converters.ListConverter;

public final class CollectionType2LoadRunnable implements Runnable {

    public final AllCollectionType2Fragment fragment;
    public final boolean loaded;
    public final List items;
    public final AllCollectionsType2Adapter adapter;

    public CollectionType2LoadRunnable(AllCollectionType2Fragment fragment, boolean loaded, List items, AllCollectionsType2Adapter adapter) {
        this.fragment = fragment;
        this.loaded = loaded;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AllCollectionType2Fragment fragment = this.fragment;
        boolean loaded = this.loaded;
        List items = this.items;
        AllCollectionsType2Adapter adapter = this.adapter;

        RelativeLayout view = fragment.loadingLayout;
        if (view != null) {
            // Hiding the row re-arms CollectionType2ScrollListener, which skips paging while the
            // row is visible.
            view.setVisibility(View.GONE);
        }
        if (fragment.pageIndex == 0) {
            m1.d_2 placeholder = fragment.loadingPlaceholder;
            if (placeholder != null) {
                ((m1.c_2) placeholder).a();
            }
        }
        // When loaded is false the fetched items are neither saved nor shown.
        if (loaded) {
            RealmQueries.saveCollections(ListConverter.convert(items));
            adapter.updateItems(fragment.collections, fragment.pageIndex);
        }
    }
}
