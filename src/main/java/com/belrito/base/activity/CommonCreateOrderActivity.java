/*
 * Shows the page from the "url" extra in a WebView with JavaScript enabled.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.base.R;

/** An order page of the shop (extra "url") in a web view, closed by its button (ActivityActionClickListener(0)). */
public class CommonCreateOrderActivity extends BelritoBaseActivity {
    public static int DEFAULT_VALUE;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_checkout);
        initBaseViews();
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this view instead of a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.closeBtn).setOnClickListener(new ActivityActionClickListener(this, 0));
        String url = getIntent().getStringExtra("url");
        // A missing or empty extra leaves the view blank.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}
