/*
 * Final step of a type-2 sub-collection page load. It hides the loading row and clears the
 * placeholder when page 0 was requested. If the load succeeded, it saves the converted items via
 * RealmQueries and updates the adapter from the fragment's category, collections and page index.
 */
package app.fragment.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.adapter.AllCollectionsType2SubAdapter;
import com.belrito.base.fragment.AllCollectionType2SubFragment;
import com.belrito.base.util.RealmQueries;

import java.util.List;

import converters.ListConverter;

public final class CollectionType2SubLoadRunnable implements Runnable {

    public final AllCollectionType2SubFragment fragment;
    public final boolean loaded;
    public final List items;
    public final AllCollectionsType2SubAdapter adapter;

    public CollectionType2SubLoadRunnable(AllCollectionType2SubFragment fragment, boolean loaded, List items, AllCollectionsType2SubAdapter adapter) {
        this.fragment = fragment;
        this.loaded = loaded;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AllCollectionType2SubFragment fragment = this.fragment;
        boolean loaded = this.loaded;
        List items = this.items;
        AllCollectionsType2SubAdapter adapter = this.adapter;
        RelativeLayout relativeLayout = fragment.loadingLayout;
        if (relativeLayout != null) {
            // CollectionType2SubScrollListener only pages while this row is GONE, so hiding it
            // allows the next request.
            relativeLayout.setVisibility(View.GONE);
        }
        // For a pageIndex of 1 or more the placeholder is left as it is.
        if (fragment.pageIndex == 0) {
            m1.d_2 placeholder = fragment.loadingPlaceholder;
            if (placeholder != null) {
                ((m1.c_2) placeholder).a();
            }
        }
        // A failed load skips both storage and the adapter update.
        if (loaded) {
            RealmQueries.saveCollections(ListConverter.convert(items));
            adapter.updateItems(fragment.category, fragment.collections, fragment.pageIndex);
        }
    }
}
