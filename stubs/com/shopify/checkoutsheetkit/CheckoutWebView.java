// Stand-in for Shopify's Checkout Sheet Kit (com.shopify.checkoutsheetkit.CheckoutWebView): a WebView that loads a
// checkout's URL, and the cache of one such view. Nothing in the app creates one (its checkout is
// CommonWebCheckoutActivity's own WebView).
package com.shopify.checkoutsheetkit;

import android.content.Context;
import android.webkit.WebView;

public class CheckoutWebView extends WebView {
    public static final Companion Companion = new Companion();

    public CheckoutWebView(Context context) {
        super(context);
    }

    /** Loads the url in the view (a preload too). */
    public static void a(boolean isPreload, CheckoutWebView view, String url) {
        view.loadUrl(url);
    }

    /** A view kept for a checkout URL, to be shown again without loading. */
    public static class CheckoutWebViewCacheEntry {
        public final CheckoutWebView view;

        public CheckoutWebViewCacheEntry(CheckoutWebView view) {
            this.view = view;
        }
    }

    public static class Companion {
        /** Replaces the cached entry: the view of the old one, if another, is destroyed. */
        public void a(CheckoutWebViewCacheEntry old, CheckoutWebViewCacheEntry replacement) {
            if (old != null && (replacement == null || old.view != replacement.view)) old.view.destroy();
        }
    }
}
