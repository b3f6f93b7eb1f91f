/*
 * On refresh, appends the default Realm's categories to the activity's list and sorts it with
 * CategoryComparator; in every case it then hands a new CategoriesLoadedEvent to yf.c_2.b().f.
 */
package com.belrito.base.activity;

import java.util.Collections;

import com.belrito.base.util.RealmQueries;
import events.CategoriesLoadedEvent;
import io.realm.Realm;

public final class SearchFilterLoadTask implements Runnable {
    public final CommonSearchFilterActivity activity;
    public final boolean refresh;

    public SearchFilterLoadTask(CommonSearchFilterActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        CommonSearchFilterActivity activity = this.activity;
        boolean refresh = this.refresh;
        if (refresh) {
            // Entries are added to whatever the list already holds before sorting.
            activity.categories.addAll(RealmQueries.getCategories(Realm.getDefaultInstance()));
            Collections.sort(activity.categories, CategoryComparator.INSTANCE);
        }
        yf.c_2.b().f(new CategoriesLoadedEvent());
    }
}
