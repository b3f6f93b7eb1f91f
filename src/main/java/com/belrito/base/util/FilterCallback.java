package com.belrito.base.util;

import java.util.List;

/**
 * Receives the products of an applied filter: items, page, count, whether more follow, filters,
 * total; and, as a {@link ResultCallback}, whether applying the filters succeeded.
 */
public interface FilterCallback extends ResultCallback {
    /**
     * total is a primitive int and always present; count and hasMore are boxed and can be null.
     */
    void onFiltersApplied(List products, String page, Integer count, Boolean hasMore, List filters, int total);
}
