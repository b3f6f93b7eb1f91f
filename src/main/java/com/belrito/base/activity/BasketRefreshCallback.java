/*
 * Ignores the success flag and results and always refreshes the basket screen with
 * BasketRefreshRunnable; runOnUiThread runs it at once if already on the UI thread, else posts it.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketRefreshCallback
implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketRefreshCallback(CommonBasketActivity commonBasketActivity) {
        this.activity = commonBasketActivity;
    }

    @Override
    public final void onResult(boolean success, Object[] results) {
        CommonBasketActivity commonBasketActivity = this.activity;
        commonBasketActivity.runOnUiThread(new CommonBasketActivity.BasketRefreshRunnable(commonBasketActivity));
    }
}
