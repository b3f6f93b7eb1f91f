/*
 * Starts the network request for a BaseListFragment once a prior step reports success. It looks up
 * the fragment's ListSource in the default Realm and builds the URL from the source id, search
 * query, offset and filter query. It then shows the loading view and sends the request with a
 * BaseListResponseCallback that carries the same view and refresh flag forward. On false nothing
 * happens.
 */
package app.fragment.callbacks;

import android.view.View;

import com.belrito.base.fragment.BaseListFragment;
import com.belrito.base.model.ListSource;
import com.belrito.base.service.ListService;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ResultCallback;

public final class BaseListLoadCallback implements ResultCallback {
    public final BaseListFragment fragment;
    public final View view;
    public final boolean refresh;

    @Override
    public final void onResult(final boolean b) {
        if (b) {
            // The view is hidden first so it stays hidden when no source is found; it is shown
            // again just before the request goes out.
            this.view.setVisibility(View.GONE);
            final ListSource source = RealmQueries.findListSource(io.realm.Realm.getDefaultInstance(), this.fragment.sourceId);
            if (source != null) {
                final String url = ListService.buildUrl(source.getSourceId(), this.fragment.searchQuery, this.fragment.offset, this.fragment.filterQuery);
                this.view.setVisibility(View.VISIBLE);
                ListService.request(url, new BaseListResponseCallback(this.fragment, this.view, this.refresh));
            }
        }
    }

    public BaseListLoadCallback(final BaseListFragment fragment, final View view, final boolean refresh) {
        this.fragment = fragment;
        this.view = view;
        this.refresh = refresh;
    }
}
