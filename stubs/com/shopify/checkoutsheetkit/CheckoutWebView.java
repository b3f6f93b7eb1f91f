// Stand-in for Shopify's Checkout Sheet Kit (com.shopify.checkoutsheetkit.CheckoutWebView): a WebView that loads a
// cart's checkoutUrl and reports the end of the checkout to its event processor. Completion is taken from the
// page's address: the thank-you page of a checkout (".../thank_you" or ".../orders/<id>") completes it.
package com.shopify.checkoutsheetkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent;

public class CheckoutWebView extends WebView {
    public static final Companion Companion = new Companion();

    private CheckoutWebViewEventProcessor processor;
    private boolean completed;

    public CheckoutWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                checkCompleted(url);
            }
        });
    }

    public void setEventProcessor(CheckoutWebViewEventProcessor processor) { this.processor = processor; }

    public CheckoutWebViewEventProcessor getEventProcessor() { return processor; }

    /** Loads the checkout of a cart (its checkoutUrl). */
    public void loadCheckout(String checkoutUrl, boolean isPreload) {
        a(isPreload, this, checkoutUrl);
    }

    /** Loads the url in the view; a preload only loads, a presented checkout also resets the completion. */
    public static void a(boolean isPreload, CheckoutWebView view, String url) {
        if (!isPreload) view.completed = false;
        view.loadUrl(url);
    }

    void checkCompleted(String url) {
        if (completed || url == null || processor == null) return;
        String path = url.split("\\?")[0];
        int at = path.indexOf("/orders/");
        String orderId = at >= 0 ? path.substring(at + 8) : path.endsWith("/thank_you") || path.endsWith("/thank-you") ? path.substring(0, path.lastIndexOf('/')) : null;
        if (orderId == null) return;
        completed = true;
        CheckoutCompletedEvent event = new CheckoutCompletedEvent(new CheckoutCompletedEvent.OrderDetails(orderId));
        CheckoutWebViewEventProcessor.a(() -> { processor.onCheckoutCompleted(event); return kotlin.Unit.INSTANCE; });
    }

    /** A view kept for a checkout URL, to be shown again without loading. */
    public static class CheckoutWebViewCacheEntry {
        public final String key;
        public final CheckoutWebView view;

        public CheckoutWebViewCacheEntry(String key, CheckoutWebView view) {
            this.key = key;
            this.view = view;
        }
    }

    public static class Companion {
        private CheckoutWebViewCacheEntry cacheEntry;

        /** Replaces the cached entry: the view of the old one, if another, is destroyed. */
        public void a(CheckoutWebViewCacheEntry old, CheckoutWebViewCacheEntry replacement) {
            if (old != null && (replacement == null || old.view != replacement.view)) old.view.destroy();
            cacheEntry = replacement;
        }

        public CheckoutWebViewCacheEntry getCacheEntry() { return cacheEntry; }
    }
}
