/*
 * Moves a basket response onto the UI thread: the success flag and results are wrapped in a
 * BasketLoadTask posted through the activity. If the activity is null, the callback throws before
 * anything is posted.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

import java.util.Objects;

public final class BasketRefreshCallback3 implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketRefreshCallback3(CommonBasketActivity commonBasketActivity) {
        this.activity = commonBasketActivity;
    }

    @Override // com.belrito.base.service.ResponseCallback
    public final void onResponse(boolean success, Object[] results) {
        CommonBasketActivity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new BasketLoadTask(activity, success, results));
    }
}
