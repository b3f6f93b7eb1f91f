/*
 * Loads the given embed address into a web view set up by CommonFunctions. It ties the web view's
 * pause, resume and destroy to the screen's lifecycle.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.belrito.R;
import com.belrito.base.util.CommonFunctions;

/** A product's external video (YouTube, Vimeo) full screen: its embed page (extra "url") in a web view. */
public class ExternalVideoActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_video);
        webView = findViewById(R.id.externalVideoWebView);
        CommonFunctions.setupWebView(webView);
        String url = getIntent().getStringExtra("url");
        // Without a url the web view stays blank.
        if (url != null) webView.loadUrl(url);
        findViewById(R.id.externalVideoCloseIv).setOnClickListener(new app.listeners2.ClickListener(this, 3));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the web view stops its processing, such as a playing video, while the screen is
        // hidden.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
