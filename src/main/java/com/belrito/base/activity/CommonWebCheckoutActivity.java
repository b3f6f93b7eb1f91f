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
 * The web checkout: the cart's checkoutUrl (extra "url") in a web view. When the checkout reaches its
 * thank-you page the order is placed: the basket is emptied and the screen closes with RESULT_OK.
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
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new CheckoutClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });
        findViewById(R.id.closeBtn).setOnClickListener(v -> onBackPressed());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack() && !orderCompleted) {
            webView.goBack();
        } else {
            // closed without an order: the Checkout Sheet Kit's cancel event goes to the screen that started it
            CheckoutWebViewEventProcessor processor = orderCompleted ? null : eventProcessor;
            eventProcessor = null;
            if (processor != null) processor.onCheckoutCanceled();
            super.onBackPressed();
        }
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
        String path = url.split("\\?")[0];
        int at = path.indexOf("/orders/");
        if (at >= 0) return path.substring(at + 8);
        return path.endsWith("/thank_you") || path.endsWith("/thank-you") ? path.substring(0, path.lastIndexOf('/')) : null;
    }

    /** The order is placed: the basket is emptied and the screen closes with RESULT_OK (the basket then shows the order's page). */
    public void onOrderCompleted(String url) {
        if (orderCompleted) return;
        orderCompleted = true;
        // the checkout's events go to the screen that started it (its trackers and thank-you, app.checkout.ActionTask)
        CheckoutWebViewEventProcessor processor = eventProcessor;
        eventProcessor = null;
        if (processor != null) {
            processor.onCheckoutCompleted(new CheckoutCompletedEvent(new CheckoutCompletedEvent.OrderDetails(orderIdOf(url))));
        }
        CommonFunctions.clearCheckoutData();
        setResult(RESULT_OK);
        finish();
    }

    /** Watches the checkout's pages for its thank-you page. */
    public class CheckoutClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (isOrderCompleteUrl(url)) onOrderCompleted(url);
        }
    }
}
