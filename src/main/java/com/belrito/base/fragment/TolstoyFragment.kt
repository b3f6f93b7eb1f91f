/*
 * Hosts a web view whose page can call back into the app through a JavaScript object named
 * "Android". If the tolstoy integration has an androidFeedUrl, the feed is fetched with a
 * ServiceResponseCallback. Otherwise the progress layout is hidden and locally built HTML is
 * loaded at once. A product card click from the page decodes the product id and checks Realm for
 * it. A cached product opens the detail screen directly, and a missing one is requested from
 * ProductService through a CallbackAdapter bound to this fragment and the decoded id.
 */
package com.belrito.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.e_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import app.callbacks.CallbackAdapter
import com.belrito.base.activity.QueryStringUtils
import com.belrito.base.model.Integration
import com.belrito.base.service.ProductService
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.ObservableWebView
import io.realm.Realm
import queries.ProductIdQuery
import res.IdRes
import res.LayoutRes
import app.fragment.callbacks.ServiceResponseCallback

class TolstoyFragment : BaseFragment() {

    lateinit var webView: ObservableWebView
    lateinit var progressLy: View

    /**
     * Exposed to page scripts as window.Android. Its methods are called on the WebView's bridge
     * thread, not the main thread.
     */
    inner class JsBridge(private val mContext: Context) {

        /**
         * Without this annotation the method is not reachable from JavaScript.
         */
        @JavascriptInterface
        fun productCardClick(productId: String?, subscription: String?) {
            val decodedId = CommonFunctions.decodeProductId(productId)
            val product = RealmQueries.getProductById(Realm.getDefaultInstance(), decodedId)
            // Only a product not yet stored locally triggers a network fetch.
            if (product == null) {
                ProductService.fetchProduct(
                    ProductIdQuery(decodedId),
                    CallbackAdapter(this@TolstoyFragment, decodedId)
                )
            } else openProductDetail(decodedId!!)
         }
    }

    /**
     * Sends the id both as a single extra and as a one-element list.
     */
    fun openProductDetail(encodedProductId: String) {
        val productIdAsList = kotlin.arrayOf(encodedProductId)
        // The detail activity class is looked up by the "productDetail" key rather than named
        // here.
        val newActivity = CommonFunctions.getActivityClass("productDetail", true)
        val productDetailIntent = Intent(getmContext(), newActivity)
        productDetailIntent.putExtra("productId", encodedProductId)
        productDetailIntent.putExtra("productIdList", productIdAsList)
        startActivity(productDetailIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutRes.fragment_tolstoy, container, false) as ViewGroup
        webView = view.findViewById(IdRes.webView)
        progressLy = view.findViewById(IdRes.progressLy)
        // Scripts must run for the page to reach the bridge added below.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(JsBridge(getmContext()), "Android")

        CommonFunctions.setupWebView(webView)

        // Both a null and an empty setting fall through to the local HTML branch.
        if (!TextUtils.isEmpty(Integration.getSettingValue("tolstoy", "androidFeedUrl"))) {
            CommonFunctions.fetchFeed(
                Integration.getSettingValue("tolstoy", "androidFeedUrl"),
                ServiceResponseCallback(this)
            )
        } else {
            // No request is pending in this branch, so the progress layout is hidden at once; in
            // the feed branch it stays visible.
            progressLy.visibility = View.GONE
            val html = CommonFunctions.buildHtml(getmContext(), null)
            // The base URL is built by appendShopId, and the generated HTML is loaded as UTF-8.
            webView.loadDataWithBaseURL(
                QueryStringUtils.appendShopId(e_2.c("https://")), html,
                "text/html; charset=utf-8", "UTF-8", null
            )
        }

        return view
    }
}
