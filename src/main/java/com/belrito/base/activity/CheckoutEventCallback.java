/*
 * Ignores the checkout event's result. It posts a DialogDismissListener with kind 2 for the
 * checkout processor onto the processor's activity UI thread.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

import app.listeners2.DialogDismissListener;

public final class CheckoutEventCallback implements ResponseCallback {
    public final CommonBasketActivity.CheckoutProcessor processor;

    public CheckoutEventCallback(CommonBasketActivity.CheckoutProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        processor.activity.runOnUiThread(new DialogDismissListener(processor, 2));
    }
}
