package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

/** The cart read again after a failed change: the basket is redrawn from it on the UI thread. */
public final class BasketReloadCallback implements ResponseCallback {
    public final CommonBasketActivity activity;
    public final int kind;

    public BasketReloadCallback(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // The basket is redrawn whatever success says, on the UI thread because it touches views.
        activity.runOnUiThread(new BasketReloadRunnable(activity, kind));
    }
}
