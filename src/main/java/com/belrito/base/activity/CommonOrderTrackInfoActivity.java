/*
 * Loads the address from the "trackingUrl" extra into a JavaScript-enabled web view, with back
 * handled by CurrencyTrackClickListener.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.R;

/** The carrier's tracking page of an order (extra "trackingUrl") in a web view. */
public class CommonOrderTrackInfoActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_order_track_info);
        findViewById(R.id.backBtn).setOnClickListener(new CurrencyTrackClickListener(this, 1));
        webView = findViewById(R.id.trackWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this web view instead of going to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("trackingUrl"));
    }
}
