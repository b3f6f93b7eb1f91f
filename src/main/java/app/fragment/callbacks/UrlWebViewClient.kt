/*
 * A WebViewClient for CommonUrlFragment that intercepts store URLs. When app settings are enabled,
 * it matches each URL against store paths (login, register, cart, products, collections, blogs,
 * orders) and hands matches to NavigationHelper or CommonFunctions. It does this both when a page
 * starts and when a link is requested. Other pages load normally, with back and forward buttons
 * tinted by web history and the progress view shown until onPageFinished hides it. Non-web, Play
 * Store and maps URLs go to an outside app through ACTION_VIEW.
 */
package app.fragment.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.appsflyer.internal.g_2
import com.belrito.base.activity.ActivityUtils
import com.belrito.base.fragment.CommonUrlFragment
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.NavigationHelper
import com.belrito.base.util.RealmQueries
import io.realm.Realm
import resources.ColorResources

class UrlWebViewClient(private val fragment: CommonUrlFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.progressView.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
        // The settings are read on every page start, so a change takes effect on the next load.
        if (RealmQueries.getAppSettings(Realm.getDefaultInstance()).isEnabled) {
            // These are substring checks tried in order, and the first match wins. For example, a
            // URL containing /account/login is never routed as a product, even if it also has a
            // products segment.
            if (url.contains("/account/login")) {
                NavigationHelper.openLogin(fragment)
                return
            } else if (url.contains("/account/register")) {
                NavigationHelper.openRegister(fragment)
                return
            } else if (url.contains("/cart")) {
                val context: Context = fragment.baseContext()
                g_2.a(
                    context,
                    CommonFunctions.buildIntent(
                        "basket", false
                    )
                )
                // Returning before super.onPageStarted skips the button tinting and progress view
                // for a routed URL.
                return
            } else if (CommonFunctions.hasPathSegment(Uri.parse(url), "products") && !fragment.pages.contains(url)) {
                NavigationHelper.openProduct(
                    fragment.activity, Uri.parse(url).lastPathSegment, url,
                    fragment.pages, fragment.webView, false
                )
                return
            } else if (CommonFunctions.hasPathSegment(
                    Uri.parse(url),
                    "collections"
                ) && !fragment.pages.contains(url)
            ) {
                NavigationHelper.openCollection(
                    fragment.activity,
                    Uri.parse(url).lastPathSegment,
                    url,
                    fragment.pages,
                    fragment.webView, false
                )
                return
            } else if (url.contains("/blogs")) {
                CommonFunctions.openBlog(
                    Uri.parse(url),
                    fragment.baseContext(), false
                )
                return
            } else if (url.contains("/orders")) {
                // Unlike the other cases this one does not return, so the button and progress
                // handling below still runs.
                CommonFunctions.openOrders(fragment.activity, false)
            }
        }

        super.onPageStarted(view, url, favIcon)
        // An icon gets color_26 when that direction has history and base_selected when it does
        // not. updateNavigation runs only when there is history.
        if (fragment.webView.canGoBack()) {
            fragment.updateNavigation()
            fragment.backButton.setColorFilter(
                ContextCompat.getColor(fragment.context!!, ColorResources.color_26),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            fragment.backButton.setColorFilter(
                ContextCompat.getColor(fragment.context!!, ColorResources.base_selected),
                PorterDuff.Mode.SRC_IN
            )
        }

        if (fragment.webView.canGoForward()) {
            fragment.updateNavigation()
            fragment.forwardButton.setColorFilter(
                ContextCompat.getColor(fragment.context!!, ColorResources.color_26),
                PorterDuff.Mode.SRC_IN
            )

        } else {
            fragment.forwardButton.setColorFilter(
                ContextCompat.getColor(fragment.context!!, ColorResources.base_selected),
                PorterDuff.Mode.SRC_IN
            )
        }
        fragment.progressView.visibility = View.VISIBLE
    }

    /**
     * Returns true when the URL is handled here and not loaded. Otherwise it defers to super,
     * which lets the web view load it.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {

        if (URLUtil.isNetworkUrl(request.url.toString())) {
            // Play Store and maps links skip store routing and fall through to the ACTION_VIEW
            // block, so an outside app can open them.
            if (!request.url.toString().startsWith("https://play.google.com/") && !request.url
                    .toString()
                    .startsWith("https://maps.app.goo") && !request.url.toString()
                    .startsWith("https://goo.gl/maps") && !request.url.toString()
                    .startsWith("https://maps.google.com")) {
                if (RealmQueries.getAppSettings(Realm.getDefaultInstance()).isEnabled) {
                    // Add-to-cart requests are dropped: returning true stops the load and nothing
                    // else runs. This check comes before /cart, which would also match.
                    if (ActivityUtils.urlContains(request, "/cart/add")) {
                        return true
                    } else if (CommonFunctions.hasPathSegment(
                            request.url,
                            "products"
                        ) && !fragment.pages.contains(request.url.toString())
                    ) {
                        NavigationHelper.openProduct(
                            fragment.activity, request.url.lastPathSegment,
                            request.url.toString(), fragment.pages,
                            fragment.webView, false
                        )
                        return true
                    } else if (CommonFunctions.hasPathSegment(
                            request.url,
                            "collections"
                        ) && !fragment.pages.contains(request.url.toString())
                    ) {
                        NavigationHelper.openCollection(
                            fragment.activity,
                            request.url.lastPathSegment,
                            request.url.toString(), fragment.pages,
                            fragment.webView,
                            false
                        )
                        return true
                    } else if (ActivityUtils.urlContains(request, "/account/login")) {
                        NavigationHelper.openLogin(fragment)
                        return true
                    } else if (ActivityUtils.urlContains(request, "/account/register")) {
                        NavigationHelper.openRegister(fragment)
                        return true
                    } else if (ActivityUtils.urlContains(request, "/cart")) {
                        val context: Context = fragment.baseContext()
                        g_2.a(
                            context,
                            CommonFunctions.buildIntent(
                                "basket", false
                            )
                        )
                        return true
                    } else if (ActivityUtils.urlContains(request, "/blogs")) {
                        CommonFunctions.openBlog(
                            request.url,
                            fragment.baseContext(), false
                        )
                        return true
                    } else if (ActivityUtils.urlContains(request, "/orders")) {
                        CommonFunctions.openOrders(fragment.activity, false)
                        return true
                    }
                }
                // Web URLs that match no route, or any web URL when settings are disabled, load in
                // the web view.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Non-web schemes, such as sms: or mailto: links, reach here and are offered to whatever
        // app handles them.
        val url: Uri = request.url
        try {
            val openSmsIntent = Intent(Intent.ACTION_VIEW)
            openSmsIntent.data = url
            fragment.startActivity(openSmsIntent)
        } catch (e: Exception) {
            // no app can handle this link; ignore it
        }
        // Returns true even when no app was found, so the web view never tries to load these URLs
        // itself.
        return true
    }
}
