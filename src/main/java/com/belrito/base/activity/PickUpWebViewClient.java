/*
 * Pick-up screen web client: the activity passed in is not stored, and finished pages get only the
 * default handling.
 */
package com.belrito.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PickUpWebViewClient extends WebViewClient {
    public PickUpWebViewClient(CommonPickUpActivity commonPickUpActivity) {
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }
}
