/*
 * WebViewClient for the preview screen. It shows the activity's progress bar whenever a page
 * starts loading. After each page finishes, it runs JavaScript that passes the page's current
 * address to window.android.onUrlChange, which only reaches app code if a JavaScript interface
 * named "android" is attached to the web view. Navigations whose URL matches "product", "order" or
 * "discount" via ActivityUtils.urlContains go to an external VIEW intent instead of loading in the
 * web view.
 */
package com.belrito.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PreviewWebViewClient extends WebViewClient {
    public final CommonPreviewWebViewActivity activity;

    public PreviewWebViewClient(CommonPreviewWebViewActivity commonPreviewWebViewActivity) {
        this.activity = commonPreviewWebViewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // A javascript: URL given to loadUrl evaluates the script in the current page rather than
        // navigating away.
        webView.loadUrl("javascript:window.android.onUrlChange(window.location.href);");
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.activity.progressBar.setVisibility(0);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Only the three keywords divert the request; every other URL falls back to the default
        // WebViewClient handling.
        if (!(ActivityUtils.urlContains(webResourceRequest, "product") || ActivityUtils.urlContains(webResourceRequest, "order"))) {
            if (!ActivityUtils.urlContains(webResourceRequest, "discount")) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        }
        Context context = this.activity;
        String url = webResourceRequest.getUrl().toString();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            // no app available to open the link
        }
        // Returning true cancels the in-view load even when no app could open the link, so the web
        // view stays on its current page.
        return true;
    }
}
