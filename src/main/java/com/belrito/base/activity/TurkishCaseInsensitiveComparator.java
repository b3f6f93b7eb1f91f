/*
 * Orders ProductCategory items by name, lowercasing both names with the default locale and
 * comparing them with the object that androidx.activity.result.a_2.c returns for "tr" and "TR".
 */
package com.belrito.base.activity;

import java.util.Comparator;

import com.belrito.base.model.ProductCategory;

public final class TurkishCaseInsensitiveComparator implements Comparator {
    public static final TurkishCaseInsensitiveComparator INSTANCE = new TurkishCaseInsensitiveComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        ProductCategory left = (ProductCategory) lhs;
        ProductCategory right = (ProductCategory) rhs;
        return androidx.activity.result.a_2.c("tr", "TR")
                .compare(left.getName().toLowerCase(), right.getName().toLowerCase());
    }
}
