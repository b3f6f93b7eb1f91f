package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

import listeners.CheckoutUiRunnable;

/**
 * Any result triggers the checkout UI step on the main thread.
 */
public final class CheckoutEventCallback implements ResponseCallback {
    public final CommonBasketActivity.CheckoutProcessor processor;

    public CheckoutEventCallback(CommonBasketActivity.CheckoutProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        processor.activity.runOnUiThread(new CheckoutUiRunnable(processor, 2));
    }
}
