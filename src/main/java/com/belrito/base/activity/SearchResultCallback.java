/*
 * Keeps a search query and its SearchCallback with a pending response. When the response arrives,
 * it hands the success flag, args, query and callback to SearchResultsRunnable on the search
 * activity's UI thread.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.SearchCallback;

public final class SearchResultCallback implements ResponseCallback {
    public final IntegrationSearchFilterActivity activity;

    public final String query;

    public final SearchCallback callback;

    public SearchResultCallback(IntegrationSearchFilterActivity activity, String query, SearchCallback callback) {
        this.activity = activity;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        activity.runOnUiThread(new SearchResultsRunnable(activity, success, args, query, callback));
    }
}
