/*
 * Receives the response to a processor's basket request and posts it to the enclosing basket
 * activity's UI thread as a ResultDialogRunnable. Action 0 picks that runnable's basket branch.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class BasketEventCallback implements ResponseCallback {
    public final CommonBasketActivity.CheckoutProcessor processor;

    public BasketEventCallback(CommonBasketActivity.CheckoutProcessor processor) {
        this.processor = processor;
    }

    @Override // com.belrito.base.service.ResponseCallback
    public final void onResponse(boolean success, Object[] results) {
        this.processor.this$0.runOnUiThread(new ResultDialogRunnable(this.processor, success, results, 0));
    }
}
