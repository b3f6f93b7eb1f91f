/*
 * Drives the size-guide web view: it shows a progress dialog while each page loads and, when the
 * stored configuration is enabled, sends store URLs to native screens instead of rendering them.
 * onPageStarted checks URLs as a page starts loading, while shouldOverrideUrlLoading checks link
 * navigations before loading and returns true so the WebView does not load them. Each method tests
 * URLs in a fixed order and stops at the first match. With the configuration disabled, every page
 * loads in the web view.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.NavigationHelper
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.ObservableWebView
import io.realm.Realm

class SizeGuideWebViewClient(private val activity: SizeGuideActivity,
                             private val dialog: AlertDialog,
                             private val webView: ObservableWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        dialog.dismiss()
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The dialog is shown before any URL check, so it also appears for URLs that are then
        // handed to a native screen.
        dialog.show()
        val realm = RealmQueries.getConfiguration(Realm.getDefaultInstance())
        if (realm.isEnabled()) {
            // url is assumed non-null here, and the !! throws otherwise. Login and register also
            // finish this activity, so the native screen takes its place instead of opening on top
            // of it.
            if (url!!.contains("/account/login")) {
                NavigationHelper.openLogin(activity)
                activity.finish()
                return
            }
            if (url.contains("/account/register")) {
                NavigationHelper.openRegister(activity)
                activity.finish()
                return
            }

            // This matches any URL containing "/cart", including "/cart/add", because this method
            // has no separate add-to-cart check. The basket opens without finishing this activity.
            if (url.contains("/cart")) {
                activity.getContext().startActivity(CommonFunctions.createScreenIntent("basket", false))
                return
            }

            // A product or collection URL already in urlHistory is not opened natively again and
            // falls through to load in this web view. The handle passed on is the last path
            // segment, for example "shirt" for ".../products/shirt".
            if (CommonFunctions.uriHasPath(Uri.parse(url), "products")
                && !activity.urlHistory.contains(url)) {
                val handle = Uri.parse(url).lastPathSegment
                NavigationHelper.openProduct(activity, handle, url, activity.urlHistory, webView, false)
                return
            }
            if (CommonFunctions.uriHasPath(Uri.parse(url), "collections")
                && !activity.urlHistory.contains(url)) {
                val handle = Uri.parse(url).lastPathSegment
                NavigationHelper.openCollection(activity, handle, url, activity.urlHistory, webView, false)
                return
            }
            if (url.contains("/orders")) {
                CommonFunctions.openOrders(activity, false)
                return
            }
        }
        // Reached only when no rule matched or the configuration is disabled.
        super.onPageStarted(view, url, favicon)
    }


    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val realm = RealmQueries.getConfiguration(Realm.getDefaultInstance())
        if (realm.isEnabled()) {
            // An add-to-cart link is consumed with no action. It must be tested before the general
            // "/cart" rule, which would otherwise open the basket.
            if (ActivityUtils.urlContains(request, "/cart/add")) {
                return true
            }
            // Unlike in onPageStarted, products and collections are tested before login and
            // register here, and login and register do not finish the activity.
            if (CommonFunctions.uriHasPath(request.url, "products")
                    && !activity.urlHistory.contains(request.url.toString())) {
                val handle = request.url.lastPathSegment
                NavigationHelper.openProduct(activity, handle,
                        request.url.toString(), activity.urlHistory, webView, false)
                return true
            } else if (CommonFunctions.uriHasPath(request.url, "collections")
                    && !activity.urlHistory.contains(request.url.toString())) {
                val handle = request.url.lastPathSegment
                NavigationHelper.openCollection(activity, handle,
                        request.url.toString(), activity.urlHistory, webView, false)
                return true
            } else if (ActivityUtils.urlContains(request, "/account/login")) {
                NavigationHelper.openLogin(activity)
                return true
            } else if (ActivityUtils.urlContains(request, "/account/register")) {
                NavigationHelper.openRegister(activity)
                return true
            } else if (ActivityUtils.urlContains(request, "/cart")) {
                activity.getContext().startActivity(CommonFunctions.createScreenIntent("basket", false))
                return true
            } else if (ActivityUtils.urlContains(request, "/blogs")) {
                CommonFunctions.openBlog(request.url, activity, false)
                return true
            } else if (ActivityUtils.urlContains(request, "/orders")) {
                CommonFunctions.openOrders(activity, false)
                return true
            }
        }

        // Any other URL, or every URL when the configuration is disabled, gets the WebViewClient
        // default handling.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
