/*
 * Receives a service response, possibly off the main thread, and posts a BasketAddressRunnable
 * with mode 0, the success flag and the arguments to the basket activity's UI thread.
 */
package com.belrito.base.activity;

import android.app.Activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketRefreshListener implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketRefreshListener(CommonBasketActivity commonBasketActivity) {
        this.activity = commonBasketActivity;
    }

    @Override
    public final void onResponse(boolean success, Object[] args) {
        Activity activity = this.activity;
        activity.runOnUiThread(new BasketAddressRunnable(activity, success, args, 0));
    }
}
