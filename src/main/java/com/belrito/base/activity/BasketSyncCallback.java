/*
 * Passes the cart refresh's success flag to BasketSyncRunnable on the basket activity's UI thread.
 * The args are dropped.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketSyncCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketSyncCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        activity.runOnUiThread(new BasketSyncRunnable(activity, success));
    }
}
