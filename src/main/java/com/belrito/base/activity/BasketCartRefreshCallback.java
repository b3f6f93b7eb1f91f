/*
 * Turns any cart refresh response, successful or not, into a basket reload (kind 0) on the basket
 * activity's UI thread. The success flag and args are ignored.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketCartRefreshCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketCartRefreshCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        activity.runOnUiThread(new BasketReloadRunnable(activity, 0));
    }
}
