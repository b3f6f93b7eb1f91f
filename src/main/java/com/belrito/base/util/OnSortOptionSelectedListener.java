package com.belrito.base.util;

import com.belrito.base.model.ProductSortOption;

/** Told which sort option the visitor picked. */
public interface OnSortOptionSelectedListener {
    /**
     * Receives the chosen option itself, not its position in a list.
     */
    void onSortOptionSelected(ProductSortOption option);
}
