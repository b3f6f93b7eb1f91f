/*
 * Applies one page of search results to the search screen on the UI thread. On success the first
 * result is stored as the raw JSON response and parsed into products. The has-more flag is taken
 * from that response in a way that depends on which search provider is enabled. The products then
 * go to the listener, a search analytics event is sent, and a did-you-mean suggestion may be
 * posted as a CategoryEventHolder. A failed search does nothing here.
 */
package com.belrito.base.activity;

import android.util.Log;

import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.SearchResultListener;

import eventholders.CategoryEventHolder;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import app.search.SearchResponseParser;

public final class SearchResultsRunnable implements Runnable {
    public final IntegrationSearchFilterActivity activity;
    public final boolean success;
    public final Object[] results;
    public final String query;
    /**
     * Receives the parsed page, or an empty result when parsing gives no list.
     */
    public final SearchResultListener listener;

    public SearchResultsRunnable(IntegrationSearchFilterActivity integrationSearchFilterActivity, boolean success, Object[] results, String query, SearchResultListener listener) {
        this.activity = integrationSearchFilterActivity;
        this.success = success;
        this.results = results;
        this.query = query;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntegrationSearchFilterActivity integrationSearchFilterActivity = this.activity;
        boolean success = this.success;
        Object[] results = this.results;
        String query = this.query;
        SearchResultListener listener = this.listener;
        Objects.requireNonNull(integrationSearchFilterActivity);
        if (success) {
            try {
                // results[0] must be the JSONObject response. It is stored on the activity before
                // parsing, so it is kept even when the product list turns out null.
                integrationSearchFilterActivity.searchResponse = (JSONObject) results[0];
                ArrayList<Item> productList = SearchResponseParser.parseProductList(integrationSearchFilterActivity.searchResponse);
                // Most providers take pagination from the response and the current page. When
                // isSearchaniseEnabled() is true it is read only inside the non-null branch, so a
                // null list leaves the earlier hasMore in place.
                if (!Integration.isSearchaniseEnabled()) {
                    integrationSearchFilterActivity.hasMore = SearchResponseParser.parsePaginationByProvider(integrationSearchFilterActivity.searchResponse, integrationSearchFilterActivity.page).hasNext;
                }
                if (productList != null) {
                    if (Integration.isSearchaniseEnabled()) {
                        integrationSearchFilterActivity.hasMore = SearchResponseParser.hasMoreItems(integrationSearchFilterActivity.searchResponse);
                    }
                    Analytics analytics = Analytics.getInstance();
                    ArrayList<Item> products = integrationSearchFilterActivity.products;
                    // The analytics count is the size of the activity's products list at this
                    // point, not this page's productList; a null list counts as 0.
                    analytics.trackSearch(query, products != null ? products.size() : 0);
                    // The page goes over as a string, so page 2 becomes "2", together with this
                    // page's item count and the current hasMore.
                    listener.onResults(productList, String.valueOf(integrationSearchFilterActivity.page), productList.size(), integrationSearchFilterActivity.hasMore, null, 0);
                    // The SearchSpring and Searchanise flags take the suggestion from the
                    // response, and the Boost flag posts the one already held on the activity.
                    // With none of the three flags set, no holder is posted.
                    if (Integration.isSearchSpringEnabled() || Integration.isSearchaniseEnabled()) {
                        yf.c_2 eventBus = yf.c_2.b();
                        CategoryEventHolder categoryEventHolder = new CategoryEventHolder();
                        categoryEventHolder.didYouMean = SearchResponseParser.parseDidYouMean(integrationSearchFilterActivity.searchResponse);
                        eventBus.f(categoryEventHolder);
                    } else if (Integration.isBoostSearchEnabled()) {
                        yf.c_2 boostEventBus = yf.c_2.b();
                        CategoryEventHolder categoryEventHolder2 = new CategoryEventHolder();
                        categoryEventHolder2.didYouMean = integrationSearchFilterActivity.didYouMean;
                        boostEventBus.f(categoryEventHolder2);
                    }
                    integrationSearchFilterActivity.onResultsLoaded();
                } else {
                    // A null product list is reported as an empty result: page "0", no items and
                    // no further pages.
                    listener.onResults(null, "0", 0, Boolean.FALSE, null, 0);
                }
            } catch (Exception e) {
                // Any exception, whether from the cast, the parsing or a callback, ends the run
                // with only a debug log entry.
                Log.d("test event", e.getLocalizedMessage());
            }
        }
    }
}
