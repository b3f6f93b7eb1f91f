package com.belrito.base.activity;

import com.belrito.base.model.ProductCategory;

import java.util.Comparator;

/** The search screen's categories in alphabetical order of their names (case ignored; nameless last). */
public final class CategoryComparator implements Comparator<ProductCategory> {
    /**
     * The comparator holds no state, so one shared instance serves every sort.
     */
    public static final CategoryComparator INSTANCE = new CategoryComparator();

    @Override
    public int compare(ProductCategory a, ProductCategory b) {
        String x = a.getName();
        String y = b.getName();
        // A null name sorts after any named category, and two null names compare equal. For
        // example, (null, "Shoes") gives 1.
        if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
        return x.compareToIgnoreCase(y);
    }
}
