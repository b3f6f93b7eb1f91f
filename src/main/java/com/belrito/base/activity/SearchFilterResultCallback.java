/*
 * Search listener placed between a search and another listener. It logs the query and result count
 * to analytics and forwards the results. It then stores the returned filters and total count on
 * the filter activity and has it redraw its filters.
 */
package com.belrito.base.activity;

import androidx.annotation.Nullable;

import com.belrito.base.model.Item;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.SearchResultListener;

import java.util.List;

import models.OrderModels;

public class SearchFilterResultCallback implements SearchResultListener {
    public final IntegrationSearchFilterActivity activity;
    public final String query;
    public final SearchResultListener listener;

    public SearchFilterResultCallback(IntegrationSearchFilterActivity activity, String query, SearchResultListener listener) {
        this.activity = activity;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onSearchResults(@Nullable List<Item> products, @Nullable String str, @Nullable Integer num, Boolean bool, List<OrderModels.Filter> list, int i) {
        Analytics analytics = Analytics.getInstance();
        String currentQuery = query;
        int size;
        if (products != null) {
            size = products.size();
        } else {
            size = 0;
        }
        analytics.trackSearch(currentQuery, size);
        // Forwards products, str and bool unchanged, but passes the list size in place of num and
        // 0 in place of i. The incoming i is used only as the activity's totalCount below.
        // Example: 20 items with i = 150 forward a count of 20, while totalCount becomes 150.
        listener.onSearchResults(products, str, products != null ? products.size() : 0, bool, list, 0);
        IntegrationSearchFilterActivity integrationSearchFilterActivity = this.activity;
        // Filters and total are saved after forwarding, and refreshFilters then redraws the
        // filters from them.
        integrationSearchFilterActivity.filters = list;
        integrationSearchFilterActivity.totalCount = i;
        integrationSearchFilterActivity.refreshFilters();
    }
}
