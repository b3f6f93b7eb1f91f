/*
 * On success, builds description HTML from the first result element, which must be a String or
 * null, together with the product id. It loads that HTML into the web view as UTF-8, with a base
 * URL from QueryStringUtils.appendHost. Failure leaves the web view untouched.
 */
package com.belrito.base.activity

import com.belrito.base.util.CommonFunctions
import com.belrito.base.view.TouchyWebView

class WebViewLoadRunnable(val success: Boolean, val target: BaseProductDetailActivity, val result: Array<Any?>, val productId: String?, val webView: TouchyWebView) : Runnable {

    override fun run() {
        var success = this.success
        var target = this.target
        var result = this.result
        var productId = this.productId
        var webView = this.webView
        var productCode = BaseProductDetailActivity.PRODUCT_CODE;
        if (success) {
            val data = CommonFunctions.buildDescriptionHtml(
                    target.currentContext(),
                    result[0] as String?,
                    productId)
            webView.loadDataWithBaseURL(QueryStringUtils.appendHost(android.support.v4.media.e_2.c("https://")),
                    data, "text/html; charset=utf-8", "UTF-8", null)
        }
    }

}
