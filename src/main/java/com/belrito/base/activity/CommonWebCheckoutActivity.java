package com.belrito.base.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belrito.base.R;
import com.belrito.base.util.CommonFunctions;
import com.shopify.checkoutsheetkit.CheckoutWebViewEventProcessor;
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent;

/**
 * The web checkout: the cart's checkoutUrl (extra "url") in a web view, with back and forward in its pages, open in
 * the browser, share, close and done. When the checkout reaches its thank-you page the order is placed: the basket is
 * emptied, and done opens the order-complete page.
 */
public class CommonWebCheckoutActivity extends BelritoBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public WebView webView;
    public ProgressBar progressBar;
    public boolean orderCompleted;
    /** Receives the checkout's completion (the order's id from the thank-you page's address); set by the basket. */
    public static CheckoutWebViewEventProcessor eventProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_checkout);
        initBaseViews();
        String title = getIntent().getStringExtra("title");
        if (titleTv != null) titleTv.setText(TextUtils.isEmpty(title) ? getString(R.string.checkout_title) : title);
        progressBar = findViewById(R.id.webProgress);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is turned on for the checkout's pages.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new CheckoutClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar follows the page's load progress, 0 to 100.
                progressBar.setProgress(progress);
            }
        });
        findViewById(R.id.closeBtn).setOnClickListener(new ActivityActionClickListener(this, 2));
        findViewById(R.id.doneBtn).setOnClickListener(new CheckoutClickListener2(this, 2));
        findViewById(R.id.webBackBtn).setOnClickListener(new NavigationClickListener2(this, 2));
        findViewById(R.id.webForwardBtn).setOnClickListener(new ActionClickListener2(this, 2));
        findViewById(R.id.browserBtn).setOnClickListener(new ActionClickListener3(this, 1));
        findViewById(R.id.shareBtn).setOnClickListener(new ShareOrOpenClickListener(this, 0));
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // closed without an order: the Checkout Sheet Kit's cancel event goes to the screen that started it
        CheckoutWebViewEventProcessor processor = orderCompleted ? null : eventProcessor;
        eventProcessor = null;
        if (processor != null) processor.onCheckoutCanceled();
        super.onBackPressed();
    }

    /** Whether an address of the checkout is its thank-you page (".../thank_you" or ".../orders/<id>"). */
    public static boolean isOrderCompleteUrl(String url) {
        return orderIdOf(url) != null;
    }

    /**
     * The order of a thank-you page, as the Checkout Sheet Kit's view tells it: the id after /orders/, else the
     * checkout before /thank_you; null on other pages.
     */
    static String orderIdOf(String url) {
        if (url == null) return null;
        // The query is dropped first. For example, ".../orders/123?key=a" gives "123", and
        // ".../checkouts/c1/thank_you" gives ".../checkouts/c1".
        String path = url.split("\\?")[0];
        int at = path.indexOf("/orders/");
        // 8 is the length of "/orders/". Everything after it, including further segments, is the
        // id.
        if (at >= 0) return path.substring(at + 8);
        return path.endsWith("/thank_you") || path.endsWith("/thank-you") ? path.substring(0, path.lastIndexOf('/')) : null;
    }

    /** The order is placed: the basket is emptied; the thank-you page stays until done or close. */
    public void onOrderCompleted(String url) {
        // The thank-you address can start loading more than once (redirect, reload). Only the
        // first completes the order, empties the basket and informs the processor.
        if (orderCompleted) return;
        orderCompleted = true;
        // the checkout's events go to the screen that started it (its trackers and thank-you, app.checkout.ActionTask)
        CheckoutWebViewEventProcessor processor = eventProcessor;
        eventProcessor = null;
        if (processor != null) {
            processor.onCheckoutCompleted(new CheckoutCompletedEvent(new CheckoutCompletedEvent.OrderDetails(orderIdOf(url))));
        }
        CommonFunctions.clearCheckoutData();
    }

    /** Watches the checkout's pages for its thank-you page. */
    public class CheckoutClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Checked when a page starts, so the order is done before the thank-you page finishes
            // loading.
            if (isOrderCompleteUrl(url)) onOrderCompleted(url);
        }
    }
}
