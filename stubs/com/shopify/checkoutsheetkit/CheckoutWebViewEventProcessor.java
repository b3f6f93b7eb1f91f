// Stand-in for Shopify's Checkout Sheet Kit (CheckoutWebViewEventProcessor): receives the checkout's lifecycle
// events; the app subclasses it. Events are handed on on the main thread.
package com.shopify.checkoutsheetkit;

import android.os.Handler;
import android.os.Looper;

import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent;

import kotlin.jvm.functions.Function0;

public abstract class CheckoutWebViewEventProcessor {
    public abstract void onCheckoutCompleted(CheckoutCompletedEvent event);

    public void onCheckoutCanceled() {}

    /** Runs the block on the main thread. */
    public static void a(Function0<?> block) {
        if (Looper.myLooper() == Looper.getMainLooper()) block.invoke(); else new Handler(Looper.getMainLooper()).post(block::invoke);
    }
}
