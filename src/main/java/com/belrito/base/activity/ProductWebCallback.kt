/*
 * Posts a WebViewLoadRunnable on the UI thread for each product web response. It passes on the
 * success flag, the response data, the product id and the target web view unchanged.
 */
package com.belrito.base.activity

import com.belrito.base.service.ResponseCallback
import com.belrito.base.view.TouchyWebView

class ProductWebCallback(
        private val activity: BaseProductDetailActivity,
        private val productId: String?,
        private val webView: TouchyWebView
) : ResponseCallback {

    override fun onResponse(isSuccess: Boolean, responseDataArray: Array<Any?>) {
        activity.runOnUiThread(WebViewLoadRunnable(
            isSuccess, activity, responseDataArray, productId, webView))
    }

}
