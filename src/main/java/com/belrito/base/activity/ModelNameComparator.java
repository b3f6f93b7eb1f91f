/*
 * Orders KeyValueEntry items by the value of a(), lowercased with the default locale. The
 * comparison uses the comparator returned by a_2.c("tr", "TR"). INSTANCE is the shared instance.
 */
package com.belrito.base.activity;

import com.belrito.base.model.KeyValueEntry;

import java.util.Comparator;

public final class ModelNameComparator implements Comparator {
	public static final ModelNameComparator INSTANCE = new ModelNameComparator();

	@Override
	public final int compare(Object obj, Object obj2) {
		KeyValueEntry first = (KeyValueEntry) obj;
		KeyValueEntry second = (KeyValueEntry) obj2;
		return androidx.activity.result.a_2.c("tr", "TR").compare(first.a().toLowerCase(), second.a().toLowerCase());
	}
}
