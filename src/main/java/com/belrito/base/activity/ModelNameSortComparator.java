/*
 * Compares two KeyValueEntry items by their a() values, lowercased with the default locale. The
 * comparator returned by a_2.c("tr", "TR") does the comparison. INSTANCE is shared.
 */
package com.belrito.base.activity;

import com.belrito.base.model.KeyValueEntry;

import java.util.Comparator;

public final class ModelNameSortComparator implements Comparator {
	public static final ModelNameSortComparator INSTANCE = new ModelNameSortComparator();

	@Override
	public final int compare(Object obj, Object obj2) {
		KeyValueEntry first = (KeyValueEntry) obj;
		KeyValueEntry second = (KeyValueEntry) obj2;
		return androidx.activity.result.a_2.c("tr", "TR").compare(first.a().toLowerCase(), second.a().toLowerCase());
	}
}
