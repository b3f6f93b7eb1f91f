/*
 * Shows the pickup page from the "url" extra in a JavaScript-enabled web view, reusing the
 * web-checkout layout, and PickUpWebViewClient handles the page's events.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.belrito.base.R;

/** Store pickup: the checkout's pickup step (extra "url") in a web view. */
public class CommonPickUpActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_checkout);
        initBaseViews();
        // The check covers a layout where initBaseViews leaves titleTv null.
        if (titleTv != null) titleTv.setText(getString(R.string.pick_up_title));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PickUpWebViewClient(this));
        findViewById(R.id.closeBtn).setOnClickListener(v -> onBackPressed());
        String url = getIntent().getStringExtra("url");
        // With an empty or missing extra nothing loads and the page stays blank.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}
