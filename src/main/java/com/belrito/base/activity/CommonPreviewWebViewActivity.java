package com.belrito.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belrito.BelritoApplication;
import com.belrito.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of the maker's panel for the logged-in store owner (the extra "from" names it, e.g.
 * "create_push_notification"), with the owner's preview token; the page reports its address changes to PageListener.
 * The push notifications page offers to create one.
 */
public class CommonPreviewWebViewActivity extends BelritoBaseActivity {
    public static int DEFAULT_VALUE;

    public WebView webView;
    public ProgressBar progressBar;
    public String fromScreen;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_webview);
        fromScreen = extras == null ? null : extras.getString("from");
        progressBar = findViewById(R.id.progressView);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PreviewWebViewClient(this));
        // The page calls window.android.onUrlChange, so the name "android" must match what the
        // page uses.
        webView.addJavascriptInterface(new PageListener(this), "android");
        findViewById(R.id.backBtn).setOnClickListener(new BackNavClickListener(this, 1));
        View createPush = findViewById(R.id.createPushBtn);
        // Only the exact value "push_notification" shows the create button.
        createPush.setVisibility("push_notification".equals(fromScreen) ? View.VISIBLE : View.GONE);
        createPush.setOnClickListener(new ActivityActionClickListener(this, 1));
        Map<String, String> headers = new HashMap<>();
        // Headers given to loadUrl go with this first request only, not with the page's later
        // navigations.
        headers.put("Authorization", "Bearer " + BelritoApplication.instance.previewAccessToken);
        // With from "create_push_notification" this loads apiBaseUrl +
        // "/create_push_notification". With no from it loads apiBaseUrl + "/".
        webView.loadUrl(BelritoApplication.instance.apiBaseUrl + "/" + (fromScreen == null ? "" : fromScreen), headers);
    }

    /** Told by the page (window.android.onUrlChange) when it finished loading an address. */
    public static final class PageListener {
        public final CommonPreviewWebViewActivity this$0;

        public PageListener(CommonPreviewWebViewActivity activity) {
            this.this$0 = activity;
        }

        @JavascriptInterface
        public void onUrlChange(String url) {
            this$0.runOnUiThread(new MultiActionRunnable2(this, 1));
        }
    }
}
