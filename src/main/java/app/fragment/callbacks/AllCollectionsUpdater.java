/*
 * Applies a finished collections load to the fragment on the main thread. It hides the paging
 * loader and, on the first page, the loading indicator. Then, only when the load succeeded, it
 * stores the converted items through RealmQueries and has the adapter redraw from the fragment's
 * list data, type and page.
 */
package app.fragment.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.adapter.AllCollectionsType4Adapter;
import com.belrito.base.fragment.AllCollectionType4Fragment;
import com.belrito.base.util.RealmQueries;

import converters.CollectionConverter;
import loading.DefaultLoadingIndicator;
import loading.LoadingIndicator;

import java.util.List;

public final class AllCollectionsUpdater implements Runnable {
    public final AllCollectionType4Fragment fragment;
    /**
     * This is the success flag from AllCollectionsCallback; false skips both the save and the
     * adapter update.
     */
    public final boolean refresh;
    public final List items;
    public final AllCollectionsType4Adapter adapter;

    @Override
    public final void run() {
        final AllCollectionType4Fragment fragment = this.fragment;
        final RelativeLayout loadingLayout = fragment.loadingLayout;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        // The indicator is hidden only for page 0; later pages hide only loadingLayout above.
        if (fragment.page == 0) {
            final LoadingIndicator indicator = fragment.loadingIndicator;
            if (indicator != null) {
                ((DefaultLoadingIndicator) indicator).hide();
            }
        }
        if (this.refresh) {
            RealmQueries.saveCollections(CollectionConverter.convert(this.items));
            // The adapter is fed fragment.listData rather than this.items, which is used here only
            // for the save.
            this.adapter.updateData(fragment.listData, fragment.listType, fragment.page);
        }
    }

    public AllCollectionsUpdater(final AllCollectionType4Fragment fragment, final boolean refresh, final List items, final AllCollectionsType4Adapter adapter) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.items = items;
        this.adapter = adapter;
    }
}
