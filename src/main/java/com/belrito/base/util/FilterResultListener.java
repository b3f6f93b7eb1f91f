package com.belrito.base.util;

import java.util.List;

/** Receives the products and filters a filter request loaded: items, page, count, whether more follow, filters, total. */
public interface FilterResultListener {
    /**
     * Takes the same arguments, in the same order, as FilterCallback.onFiltersApplied.
     */
    void onFiltersLoaded(List products, String page, Integer count, Boolean hasMore, List filters, int total);
}
