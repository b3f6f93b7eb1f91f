package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.base.R;

/** One of the shop's policies (extras "title" and "url", a Policy of the shop's config) in a web view. */
public class CommonPolicyInfoActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_checkout);
        initBaseViews();
        // A missing "title" extra gives a null title.
        if (titleTv != null) titleTv.setText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        // This keeps followed links inside this view. JavaScript stays off, unlike the pickup
        // screen that shares this layout.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.closeBtn).setOnClickListener(new CheckoutClickListener2(this, 1));
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}
