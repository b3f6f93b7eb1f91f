/*
 * Reports a chosen sort entry: its position, title, sort option and the search callback to use.
 */
package com.belrito.base.activity;

import com.belrito.base.model.ProductSortOption;
import com.belrito.base.util.SearchCallback;

public interface  SelectionCallback {
    void onSelected(int position, String title, ProductSortOption sortOption, SearchCallback callback);
}
