/*
 * Runnable whose work is fixed by a mode code and shared through three preset instances. Mode 0
 * fills a list from the default Realm, then schedules PostSearchEventRunnable on the main looper
 * after 150 ms, sets searchFiltersLoaded on the application and passes a new b9.a_2 to
 * yf.c_2.b().f. Mode 1 does nothing, and any other mode calls hp.a().
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.os.Looper;

import com.belrito.BelritoApplication;
import com.belrito.base.util.RealmQueries;
import com.uxcam.internals.hp;

import java.util.ArrayList;

public final class CartLoadTask implements Runnable {
    public static final CartLoadTask LOAD_CART = new CartLoadTask(0);
    public static final CartLoadTask NO_OP = new CartLoadTask(1);
    public static final CartLoadTask HOOK_FALLBACK = new CartLoadTask(2);
    public final int mode;

    public CartLoadTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ArrayList wishList = new ArrayList<>();
                // The selected ids are read again on each use, each time through a fresh default
                // Realm; null or an empty set falls back to all categories.
                if (RealmQueries.findFilterSettings(io.realm.Realm.getDefaultInstance()).getSelectedIds() != null && RealmQueries.findFilterSettings(io.realm.Realm.getDefaultInstance()).getSelectedIds().size() > 0) {
                    wishList.addAll(RealmQueries.findByIds(io.realm.Realm.getDefaultInstance(), RealmQueries.findFilterSettings(io.realm.Realm.getDefaultInstance()).getSelectedIds()));
                } else {
                    wishList.addAll(RealmQueries.getCategories(io.realm.Realm.getDefaultInstance()));
                }
                new Handler(Looper.getMainLooper()).postDelayed(PostSearchEventRunnable.INSTANCE, 150);
                BelritoApplication.instance.searchFiltersLoaded = true;
                yf.c_2.b().f(new b9.a_2());
                break;
            }
            case 1:
                break;
            default:
                hp.a();
                break;
        }
    }
}
