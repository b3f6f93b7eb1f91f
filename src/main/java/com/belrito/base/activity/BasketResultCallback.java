/*
 * Forwards a basket result to the UI thread as a BasketUpdateRunnable for one of two screens. Type
 * selects the screen, and the runnable's kind matches: 0 for the basket screen, 1 for the
 * customize product detail screen.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketResultCallback implements ResponseCallback {

    public final int type;
    public final Object activity;

    public BasketResultCallback(BelritoBaseActivity comActivity, int type) {
        this.type = type;
        this.activity = comActivity;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        // Type must agree with the activity given to the constructor, or the cast throws
        // ClassCastException. For example, any nonzero type paired with a basket activity throws.
        switch (type) {
            case 0 -> {
                CommonBasketActivity activity = (CommonBasketActivity) this.activity;
                activity.runOnUiThread(new BasketUpdateRunnable(activity, success, 0));
            }
            default -> {
                CustomizeProductDetailActivity activity = (CustomizeProductDetailActivity) this.activity;
                activity.runOnUiThread(new BasketUpdateRunnable(activity, success, 1));
            }
        }
    }
}
