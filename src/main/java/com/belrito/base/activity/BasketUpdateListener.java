/*
 * Relays a service response to the basket activity by wrapping the success flag and arguments in a
 * BasketProtectionRunnable, which runOnUiThread then runs on the main thread.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketUpdateListener implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketUpdateListener(CommonBasketActivity commonBasketActivity) {
        this.activity = commonBasketActivity;
    }

    @Override
    public final void onResponse(boolean success, Object[] args) {
        CommonBasketActivity commonBasketActivity = this.activity;
        commonBasketActivity.runOnUiThread(new BasketProtectionRunnable(commonBasketActivity, success, args));
    }
}
