package com.belrito.base.util;

import java.util.List;

/** Receives one page of products: items, next page token, count, whether more follow, filters, total. */
public interface ProductListCallback {
    /**
     * Raw lists: callers cast the items and filters to their own types.
     */
    void onProductsLoaded(List products, String pageToken, Integer count, Boolean hasMore, List filters, int total);
}
