/*
 * Forwards a basket response to the UI thread as a BasketUpdateRunnable carrying the success flag
 * and kind 0. The args array is not used.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketRefreshCallback2 implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketRefreshCallback2(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        activity.runOnUiThread(new BasketUpdateRunnable(activity, success, 0));
    }
}
