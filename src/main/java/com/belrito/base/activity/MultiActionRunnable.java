/*
 * Runs one of five small actions chosen by the action code, against a target whose type depends on
 * that code: it refreshes the basket, shows the review list's loading view, replies YES to a
 * confirm listener, shows a message string, or passes a Function0 to
 * CheckoutWebViewEventProcessor.a. A target of the wrong type for its code throws
 * ClassCastException.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.shopify.checkoutsheetkit.CheckoutWebViewEventProcessor;

import kotlin.jvm.functions.Function0;

/**
 * Runnable shared by several call sites; {@link #action} selects what runs on {@link #target}.
 */

public final class MultiActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public MultiActionRunnable(Object object, int action) {
        this.action = action;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                CommonBasketActivity commonBasketActivity = (CommonBasketActivity)this.target;
                // 8 is View.GONE, so the progress view is hidden before updateBasket runs.
                commonBasketActivity.progressView.setVisibility(8);
                commonBasketActivity.updateBasket();
                return;
            }
            case 1: {
                CommonReviewListActivity commonReviewListActivity = (CommonReviewListActivity)this.target;
                // 0 is View.VISIBLE; this case only shows the loading view and starts no loading
                // itself.
                commonReviewListActivity.loadingView.setVisibility(0);
                return;
            }

            case 2: {
                callbacks.ConfirmListener confirmListener = (callbacks.ConfirmListener)this.target;
                confirmListener.reply("YES");
                return;
            }
            case 3: {
                // Here the target is the message text itself, shown through the static
                // ProductService.context rather than through an activity.
                String message = (String)this.target;
                CommonFunctions.showMessage(ProductService.context, message);
                return;
            }
            default: {
                CheckoutWebViewEventProcessor.a((Function0)this.target);
                return;
            }
        }
    }
}
