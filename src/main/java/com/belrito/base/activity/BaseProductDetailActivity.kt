package com.belrito.base.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import com.android.volley.RequestQueue
import com.belrito.base.model.Integration
import com.belrito.base.model.Item
import com.belrito.base.model.SectionBlock
import com.belrito.base.service.CategoryService
import com.belrito.base.service.ProductService
import com.belrito.base.util.CommonFunctions
import com.belrito.base.view.BelritoTextView

/**
 * What the product detail screens share: the product's description and tabs, the instalment row, the
 * size chart queue, and the bridge that the embedded Tolstoy page calls to open a product.
 */
open class BaseProductDetailActivity : BelritoBaseActivity() {

    /** Size chart requests of this screen (made when the first one is sent). */
    @JvmField
    var requestQueue: RequestQueue? = null

    companion object {
        const val PRODUCT_CODE = 0
    }

    /** Told whether a size chart lookup succeeded. */
    interface StatusCallback {
        fun onStatus(success: Boolean)
    }

    /**
     * Called by the page's script as Android.productCardClick(productId, subscription), on the web view's bridge
     * thread: the product opens from the screen's thread (ProductDetailLoader).
     */
    open class WebAppInterface(@JvmField val activity: BaseProductDetailActivity) {
        @JavascriptInterface
        open fun productCardClick(productId: String?, subscription: String?) {
            // An id that can't be decoded opens nothing. A missing subscription is passed as empty
            // text.
            val id = CommonFunctions.decodeProductId(productId) ?: return
            // JavascriptInterface methods are called off the main thread, so the screen starts
            // through runOnUiThread.
            activity.runOnUiThread(ProductDetailLoader(activity, id, subscription ?: ""))
        }
    }

    /**
     * The view as the device's SDK gives it (marked only as recently nullable there; the SDK jar of this
     * build marks it nullable): a missing view comes back as null and fails where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    fun getLayoutContext(): Context = this

    fun currentContext(): Context = this

    /** Without product tabs (the store's setting off) the product shows its description alone. */
    fun loadTabs(product: Item, webView: WebView, layout: LinearLayout?) {
        loadDescription(product, webView, layout)
    }

    /** The product's HTML description in the web view, which joins the layout when one is given; its links open as openLink says. */
    fun loadDescription(product: Item?, webView: WebView, layout: ViewGroup?) {
        // Nothing loads for a product without a description, and the web view is then never added
        // to the layout.
        if (product == null || TextUtils.isEmpty(product.htmlDescription)) return
        CommonFunctions.setupWebView(webView)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                openLink(request.url)
                // Returning true stops the web view from navigating itself. Every link goes
                // through openLink instead.
                return true
            }
        }
        // Relative links in the description resolve against this https base URL.
        webView.loadDataWithBaseURL(QueryStringUtils.appendHost(StringBuilder("https://")),
            CommonFunctions.buildDescriptionHtml(this, product.htmlDescription, product.getSafeId()),
            "text/html; charset=utf-8", "UTF-8", null)
        // The view is added only while it has no parent. Loading again doesn't add it a second
        // time, which would throw IllegalStateException.
        if (layout != null && webView.parent == null) layout.addView(webView)
    }

    /** The page id a product metafield (namespace and key) refers to, or null. */
    fun resolvePageReference(product: Item, namespace: String, key: String): String? {
        for (metafield in product.getMetafields() ?: return null) {
            // The namespace is compared with the metafield's label, and the first match wins.
            if (key == metafield.key && namespace == metafield.label) return metafield.value
        }
        return null
    }

    /** The values as one comma separated text. */
    fun joinValues(values: List<String>?): String = if (values == null) "" else TextUtils.join(",", values)

    /**
     * The instalment row: shown when the store sets an instalment count ("instalment" integration,
     * setting "count"), with the price divided by it.
     */
    fun bindInstalment(layout: LinearLayout?, price: Double?, currency: String?, title: BelritoTextView?, image: ImageView?) {
        if (layout == null) return
        // A missing, blank or non-numeric count becomes 0, which hides the row.
        val instalments = Integration.getSettingValue("instalment", "count")?.trim()?.toIntOrNull() ?: 0
        // The row needs at least 2 instalments and a positive price. For example, 4 instalments of
        // 100.0 read "4 x " followed by 25.0 formatted.
        if (instalments < 2 || price == null || price <= 0) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        title?.text = "$instalments x " + CommonFunctions.formatPrice(price / instalments, currency)
    }

    /** Chooses a variant of the page's product (its id, else its SKU, else its position) in the option rows. */
    open fun selectVariant(variant: String, sku: String, position: Int) {
    }

    /** A stored product of this store opened in its own detail screen. */
    fun openProduct(item: Item) {
        val intent = Intent(this, CommonFunctions.getActivityClass("productDetail", true))
        intent.putExtra("productId", item.getSafeId())
        startActivity(intent)
    }

    /**
     * A link of the description: a product or collection link loads its product (ProductUriCallback) or collection
     * (CollectionNodeAction) by the link's handle behind a loading dialog, then opens it; any other link opens outside.
     */
    fun openLink(uri: Uri) {
        val handle = uri.lastPathSegment
        val product = CommonFunctions.uriHasPath(uri, "products")
        // A product or collection link needs a last path segment to use as its handle. Every other
        // link opens outside the app.
        if (handle == null || !product && !CommonFunctions.uriHasPath(uri, "collections")) {
            openExternalUri(uri)
            return
        }
        val dialog = CommonFunctions.createLoadingDialog(this)
        // The dialog shows before the request starts and is handed to the callback.
        dialog.show()
        if (product) {
            ProductService.fetchProductByHandle(handle, ProductUriCallback(this, dialog, handle, uri))
        } else {
            CategoryService.loadCollectionByHandle(handle, CollectionNodeAction(this, dialog, handle, uri))
        }
    }

    fun openExternalUri(uri: Uri) {
        try {
            // When no app can open the link, the exception is swallowed and the tap does nothing.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
        }
    }

    /**
     * A text of a product tab (section block): "title" from the block's title, "link" or "description" from its
     * content, a link when the content's type is URL and a description otherwise (the content's source); a part of
     * type METAFIELD gives the product's value of the metafield it names (namespace and key). "" when there is none.
     */
    fun getSectionBlockValue(product: Item, block: SectionBlock, part: String): String {
        // "title" reads block.first, while "link" and "description" both read block.second.
        val value = (if (part == "title") block.first else block.second) ?: return ""
        val type = value.fifthLine
        if (type == "METAFIELD") {
            // A METAFIELD part needs both a namespace and a key. If either is missing, the result
            // is "".
            return resolvePageReference(product, value.getNamespace() ?: return "", value.getKey() ?: return "") ?: ""
        }
        // URL content answers only "link", and other content answers only "description". "title"
        // is never filtered here.
        if (part == "link" && type != "URL" || part == "description" && type == "URL") return ""
        return value.sixthLine ?: ""
    }

    /** The product list of a category (its id, or "all" for every product), as a category link opens it. */
    fun openCategory(categoryId: String) {
        val intent = Intent(this, CommonCategoryActivity::class.java)
        intent.putExtra("categoryId", categoryId)
        startActivity(intent)
    }

    // --- product area: the page's product cards ---

    /** The detail screen of a product card's product (its id, alone and as a one-element list); option and kind are not read. */
    fun loadProductDetail(productId: String, option: String, kind: Int) {
        val intent = Intent(this, CommonFunctions.getActivityClass("productDetail", true))
        intent.putExtra("productId", productId)
        intent.putExtra("productIdList", arrayOf(productId))
        startActivity(intent)
    }
}
