/*
 * Delivers a loaded filter result to CommonFiltersActivity and reports through the callback
 * whether a result was present.
 */
package com.belrito.base.activity;

import com.belrito.base.util.ResultCallback;

import java.util.List;

import lists.ListHelper;

public final class FiltersApplyRunnable implements Runnable {
	public final CommonFiltersActivity activity;

	public final List products;

	public final List filterItems;

	public final int pageIndex;

	public final String sortOrder;

	public final Boolean hasMore;

	public final ResultCallback callback;

	public FiltersApplyRunnable(CommonFiltersActivity commonFiltersActivity, List list, List list2, int i, String str, Boolean bool, ResultCallback resultCallback) {
		this.activity = commonFiltersActivity;
		this.products = list;
		this.filterItems = list2;
		this.pageIndex = i;
		this.sortOrder = str;
		this.hasMore = bool;
		this.callback = resultCallback;
	}

	@Override
	public final void run() {
		CommonFiltersActivity activity = this.activity;
		List products = this.products;
		List filterItems = this.filterItems;
		int pageIndex = this.pageIndex;
		String sortOrder = this.sortOrder;
		Boolean hasMore = this.hasMore;
		ResultCallback callback = this.callback;
		try {
			// A null product list means there is no result: the activity keeps its current state
			// and the callback receives false.
			if (products != null) {
				activity.products = products;
				activity.filterItems = filterItems;
				activity.pageIndex = pageIndex;
				// initialFilterItems is set from ListHelper.copyList on the same list just
				// assigned to filterItems.
				activity.initialFilterItems = ListHelper.copyList(filterItems);
				activity.sortOrder = sortOrder;
				activity.hasMore = hasMore;
				// The callback runs inside the try, so an exception it throws is caught here as
				// well and never reaches the caller.
				callback.onResult(true);
			} else {
				callback.onResult(false);
			}
		} catch (Exception e) {
		}
	}
}
