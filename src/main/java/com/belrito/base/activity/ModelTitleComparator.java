/*
 * Orders TitledEntry items by getTitle(), lowercased with the default locale. The comparator
 * returned by a_2.c("tr", "TR") does the comparison. INSTANCE is the shared instance.
 */
package com.belrito.base.activity;

import com.belrito.base.model.TitledEntry;

import java.util.Comparator;

public final class ModelTitleComparator implements Comparator {
	public static final ModelTitleComparator INSTANCE = new ModelTitleComparator();

	@Override
	public final int compare(Object obj, Object obj2) {
		TitledEntry first = (TitledEntry) obj;
		TitledEntry second = (TitledEntry) obj2;
		return androidx.activity.result.a_2.c("tr", "TR").compare(first.getTitle().toLowerCase(), second.getTitle().toLowerCase());
	}
}
