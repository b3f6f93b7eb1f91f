package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

/**
 * The answer to turning a cart option off (ItemCheckedChangeListener): the basket is read again on the UI thread,
 * so it shows the cart as it now is.
 */
public final class CartOptionRemovedCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public CartOptionRemovedCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    /**
     * The basket is read again whether or not the removal succeeded, so it shows the server's cart
     * either way. The results are not read.
     */
    @Override
    public void onResult(boolean success, Object... results) {
        activity.runOnUiThread(new CommonBasketActivity.BasketRefreshRunnable(activity));
    }
}
