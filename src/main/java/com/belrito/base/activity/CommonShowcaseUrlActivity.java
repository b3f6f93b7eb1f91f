package com.belrito.base.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.R;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.ObservableWebView;

import app.listeners2.ClickListener;
import banner.BannerView;

/**
 * A showcase's web page (the extra "url", from a showcase item, a chat link or a banner) in an in-app browser: close,
 * back and forward in the page's history, share the page, open it in the browser. The bottom bar hides while the page
 * is scrolled down. A page that can't be loaded is reported in a dialog (ShowcaseClient.ResultCallback).
 */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    public ObservableWebView webView;
    public View progressView;
    public View bottomBar;
    public BannerView bannerLayout;
    public boolean bannerVisible;
    public boolean simpleAlert;
    public boolean isBottomBarHiding;
    public long animationDuration = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcase_url);
        initBaseViews();
        webView = findViewById(R.id.webView);
        progressView = findViewById(R.id.progressView);
        bottomBar = findViewById(R.id.bottomBar);
        bannerLayout = findViewById(R.id.bannerLayout);
        bannerLayout.setListener(new BannerLoadListener(this));
        // The shop's pages need JavaScript to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ShowcaseClient(this));
        webView.setOnScrollChangedListener(new WebScrollListener(this));
        findViewById(R.id.closeBtn).setOnClickListener(new BasketClickListener(this, 1));
        findViewById(R.id.webBackBtn).setOnClickListener(new AddressSeekClickListener(this, 1));
        findViewById(R.id.webForwardBtn).setOnClickListener(new ForwardSeekClickListener(this, 1));
        findViewById(R.id.shareBtn).setOnClickListener(new ClickListener(this, 2));
        findViewById(R.id.browserBtn).setOnClickListener(new ClickHandler(this, 1));
        // Without a "url" nothing is loaded and the page stays blank.
        String url = extras == null ? null : extras.getString("url");
        if (url != null) webView.loadUrl(CommonFunctions.prepareUrl(url, true));
    }

    /** Brings the bottom bar back (scrolling up, or once the page has a history to move in). */
    public void showBottomBar() {
        isBottomBarHiding = false;
        bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page's history first and leaves the screen only when there is
        // none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the page's progress and, once a page has been left, the bottom bar; a failed page load is reported. A
     * shop's collection link (/collections/<handle>) on the page opens that collection's screen (ShowcaseUrlRunnable).
     */
    public static class ShowcaseClient extends WebViewClient {
        public final CommonShowcaseUrlActivity this$0;

        public ShowcaseClient(CommonShowcaseUrlActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // False lets the web view load any other link itself. True keeps the current page and
            // hands the collection to the app.
            if (!CommonFunctions.hasPathSegment(request.getUrl(), "collections")) return false;
            new ShowcaseUrlRunnable(new ShowcaseAdapter(this$0), request.getUrl().toString(), null, 1).run();
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            this$0.progressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            this$0.progressView.setVisibility(View.GONE);
            // The bar returns once there is a page to go back or forward to.
            if (view.canGoBack() || view.canGoForward()) this$0.showBottomBar();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only a failed main page is reported. A failing image or script inside the page gives
            // no dialog.
            if (request.isForMainFrame()) {
                this$0.progressView.setVisibility(View.GONE);
                // The description is passed as a string. A null description becomes "null".
                new CommonShowcaseUrlActivity$ShowcaseClient$ResultCallback(this).onResult(false, String.valueOf(error.getDescription()));
            }
        }
    }

    // --- showcase links ---

    /**
     * The screen's handle for what the page asks of it: a collection link (ShowcaseUrlRunnable) and a toast
     * (ShowcaseToastRunnable).
     */
    public static class ShowcaseAdapter {
        public final CommonShowcaseUrlActivity activity;

        public ShowcaseAdapter(CommonShowcaseUrlActivity activity) {
            this.activity = activity;
        }

        /** The loaded collection opens in its category screen; a failed load is told in a toast. */
        public static class CollectionCallback implements com.belrito.base.service.ResponseCallback {
            public final ShowcaseAdapter holder;

            public CollectionCallback(ShowcaseAdapter holder) {
                this.holder = holder;
            }

            @Override
            public void onResponse(boolean success, Object... results) {
                CommonShowcaseUrlActivity activity = holder.activity;
                // The result's type is checked before the cast. Anything else, and any failure,
                // ends in the toast.
                if (success && results.length > 0 && results[0] instanceof com.belrito.base.model.ProductCategory) {
                    android.content.Intent intent = new android.content.Intent(activity, CommonCategoryActivity.class);
                    intent.putExtra("categoryId", ((com.belrito.base.model.ProductCategory) results[0]).code);
                    // The callback may come on another thread, so the screen is started on the UI
                    // thread.
                    activity.runOnUiThread(() -> activity.startActivity(intent));
                } else {
                    activity.runOnUiThread(new ShowcaseToastRunnable(holder, null, activity.getString(R.string.ann_error_has_occured)));
                }
            }
        }
    }
}
