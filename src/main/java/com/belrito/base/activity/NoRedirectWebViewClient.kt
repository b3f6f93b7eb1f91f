/*
 * Keeps the WebView on its loaded page: returning true reports each URL request as handled, so the
 * WebView never loads it.
 */
package com.belrito.base.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class NoRedirectWebViewClient : WebViewClient() {
    // Blocks every navigation inside the WebView
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
    }
}
