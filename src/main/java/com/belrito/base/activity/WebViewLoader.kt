/*
 * Loads HTML into a WebView once a response arrives: on success it formats response[0], which must
 * be a String, and on failure the fallback text given at construction. Both paths use the same
 * base URL built by QueryStringUtils.appendHost.
 */
package com.belrito.base.activity

import android.os.Handler
import android.os.Looper
import android.support.v4.media.e_2
import android.webkit.WebView
import com.belrito.base.service.ResponseCallback
import com.belrito.base.util.CommonFunctions

class WebViewLoader(val webView: WebView, val text: String?) : ResponseCallback {
    override fun onResult(status: Boolean, response: Array<Any?>) {
        if (status) {
            // WebView calls must happen on the main thread, so loading is posted to the main
            // looper whatever thread delivers the result.
            Handler(Looper.getMainLooper()).post { ->
                webView.loadDataWithBaseURL(
                    QueryStringUtils.appendHost(e_2.c("https://")),
                    CommonFunctions.formatHtml(response[0] as String),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            // The failure path is also posted to the main looper; newlines become <br/> so the fallback
            // text keeps its line breaks in HTML.
            Handler(Looper.getMainLooper()).post { ->
                webView.loadDataWithBaseURL(
                    QueryStringUtils.appendHost(e_2.c("https://")),
                    CommonFunctions.formatHtml(text?.replace("\n", "<br/>")),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }
}
