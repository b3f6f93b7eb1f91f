package com.belrito.base.util;

import com.belrito.base.model.Item;

import java.util.List;

import models.OrderModels;

/**
 * Receives search results: products, page, count, whether more follow, the filters the search
 * offers, and a total. Callers use two names for it; onResults passes on to onSearchResults.
 */
public interface SearchResultListener {
    void onSearchResults(List<Item> products, String page, Integer count, Boolean hasMore, List<OrderModels.Filter> filters, int total);

    /**
     * Forwards unchanged, so implementing onSearchResults covers both names.
     */
    default void onResults(List<Item> products, String page, Integer count, Boolean hasMore, List<OrderModels.Filter> filters, int total) {
        onSearchResults(products, page, count, hasMore, filters, total);
    }
}
