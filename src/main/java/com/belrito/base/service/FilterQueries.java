package com.belrito.base.service;

import android.net.Uri;

import java.util.List;

import app.search.FilterItem;

/**
 * The filters screen's reload request: the active search provider's result URL for the text (the category's name),
 * narrowed by the chosen values (field=value each) and sorted by the sort parameter; null without a provider.
 */
public final class FilterQueries {
    private FilterQueries() {
    }

    /** page counts from 0. */
    public static String build(String query, List<FilterItem> filters, int page, String sortType) {
        // Providers count pages from 1, so page 0 is sent as 1. No collection key is given, so
        // only the text narrows the search. The result is null when no provider is active.
        return IntegrationSearchService.buildResultsUrl(query, null, page + 1, sortType, params(filters));
    }

    /** The chosen values as the provider's query parameters (field=value each). */
    public static String params(List<FilterItem> filters) {
        StringBuilder params = new StringBuilder();
        if (filters != null) {
            for (FilterItem item : filters) {
                // An item missing its field or its value is skipped, so it is never sent as
                // "field=" or "null".
                if (item.filterField == null || item.value == null) continue;
                // '&' only goes between pairs. buildResultsUrl adds the leading one, and null or
                // no items give "".
                if (params.length() > 0) params.append('&');
                params.append(Uri.encode(item.filterField)).append('=').append(Uri.encode(item.value));
            }
        }
        return params.toString();
    }
}
