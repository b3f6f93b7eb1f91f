/*
 * Hands a basket response to the activity's UI thread as a BasketResultRunnable. Posting through
 * runOnUiThread lets the runnable touch views whichever thread delivered the response.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

import java.util.Objects;

public final class BasketStateCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketStateCallback(CommonBasketActivity commonBasketActivity) {
        this.activity = commonBasketActivity;
    }

    @Override // com.belrito.base.service.ResponseCallback
    public final void onResponse(boolean success, Object[] results) {
        CommonBasketActivity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new BasketResultRunnable(activity, success, results));
    }
}
