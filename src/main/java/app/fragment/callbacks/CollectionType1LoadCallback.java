/*
 * Finishes a type-1 collections page load. It hides the loading row and, after a page-0 load,
 * dismisses the placeholder. On success it stores the fetched items through RealmQueries and then
 * refreshes the adapter from the fragment's category, collections and page index.
 */
package app.fragment.callbacks;

import android.widget.RelativeLayout;

import com.belrito.base.adapter.AllCollectionsType1Adapter;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.util.RealmQueries;

import java.util.List;

import converters.ListConverter;

public final class CollectionType1LoadCallback implements Runnable {

    public final AllCollectionType1Fragment fragment;
    public final boolean loaded;
    public final List items;
    public final AllCollectionsType1Adapter adapter;

    public CollectionType1LoadCallback(AllCollectionType1Fragment fragment, boolean loaded, List items, AllCollectionsType1Adapter adapter) {
        this.fragment = fragment;
        this.loaded = loaded;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AllCollectionType1Fragment fragment = this.fragment;
        boolean loaded = this.loaded;
        List items = this.items;
        AllCollectionsType1Adapter adapter = this.adapter;
        RelativeLayout relativeLayout = fragment.loadingLayout;
        if (relativeLayout != null) {
            // 8 is View.GONE; hiding the row is what lets CollectionType1ScrollListener request
            // the next page again.
            relativeLayout.setVisibility(8);
        }
        // Only a page-0 load dismisses the placeholder; later pages leave it untouched.
        if (fragment.pageIndex == 0) {
            m1.d_2 placeholder = fragment.loadingPlaceholder;
            if (placeholder != null) {
                ((m1.c_2) placeholder).a();
            }
        }
        // On failure, storage and the adapter are left as they were.
        if (loaded) {
            RealmQueries.saveCollections(ListConverter.convert(items));
            adapter.updateItems(fragment.category, fragment.collections, fragment.pageIndex);
        }
    }
}
