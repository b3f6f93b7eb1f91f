/*
 * Shows one tab's text in a web view: a non-empty description with link "url" loads as an address,
 * anything else is wrapped as HTML. The web view client takes product and collection links away
 * from the page. Product links look for a stored product first and fetch by handle only when none
 * is found. Collection links are loaded through CategoryService with DetailTextCallback. The
 * progress view appears for each of these loads and hides when a page finishes.
 */
package com.belrito.base.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.R;
import com.belrito.base.model.Item;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.BelritoTextView;

import app.callbacks.FilterCallbackAdapter;
import io.realm.Realm;

/**
 * One product tab full screen (extras "title", "description" and "link"): the tab's HTML, or with link
 * "url" the page at the description's address. Links to the store's products and collections open their screens.
 */
public class DetailTabDescriptionActivity extends BelritoBaseActivity {
    public static final int REQUEST_CODE = 500;

    public WebView webView;
    public View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tab_description);
        String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("description");
        String link = getIntent().getStringExtra("link");
        ((BelritoTextView) findViewById(R.id.detailTabTitle)).setText(title);
        findViewById(R.id.detailTabBackBtn).setOnClickListener(new NavigationClickListener4(this, 3));
        progress = findViewById(R.id.detailTabProgress);
        webView = findViewById(R.id.detailTabWebView);
        CommonFunctions.setupWebView(webView);
        // Returning true stops the web view from navigating, and the screen handles the link
        // itself; returning false lets every other link load in place.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // For a link such as .../products/red-shirt that uriHasPath accepts, the last
                // segment "red-shirt" becomes the handle and the full link becomes productId.
                if (CommonFunctions.uriHasPath(uri, "products")) {
                    openProductLink(uri.getLastPathSegment(), uri.toString(), 0);
                    return true;
                }
                if (CommonFunctions.uriHasPath(uri, "collections")) {
                    // The progress view stays up while the collection loads, since no page load
                    // follows to hide it in onPageFinished.
                    progress.setVisibility(View.VISIBLE);
                    CategoryService.loadCollectionByHandle(uri.getLastPathSegment(), new DetailTextCallback(DetailTabDescriptionActivity.this, uri.getLastPathSegment()));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        // An empty description with link "url" falls through to the HTML branch, so the web view
        // never gets an empty address.
        if ("url".equals(link) && !TextUtils.isEmpty(description)) {
            webView.loadUrl(description);
        } else {
            // The https base with the store host lets relative links in the HTML resolve against
            // the store, so they reach shouldOverrideUrlLoading as full store links.
            webView.loadDataWithBaseURL(QueryStringUtils.appendHost(new StringBuilder("https://")),
                    CommonFunctions.buildDescriptionHtml(this, description, null), "text/html; charset=utf-8", "UTF-8", null);
        }
    }

    public View progressView() {
        return progress;
    }

    public void openProduct(Item item) {
        // getActivityClass resolves the product screen's class, which receives the product by its
        // safe id.
        Intent intent = new Intent(this, CommonFunctions.getActivityClass("productDetail", true));
        intent.putExtra("productId", item.getSafeId());
        startActivity(intent);
    }

    /**
     * A product link of the page: the kept product of that handle, else the product fetched by its handle
     * (FilterCallbackAdapter); the product id and index that DetailTabCallback2 passes are not read.
     */
    public void openProductLink(String handle, String productId, int index) {
        // A product already stored under this handle opens at once, with no network request.
        Item item = RealmQueries.getProductByHandle(Realm.getDefaultInstance(), handle);
        if (item != null) {
            openProduct(item);
            return;
        }
        // The fetch is slow, so the progress view shows until FilterCallbackAdapter answers.
        progress.setVisibility(View.VISIBLE);
        ProductService.fetchProductByHandle(handle, new FilterCallbackAdapter(this, handle));
    }

    // --- filters ---

    /** getContext under the name the tab runnables call it. */
    public Context currentContext() {
        return getContext();
    }
}
