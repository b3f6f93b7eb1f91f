/*
 * Shows one product's detail screen. onCreate looks the product up in Realm by the "productId"
 * intent extra and finishes when there is none. Otherwise it builds prices, variant selectors,
 * size chart, image and video pager, info tabs, and the recommended and recently viewed lists from
 * that one Item. The product, the CommonVariant helper built from it, the image pager adapter and
 * the tabs WebView are the shared state that later lifecycle methods and EventBus handlers read.
 * onResume reports a product view to each enabled analytics integration. The EventBus subscribers
 * react to variant selection, media URL, indicator and fullscreen-video events, and a result
 * launcher registered in onCreate receives the fullscreen video screen's answer.
 */
package com.belrito.theme8.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import branchevent.CommerceEvent
import branchevent.CurrencyCode
import branchevent.StandardEventType
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.airbnb.lottie.LottieAnimationView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.appsflyer.AppsFlyerLib
import com.google.android.exoplayer2.ui.PlayerView
import com.belrito.BelritoApplication
import com.belrito.base.CommonVariant
import com.belrito.base.activity.BaseProductDetailActivity
import com.belrito.base.activity.BranchUtils
import com.belrito.base.activity.ClickActionListener2
import com.belrito.base.activity.DialogClickListener
import com.belrito.base.activity.NoRedirectWebViewClient
import com.belrito.base.activity.ProductActionClickListener
import com.belrito.base.activity.ProductDetailClickListener
import com.belrito.base.activity.ProductServiceCallback
import com.belrito.base.activity.ProductServiceCountCallback
import com.belrito.base.activity.ProductTabsCallback
import com.belrito.base.activity.ProductWebCallback
import com.belrito.base.activity.QueryStringUtils
import com.belrito.base.activity.ReviewNavClickListener
import com.belrito.base.activity.ShareClickListener
import com.belrito.base.activity.VideoFullscreenActivity
import com.belrito.base.adapter.ProductDetailImagePagerAdapter
import com.belrito.base.adapter.RecommendedProductsAdapter
import com.belrito.base.model.FlagHolder2
import com.belrito.base.model.FontWeight.DEFAULT
import com.belrito.base.model.FontWeight.MEDIUM
import com.belrito.base.model.Integration
import com.belrito.base.model.Item
import com.belrito.base.model.ProductModel
import com.belrito.base.model.WeightedCount
import com.belrito.base.service.CategoryService
import com.belrito.base.service.PageQueryBuilder
import com.belrito.base.service.PageResponseCallback
import com.belrito.base.service.RecommendationQueryCallback
import com.belrito.base.service.RequestQueueHolder
import app.fragment.callbacks.ServiceResponseCallback
import com.belrito.base.service.ReviewSummaryCallback
import com.belrito.base.util.ActivityFunction
import com.belrito.base.util.Analytics
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.AnalyticsUtils
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.ProgressListener
import com.belrito.base.util.RealmQueries
import com.belrito.base.util.SizeChartClickListener
import com.belrito.base.view.BelritoTextView
import com.belrito.base.view.ShopneyFavoriteView
import com.belrito.base.view.TouchyWebView
import common.Animations
import common.IdRes
import common.LayoutRes
import common.VariantOptionsRunnable
import events.HideIndicatorEvent
import events.MediaUrlEvent
import events.VariantDeselectEvent
import events.VariantSelectEvent
import events.VideoFullscreenEvent
import graphcall.GraphCallImpl
import app.rebuy.fetch.DispatchHandler
import app.rebuy.fetch.ProductFetchHandler
import ids.ShopifyProductId
import imageloader.ImageLoader
import filters.SizeChart
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.realm.Realm
import io.swagger.client.api.IntegrationEndpointsApi
import io.swagger.client.model.ThemeConfigDTO
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kiwi.KiwiResponseListener
import klaviyo.KlaviyoPayloads
import klaviyo.ProductViewedEvent
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import refs.CallCounter
import refs.CompletionFlag
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.data.mapping.EventLogLoader
import sizechart.KiwiErrorListener
import storefront.OrderModels
import theme8.Colors
import theme8.Drawables
import theme8.Layouts
import theme8.Strings
import theme8.ViewIds
import theme8views.CustomizeClickListener
import theme8views.FontChangeUtility
import theme8views.ImagePageChangeListener
import theme8views.PagerPositionRunnable
import theme8views.QuantityDecreaseListener
import theme8views.QuantityIncreaseListener
import theme8views.ReviewRatingListener
import theme8views.ToolbarAlphaScrollListener
import tracking.EventTrackerProvider

/**
 * Most fields are views looked up once in onCreate and then read by listeners that are handed this
 * activity. Each field stays null until onCreate has run past its lookup, and every step after the
 * product check also depends on the product having been found.
 */
@ActivityFunction
class Theme8ProductDetailActivity : BaseProductDetailActivity() {
    /**
     * Compared in onActivityResult. Only a result carrying this code together with RESULT_OK moves
     * the image pager.
     */
    var activityRequestCode = 1
    /**
     * Read from the "productId" extra in onCreate and used for the Realm product lookup, the
     * review summary request and the embedded stories web content.
     */
    @JvmField
    var productId: String? = null
    /**
     * Set once in onCreate, which calls finish() and returns when the lookup yields null. Code
     * after that point treats it as non-null with !!.
     */
    @JvmField
    var product: Item? = null
    /**
     * Built in onCreate from the product and the price, availability and add-to-cart views.
     * selectVariant forwards the chosen variant to it.
     */
    @JvmField
    var commonVariant: CommonVariant? = null
    /**
     * Holds the WebView created for the product tabs. onPause and onResume forward to it, and
     * onDestroy destroys it and clears the field.
     */
    var webView: WebView? = null
    var productInfoTabs: LinearLayout? = null
    var variantLayout: FrameLayout? = null
    var customizeLabel: BelritoTextView? = null
    var customizeIcon: ImageView? = null
    var customizeLayout: LinearLayout? = null
    @JvmField
    var addToCartAnimation: LottieAnimationView? = null
    @JvmField
    var favoriteView: ShopneyFavoriteView? = null
    var relatedProductsRecycler: RecyclerView? = null
    var relatedLayoutManager: LinearLayoutManager? = null
    var recommendedAdapter: RecommendedProductsAdapter? = null
    /**
     * The recommended adapter is created over this list while the list is still empty.
     */
    var recommendedProducts = ArrayList<Item>()
    var recommendedTitle: BelritoTextView? = null
    var noRecommendedView: View? = null
    var recommendedLayout: View? = null
    var feedbackLabel: BelritoTextView? = null
    var shareLabel: BelritoTextView? = null
    var productNameView: BelritoTextView? = null
    var vendorView: BelritoTextView? = null
    var priceView: BelritoTextView? = null
    var salePriceView: BelritoTextView? = null
    var unitPriceView: BelritoTextView? = null
    @JvmField
    var variantBackground: ViewGroup? = null
    @JvmField
    var addToCartView: BelritoTextView? = null
    var variantQuantityView: BelritoTextView? = null
    var variantQuantityIcon: ImageView? = null
    var instalmentLayout: LinearLayout? = null
    var instalmentTitle: BelritoTextView? = null
    var instalmentImage: ImageView? = null
    @JvmField
    var amountView: BelritoTextView? = null
    var plusButton: ImageView? = null
    var minusButton: ImageView? = null
    @JvmField
    var detailScroll: NestedScrollView? = null
    var feedbackLayout: ViewGroup? = null
    var detailsHolder: WeightedCount? = null
    /**
     * Assigned in onCreate. Its enabled flag is set to true when at least one variant has a
     * non-empty SKU, and that flag becomes CommonVariant.isQuantityAvailable.
     */
    var variantInfo: FlagHolder2? = null
    /**
     * Evaluated when the activity object is constructed, before onCreate runs, so the default
     * Realm instance must already hold a settings row; a missing row makes the !! throw. When
     * true, onCreate hides the quantity row and its divider.
     */
    var hideQuantity = RealmQueries.settings(Realm.getDefaultInstance())!!.isQuantityHidden()
    /**
     * Set by onVariantSelectEvent and cleared by onVariantDeselectEvent, so it is null until the
     * first selection and after any deselect.
     */
    var selectedVariant: ProductModel? = null

    var addToCartRootLayout: ViewGroup? = null

    var imagePagerAdapter: ProductDetailImagePagerAdapter? = null
    var imagePager: ViewPager? = null
    var pagerIndicator: ScrollingPagerIndicator? = null
    var imageRootLayout: FrameLayout? = null
    var toolbarAlphaView: View? = null
    /**
     * Registered in onCreate after the product check and used by onEvent(VideoFullscreenEvent).
     * That handler dereferences it with !!, so it must have been registered before such an event
     * arrives.
     */
    var fullscreenLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        const val DEFAULT_INT = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is set before super.onCreate. onPause sets the matching exit pair,
        // fade in with slide out down.
        overridePendingTransition(Animations.slide_in_top, Animations.fade_out)
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_product_detail_theme8)
        productId = intent.getStringExtra("productId")
        val quantityText: BelritoTextView =
            findViewById<BelritoTextView>(ViewIds.quantity_tv)
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity,
            quantityText, this@Theme8ProductDetailActivity)

        val quantityLayout =
            findViewById<ViewGroup>(ViewIds.quantityRoot)

        // With quantity hidden in settings, both the quantity row and its divider are removed from
        // the layout, not just made invisible.
        if (hideQuantity) {
            quantityLayout.visibility = View.GONE
            val quantityDiv = findViewById<View>(ViewIds.quantityDivider)
            quantityDiv.visibility = View.GONE
        }

        amountView = findViewById(ViewIds.amount)
        // The amount starts at 1. The quantity listeners set further down are given this activity,
        // which holds this view as amountView.
        amountView!!.setText("1")
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, amountView,
            this@Theme8ProductDetailActivity)
        plusButton = findViewById(ViewIds.plus)
        minusButton = findViewById(ViewIds.minus)

        addToCartRootLayout = findViewById(ViewIds.addToCartRootLy)

        relatedProductsRecycler = findViewById(ViewIds.relatedProductsRecycler)
        recommendedTitle = findViewById(ViewIds.recommendedProductsRecyclerTitle)
        feedbackLayout = findViewById(ViewIds.feedback_ly)
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity,
            recommendedTitle, this@Theme8ProductDetailActivity)
        recommendedTitle!!.text = CommonFunctions.formatTitle(resources.getString(Strings.recommended_products_title))
        // Recommended items scroll horizontally. loadRecommended, called near the end of onCreate,
        // starts the request whose results are handled by ServiceResponseCallback.
        relatedLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recommendedAdapter = RecommendedProductsAdapter(this@Theme8ProductDetailActivity, recommendedProducts)
        noRecommendedView = findViewById(ViewIds.noRecommendedView)
        recommendedLayout = findViewById(ViewIds.recommendedLy)
        relatedProductsRecycler!!.layoutManager = relatedLayoutManager
        relatedProductsRecycler!!.adapter = recommendedAdapter

        shareLabel = findViewById(ViewIds.shareLbl)
        feedbackLabel = findViewById(ViewIds.feedbackLbl)
        vendorView = findViewById(ViewIds.vendorTv)

        FontChangeUtility.applyFont(DEFAULT, this,
            vendorView, this)

        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, shareLabel, this@Theme8ProductDetailActivity)
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, feedbackLabel, this@Theme8ProductDetailActivity)
        addToCartAnimation = findViewById(ViewIds.addToCartAnimation)
        favoriteView = findViewById(ViewIds.favoriteLv)
        priceView = findViewById(ViewIds.price)
        instalmentLayout = findViewById(ViewIds.instalment_layout)
        instalmentTitle = findViewById(ViewIds.instalment_title)
        instalmentImage = findViewById(ViewIds.instalment_image)
        // This is the Lottie asset name for the favourite toggle. The add-to-cart animation gets
        // its own asset, "addtocart.json", further down.
        favoriteView!!.setAnimation("favorite.json")
        salePriceView = findViewById(ViewIds.salePrice)
        unitPriceView = findViewById(ViewIds.unitPrice)
        val detailsHolder = findViewById<ViewGroup>(ViewIds.summaryLy)
        productNameView = findViewById(ViewIds.product_name)
        val shareBtn: ImageView = findViewById(ViewIds.share)
        val backBtn = findViewById<FrameLayout>(ViewIds.backBtn)
        val menuButton = findViewById<FrameLayout>(ViewIds.menu_button)
        imagePager = findViewById(ViewIds.image_pager)
        pagerIndicator = findViewById(ViewIds.titles)
        addToCartView = findViewById(ViewIds.addtoCart)
        val feedbackBtn = findViewById<ImageView>(ViewIds.feedback)
        productInfoTabs = findViewById(ViewIds.product_info_tabs)
        variantLayout = findViewById(ViewIds.variant_layout)
        imageRootLayout = findViewById(ViewIds.imageRootLy)
        variantBackground = findViewById(ViewIds.variant_bg)
        detailScroll = findViewById(ViewIds.detail_scroll)

        FontChangeUtility.applyFont(MEDIUM, this@Theme8ProductDetailActivity, productNameView, this@Theme8ProductDetailActivity)
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, salePriceView, this@Theme8ProductDetailActivity)
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, unitPriceView, this@Theme8ProductDetailActivity)
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, priceView, this@Theme8ProductDetailActivity)

        // The add-to-cart label uses the primary color, the MEDIUM typeface and a letter spacing
        // of 0.125 em. The background tints are prepared separately and handed to CommonVariant.
        addToCartView!!.setTextColor(CommonFunctions.getPrimaryColor())
        addToCartView!!.applyTypeface(this@Theme8ProductDetailActivity,
            CommonFunctions.getTypeface(this@Theme8ProductDetailActivity,
            MEDIUM.toString()))
        addToCartView!!.setSpacing(0.125f)
        favoriteView!!.setOnClickListener(ReviewNavClickListener(this, 1))
        shareBtn.setOnClickListener(ShareClickListener(this, 1))

        backBtn.visibility = View.VISIBLE

        if (RealmQueries.generalSettings(Realm.getDefaultInstance())!!.isProductCountHidden()) {
            feedbackLayout!!.visibility = View.VISIBLE
        } else {
            feedbackLayout!!.visibility = View.GONE
        }
        feedbackBtn.setOnClickListener(ProductDetailClickListener(this, 1))
        backBtn.setOnClickListener(DialogClickListener(this, 3))

        toolbarAlphaView = findViewById(ViewIds.toolbarAlphaView)
        // The toolbar overlay starts fully transparent. ToolbarAlphaScrollListener is attached to
        // the scroll view's tree observer and is given this activity, which holds both
        // detailScroll and toolbarAlphaView.
        toolbarAlphaView!!.alpha = 0f
        detailScroll!!.viewTreeObserver.addOnScrollChangedListener(ToolbarAlphaScrollListener(this))

        val tolstoyWebView = findViewById<TouchyWebView>(ViewIds.tolstoyWebview)
        val product_id = productId
        // The embedded stories view is used only when the tolstoy integration is on and its
        // "enableOnPdp" setting equals the string "true". Any other value, including a missing
        // one, hides the view.
        if (Integration.isTolstoyEnabled() && "true" == Integration.getSettingValue("tolstoy",
                "enableOnPdp")) {
            // JavaScript and DOM storage are switched on before either loading path runs.
            // NoRedirectWebViewClient is set as the client for all navigation inside this view.
            tolstoyWebView.getSettings().setJavaScriptEnabled(true)
            tolstoyWebView.getSettings().setDomStorageEnabled(true)
            tolstoyWebView.setWebViewClient(NoRedirectWebViewClient())
            if (!TextUtils.isEmpty(Integration.getSettingValue("tolstoy", "androidStoriesUrl"))) {
                CommonFunctions.fetchUrl(Integration.getSettingValue("tolstoy",
                    "androidStoriesUrl"), ProductWebCallback(this, product_id, tolstoyWebView))
            } else {
                val html: String = CommonFunctions.buildProductHtml(getLayoutContext(), null, product_id)
                val baseUrl = QueryStringUtils.appendHost(StringBuilder("https://"))
                tolstoyWebView.loadDataWithBaseURL(baseUrl,
                    html, "text/html; charset=utf-8", "UTF-8", null)
            }
            // The JavaScript bridge is registered under the name "Android" for both loading paths,
            // wrapping this activity in WebAppInterface.
            tolstoyWebView.addJavascriptInterface(BaseProductDetailActivity.WebAppInterface(this), "Android")
        } else {
            tolstoyWebView.visibility = View.GONE
        }
        // Reviews
        val ratingCount2 = findViewById<BelritoTextView>(ViewIds.top_comment_number)
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, ratingCount2,
            this@Theme8ProductDetailActivity)

        val rateBarLayout2 = findViewById<LinearLayout>(ViewIds.topRatingBarLinearLayoutRB)
        val ratingBar2 = findViewById<MaterialRatingBar>(ViewIds.topRatingBar)

        val ratingBar3 = findViewById<MaterialRatingBar>(ViewIds.rating)
        // The top rating row starts hidden. ReviewRatingListener receives this row, the count
        // label and both rating bars when a summary is requested below.
        rateBarLayout2.visibility = View.GONE

        // Display Rating View
        ratingBar2.setIsIndicator(true)
        ratingBar2.setActivated(false)
        // Both bars only display values: indicator mode with 0.1 steps lets an average such as 4.3
        // show as partly filled stars. Each starts at 0 until a summary is applied.
        ratingBar2.setStepSize(0.1f)
        ratingBar2.setRating(0f)

        ratingBar3.setIsIndicator(true)
        ratingBar3.setActivated(false)
        ratingBar3.setStepSize(0.1f)
        ratingBar3.setRating(0f)

        if (Integration.isReviewEnabled()) {
            val reviewProductId = productId
            val reviewListener = ReviewRatingListener(this, rateBarLayout2, ratingCount2, ratingBar3, ratingBar2)
            // Each summary request gets a fresh random UUID, stored under the request-id key and
            // also passed to ReviewSummaryCallback with the product id. Any exception while
            // preparing or sending the request is swallowed, which leaves both bars at 0 and the
            // top rating row hidden.
            try {
                val application = BelritoApplication.instance
                val apiClient = application.apiClient
                val api = IntegrationEndpointsApi(apiClient)
                apiClient.l(application.apiBaseUrl)
                val requestId = UUID.randomUUID().toString()
                api.a.b.put("x-shopney-request-id", requestId)
                api.c(reviewProductId, ReviewSummaryCallback(reviewProductId, requestId, reviewListener))
            } catch (e: Exception) {
            }
        }

        var rateBarLayout = findViewById<LinearLayout>(ViewIds.ratingBarLinearLayoutRB)
        // The write-review row stays hidden unless reviews are enabled. When enabled it shows the
        // localized write title, and ProductActionClickListener handles the tap.
        rateBarLayout.visibility = View.GONE

        if (Integration.isReviewEnabled()) {
            var commentNumber = findViewById<BelritoTextView>(ViewIds.comment_number)
            commentNumber.applyTypeface(this@Theme8ProductDetailActivity, CommonFunctions.getTypeface(this@Theme8ProductDetailActivity, DEFAULT.toString()))
            rateBarLayout.visibility = View.VISIBLE
            commentNumber.text = BelritoApplication.instance.resources.getString(Strings.review_list_action_button_title_write)
            rateBarLayout!!.setOnClickListener(ProductActionClickListener(this, 4))
        }

        // Everything below needs the product. When the lookup fails, the activity finishes and
        // returns before tabs, variants, the fullscreen launcher and the closing analytics call
        // are set up.
        product = RealmQueries.findProduct(Realm.getDefaultInstance(), productId)
        if (product == null) {
            finish()
            return
        }

        // Load tabs
        val tabsLayout = productInfoTabs!!
        // A new WebView is created in code rather than taken from the layout. It is kept in
        // webView so the lifecycle methods can pause, resume and destroy it.
        val tabsWebView = WebView(this)
        webView = tabsWebView
        val tabsProduct = product!!
        // With product tabs enabled, tab pages come from two sources: configured page tabs
        // (pageIds) and product tags (tabHandles). Each source has its own CompletionFlag. Here,
        // onTabsLoaded(true) is called only when a source needs no fetch and the other flag is
        // already done; otherwise both flags and the tabs callback go to the fetch callbacks.
        if (RealmQueries.settings(Realm.getDefaultInstance())!!.isProductTabsEnabled()) {
            tabsLayout.setPadding(0, 0, 0, CommonFunctions.dpToPx(this, 8))
            val tabsCallback = ProductTabsCallback(this, tabsProduct, tabsWebView, tabsLayout)
            val pagesLoaded = CompletionFlag()
            val tabsLoaded = CompletionFlag()
            val pageIds = ArrayList<String>()
            val pageConfig = RealmQueries.settings(Realm.getDefaultInstance())!!.getProductPageConfig()
            if (pageConfig?.getProductTabs() != null) {
                val tabs = pageConfig.getProductTabs()
                if (!tabs!!.isEmpty()) {
                    val config = RealmQueries.settings(Realm.getDefaultInstance())!!.getProductPageConfig()
                    if (config != null) {
                        val tabConfigs = config.getProductTabs()
                        if (tabConfigs != null) {
                            for (tab in tabConfigs) {
                                if ("PAGEID" == tab.getType()) {
                                    val content = tab.getContent()!!
                                    val pageId = "gid://shopify/Page/${content.getPageId()}"
                                    if (RealmQueries.findPageById(pageId) == null) {
                                        pageIds.add(pageId)
                                    }
                                    continue
                                }
                                // A PAGEREF_METAFIELD tab needs non-null content, namespace and
                                // key, otherwise the !! throws. resolvePageReference gets the
                                // product with that namespace and key. An empty result is skipped,
                                // and a non-empty one is queued only when no page with that id is
                                // in Realm.
                                if ("PAGEREF_METAFIELD" == tab.getType()) {
                                    val namespace = tab.getContent()!!.getNamespace()!!
                                    val key = tab.getContent()!!.getKey()!!
                                    val pageRef = resolvePageReference(tabsProduct, namespace, key)
                                    if (!TextUtils.isEmpty(pageRef) && RealmQueries.findPageById(pageRef!!) == null) {
                                        pageIds.add(pageRef)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Trace with nothing to fetch. An empty pageIds sets pagesLoaded.done while
            // tabsLoaded.done is still false, so nothing fires here. The tag step then finds no
            // handles, sets tabsLoaded.done, sees pagesLoaded.done and calls onTabsLoaded(true)
            // exactly once.
            if (pageIds.isNotEmpty()) {
                // All missing page ids go out in one fetchPages call. ProductServiceCallback is
                // handed both flags and the tabs callback.
                CategoryService.fetchPages(pageIds, ProductServiceCallback(this, pagesLoaded, tabsLoaded, tabsCallback))
            } else {
                pagesLoaded.done = true
                if (tabsLoaded.done) {
                    tabsCallback.onTabsLoaded(true)
                }
            }
            // Tags shaped like "...__tab...:handle" name extra tab pages
            val tabHandles = ArrayList<String>()
            val tags = tabsProduct.getTags()
            for (tag in tags) {
                if (tag.contains("__tab") && tag.contains(":")) {
                    // The handle is the text between the first and second colon. For example,
                    // "care__tab:care-guide" gives "care-guide", and "a__tab:b:c" gives "b". Only
                    // handles with no page stored in Realm are fetched.
                    val handle = tag.split(":")[1]
                    if (RealmQueries.findPageByHandle(handle) == null) {
                        tabHandles.add(handle)
                    }
                }
            }
            if (tabHandles.isNotEmpty()) {
                // One storefront graph query is sent per missing handle. Every
                // ProductServiceCountCallback shares one counter that starts at the number of
                // handles, so three handles start it at 3, and each callback also gets both flags.
                val remaining = CallCounter<AtomicInteger>()
                remaining.value = AtomicInteger(tabHandles.size)
                for (handle in tabHandles) {
                    val pageCallback = ProductServiceCountCallback(this, remaining, tabsLoaded, pagesLoaded, tabsCallback)
                    val query = OrderModels.query(CommonFunctions.getStorefrontContext(), PageQueryBuilder(handle))
                    val call = BelritoApplication.instance.getGraphClient().queryGraph(query)
                    (call as GraphCallImpl).enqueue(PageResponseCallback(pageCallback))
                }
            } else {
                tabsLoaded.done = true
                if (pagesLoaded.done) {
                    tabsCallback.onTabsLoaded(true)
                }
            }
        } else {
            // With tabs disabled, loadTabs gets the product, the new web view and the tabs layout.
            // No page fetches are made here.
            loadTabs(tabsProduct, tabsWebView, tabsLayout)
        }

        // The instalment row first uses the product's price value and currency.
        // onVariantSelectEvent binds it again with the chosen variant's sale price and currency.
        bindInstalment(instalmentLayout,
            product!!.getPriceValue(),
            product!!.getCurrency(),
            instalmentTitle,
            instalmentImage)

        val instalmentList = product!!.getVariants()
        var variantInfo = FlagHolder2()
        RealmQueries.settings(Realm.getDefaultInstance())!!.refreshVariants()

        // The loop only ever sets variantInfo.enabled to true. One variant with a non-empty SKU is
        // enough, and the flag is never cleared in this loop.
        for (variant in instalmentList) {
            if (variant.getQuantityAvailable() != null) {
                variant.getQuantityAvailable().toInt()
            }
            if (!TextUtils.isEmpty(variant.getSku())) {
                variantInfo.enabled = true
            }
        }
        this.variantInfo = variantInfo
        val variantQuantityLayoutId = ViewIds.variant_quantity_layout
        val variantQuantityLayout = findViewById<ViewGroup>(variantQuantityLayoutId)
        val noVariantStockLayoutId = ViewIds.no_variant_stock_layout
        val noVariantStockLayout = findViewById<ViewGroup>(noVariantStockLayoutId)
        // Because && binds tighter than ||, this reads as (exactly one variant whose first
        // selected option has an empty value) or hasSingleOption(product). Such products use the
        // no-variant stock layout; all others use the variant quantity layout. The same test picks
        // CommonVariant.variantQuantity and later hides the variant selector and size chart, so
        // all three copies have to agree.
        if (product!!.getVariants().size == 1 && product!!.getVariants().get(0).getSelectedOptions() != null && product!!.getVariants().get(0).getSelectedOptions().size > 0 && TextUtils.isEmpty(product!!.getVariants().get(0).getSelectedOptions().get(0).getValue()) || CommonFunctions.hasSingleOption(product!!)) {
            noVariantStockLayout.visibility = View.VISIBLE
            variantQuantityView = noVariantStockLayout.findViewById(ViewIds.variantQuantityTv)
            variantQuantityIcon = noVariantStockLayout.findViewById(ViewIds.variantQuantityIv)
        } else {
            variantQuantityLayout.visibility = View.VISIBLE
            variantQuantityView = variantQuantityLayout.findViewById(ViewIds.variantQuantityTv)
            variantQuantityIcon = variantQuantityLayout.findViewById(ViewIds.variantQuantityIv)
        }
        FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity, variantQuantityView, this@Theme8ProductDetailActivity)

        // An empty name leaves the layout's own text in place rather than blanking it.
        if (!TextUtils.isEmpty(product!!.getSafeName())) {
            productNameView!!.setText(product!!.getSafeName())
        }

        // With a discount label, priceView shows that label struck through and the sale price
        // turns base_dark_pink. Without one, priceView is hidden and the sale price is
        // start-aligned in color_69. The sale price text itself shows only when non-empty.
        if (!TextUtils.isEmpty(product!!.getDiscountLabel())) {
            priceView!!.visibility = View.VISIBLE
            priceView!!.text = product!!.getDiscountLabel()
            priceView!!.setPaintFlags(priceView!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            salePriceView!!.setTextColor(resources.getColor(Colors.base_dark_pink))
        } else {
            priceView!!.visibility = View.GONE
            salePriceView!!.gravity = Gravity.START
            salePriceView!!.setTextColor(resources.getColor(Colors.color_69))
        }

        if (!TextUtils.isEmpty(product!!.getSalePriceText())) {
            salePriceView!!.visibility = View.VISIBLE
            salePriceView!!.text = product!!.getSalePriceText()
        } else {
            salePriceView!!.visibility = View.GONE
        }
        favoriteView!!.setFavorite(product!!.isFavorite())

        // theme8 use drawable from theme8
        val background: Drawable? = resources.getDrawable(Drawables.addtocard_button_theme8)
        // Two tinted backgrounds go to CommonVariant: the add-to-cart background in the accent
        // color and the disabled-variant background in the primary color.
        CommonFunctions.tintDrawable(background, CommonFunctions.getAccentColor())
        val disableBackground: Drawable? = resources.getDrawable(Drawables.notify_me_button_bg)
        CommonFunctions.tintDrawable(disableBackground, CommonFunctions.getPrimaryColor())

        // CommonVariant receives every view it updates on variant changes. Inside apply, a plain
        // name resolves to the CommonVariant's own property first, so variantQuantityView,
        // vendorView and product are qualified with the activity to read the activity's fields.
        commonVariant = CommonVariant(
            getLayoutContext(),
            product!!
        ).apply {
            addToCartButton = addToCartView
            salePriceText = salePriceView
            variantAvailabilityText = unitPriceView
            priceText = priceView
            addToCartBackground = background
            disableVariantBg = disableBackground
            variantQuantityView = this@Theme8ProductDetailActivity.variantQuantityView
            iconImageView = variantQuantityIcon
            vendorView = this@Theme8ProductDetailActivity.vendorView
            isQuantityAvailable = this@Theme8ProductDetailActivity.variantInfo!!.enabled
            val currentProduct = this@Theme8ProductDetailActivity.product!!
            if (currentProduct.getVariants().size == 1 && currentProduct.getVariants().get(0).getSelectedOptions() != null && currentProduct.getVariants().get(
                    0).getSelectedOptions().size > 0 && TextUtils.isEmpty(currentProduct.getVariants().get(0).getSelectedOptions().get(
                    0).getValue()) || CommonFunctions.hasSingleOption(currentProduct)) {
                variantQuantity = findViewById<View>(noVariantStockLayoutId)
            } else {
                variantQuantity = findViewById<View>(variantQuantityLayoutId)
            }
        }

        // Variants
        val variantHelper = commonVariant!!
        val rootVariantLayout = variantLayout!!
        val selectorType = RealmQueries.settings(Realm.getDefaultInstance())!!.getVariantSelectorType()!!
        // The BLOCK selector type builds its option rows here. Every other selector type goes to
        // CommonVariant.setupVariantLayout.
        if (selectorType == ThemeConfigDTO.VariantSelectorTypeEnum.BLOCK.value) {
            variantHelper.layoutType = "type1"
            val variantContext = variantHelper.context
            // A vertical, centered container starts with a divider. Each variant type gets an
            // inflated row with its name and a horizontal RecyclerView. The row is not added to
            // the container here: container, row, recycler and type go to a VariantOptionsRunnable
            // posted on the main looper 200 ms later.
            val variantsContainer = LinearLayout(variantContext)
            variantsContainer.orientation = LinearLayout.VERTICAL
            variantsContainer.gravity = Gravity.CENTER
            val divider = LayoutInflater.from(variantHelper.context).inflate(LayoutRes.layout_divider, variantsContainer, false)
            rootVariantLayout.addView(variantsContainer)
            variantsContainer.addView(divider)
            val variantTypes = variantHelper.product.getVariantTypes()
            for (variantType in variantTypes) {
                val typeLayout = LayoutInflater.from(variantHelper.context)
                    .inflate(LayoutRes.item_variant_type_1, variantsContainer, false) as LinearLayout
                val typeLabel = typeLayout.findViewById<BelritoTextView>(IdRes.variantTypeTv)
                val labelContext = variantHelper.context
                typeLabel.applyTypeface(labelContext, CommonFunctions.getTypeface(labelContext, DEFAULT.toString()))
                typeLabel.text = variantType.getName()
                val infoRecycler = typeLayout.findViewById<RecyclerView>(IdRes.variantInfoRv)
                val recyclerContext = variantHelper.context
                infoRecycler.layoutManager = LinearLayoutManager(recyclerContext, LinearLayoutManager.HORIZONTAL, false)
                Handler(Looper.getMainLooper()).postDelayed(
                    VariantOptionsRunnable(infoRecycler, variantHelper, variantType, variantsContainer, typeLayout), 200L)
            }
            // refreshSelection runs immediately, before any of the posted option runnables.
            variantHelper.refreshSelection()
            val quantityView = variantHelper.variantQuantity
            // When the quantity view exists but is not visible, 20 dp of bottom padding goes on
            // the variant layout. When it is visible, 20 dp of top padding goes on the quantity
            // view instead, which must be a ViewGroup for the cast. With no quantity view, no
            // padding is changed.
            if (quantityView != null && quantityView.visibility != View.VISIBLE) {
                rootVariantLayout.setPadding(rootVariantLayout.paddingLeft, rootVariantLayout.paddingTop,
                    rootVariantLayout.paddingRight, CommonFunctions.dpToPx(variantHelper.context, 20))
            } else {
                val visibleQuantityView = variantHelper.variantQuantity
                if (visibleQuantityView != null && visibleQuantityView.visibility == View.VISIBLE) {
                    (variantHelper.variantQuantity as ViewGroup).setPadding(
                        (variantHelper.variantQuantity as ViewGroup).paddingLeft,
                        CommonFunctions.dpToPx(variantHelper.context, 20),
                        (variantHelper.variantQuantity as ViewGroup).paddingRight,
                        (variantHelper.variantQuantity as ViewGroup).paddingBottom)
                }
            }
        } else {
            variantHelper.setupVariantLayout(rootVariantLayout)
        }

        // This repeats the layout test above. Products that take the no-variant path lose both the
        // variant selector and the size chart row.
        if (product!!.getVariants().size == 1 && product!!.getVariants().get(0).getSelectedOptions() != null && product!!.getVariants().get(0).getSelectedOptions().size > 0 && TextUtils.isEmpty(product!!.getVariants().get(0).getSelectedOptions().get(0).getValue()) || CommonFunctions.hasSingleOption(product!!)) {
            variantLayout!!.visibility = View.GONE
            findViewById<View>(ViewIds.sizeChartLy).visibility = View.GONE
        } else {
            variantLayout!!.visibility = View.VISIBLE
            val sizeChart: ViewGroup = findViewById(ViewIds.sizeChartLy)
            // The size chart shows only when a sizechart integration exists and
            // getMatchingSizeChart finds a chart for this product. A null match hides the row and
            // also clears any earlier click listener.
            if (Integration.hasIntegrationType("sizechart")) {
                val sizeChartVal = Integration.getMatchingSizeChart(product)
                if (sizeChartVal == null) {
                    sizeChart.visibility = View.GONE
                    sizeChart.setOnClickListener(null)
                } else {
                    if (Integration.hasIntegration("kiwi")) {
                        val chartProduct = product!!
                        val shop = RealmQueries.shop(Realm.getDefaultInstance())!!.getShopDomain()
                        // With kiwi present, the chart's URL is replaced by a request to the
                        // sizing service's size path. It carries the shop domain, joined
                        // collections, joined tags, numeric product id, vendor, product type and
                        // source "storefrontapp". Uri.Builder percent-encodes each query value.
                        sizeChartVal.setUrl(Uri.Builder()
                            .scheme("https")
                            .authority("app.kiwisizing.com")
                            .appendPath("size")
                            .appendQueryParameter("shop", shop)
                            .appendQueryParameter("collections",
                                joinValues(chartProduct.getCollections()))
                            .appendQueryParameter("tags",
                                joinValues(chartProduct.getTags()))
                            .appendQueryParameter("product",
                                CommonFunctions.getProductNumericId(ShopifyProductId(chartProduct.getSafeId()))
                                    .toString())
                            .appendQueryParameter("vendor", chartProduct.getVendor())
                            .appendQueryParameter("type", chartProduct.getProductType())
                            .appendQueryParameter("source", "storefrontapp")
                            .build()
                            .toString())
                        val itemGroupLoader = EventLogLoader(this, sizeChart, sizeChartVal)
                        val chartUrl = sizeChartVal.getUrl()
                        // Both the response and the error go to the same EventLogLoader, which
                        // holds the size chart row and chart data. DefaultRetryPolicy(30000, 1,
                        // 1.0f) sets a 30 s initial timeout, at most one retry and a backoff
                        // multiplier of 1.0.
                        val imageRequest: Request<String> = StringRequest(Request.Method.GET,
                            chartUrl,
                            KiwiResponseListener(itemGroupLoader),
                            KiwiErrorListener(itemGroupLoader)
                            )
                        imageRequest.setRetryPolicy(DefaultRetryPolicy(30000, 1, 1.0f))

                        // The request queue is created on first use and reused by later requests.
                        if (requestQueue == null) {
                            requestQueue = Volley.newRequestQueue(getLayoutContext())
                        }

                        val queue = requestQueue
                        if (queue != null) {
                            queue.add(imageRequest)
                        }
                    } else {
                        // Without kiwi, the matched chart is shown directly from its own image URL
                        // and title.
                        setupSizeChart(sizeChart, sizeChartVal)
                    }
                }
            } else {
                sizeChart.visibility = View.GONE
            }
        }

        val animationView = addToCartAnimation
        // The add-to-cart Lottie view gets its asset and a ProgressListener bound to the same
        // view.
        if (animationView != null) {
            animationView.setAnimation("addtocart.json")
            val progressListener = ProgressListener(animationView)
            animationView.addAnimatorUpdateListener(progressListener)
        }

        addToCartView!!.setOnClickListener(ClickActionListener2(this, 3))

        plusButton!!.setOnClickListener(QuantityIncreaseListener(this))

        minusButton!!.setOnClickListener(QuantityDecreaseListener(this))

        // The scan stops at the first VIDEO item. When one is found, offscreenPageLimit is set to
        // 1 after the adapter is attached.
        var isVideoAvailable = false
        for (media in product!!.getMedia()) {
            if ("VIDEO" == media.getContentType()) {
                isVideoAvailable = true
                break
            }
        }
        val layoutParams: ViewGroup.LayoutParams = imagePager!!.layoutParams
        // A square image shape makes the pager as tall as the screen is wide; any other shape uses
        // 1.25 times the width. A 1080 px wide screen therefore gives 1080 or 1350 px.
        if ("SQUARE" == RealmQueries.getImageShape()) {
            layoutParams.height = CommonFunctions.getScreenWidth(getLayoutContext())
        } else {
            layoutParams.height = (CommonFunctions.getScreenWidth(getLayoutContext()) * 1.25).toInt()
        }
        product!!.getImages()
        imagePagerAdapter = ProductDetailImagePagerAdapter(this, product!!)
        imagePager!!.adapter = imagePagerAdapter
        if (isVideoAvailable) {
            imagePager!!.offscreenPageLimit = 1
        }
        imagePager!!.addOnPageChangeListener(ImagePageChangeListener(this))

        // A single variant opens the pager on that variant's first image
        val pagerProduct = product!!
        val pager = imagePager!!
        // For a single variant, its first image id is compared with each media id in the adapter's
        // list. The pager opens on the matching position: an image at index 2 opens page 2, and no
        // match opens page 0. The loop does not stop at a match, so the last matching entry
        // decides.
        if (pagerProduct.getVariants().size == 1) {
            if (pagerProduct.getVariants().get(0)!!.getImages() != null) {
                if (pagerProduct.getVariants().get(0)!!.getImages().size > 0) {
                    if ((pager.adapter as ProductDetailImagePagerAdapter).mediaList != null) {
                        val imageId = pagerProduct.getVariants().get(0)!!.getImages().get(0)!!.getId()
                        var position = 0
                        for (media in (pager.adapter as ProductDetailImagePagerAdapter).mediaList) {
                            if (media.getId() == imageId) {
                                position = (pager.adapter as ProductDetailImagePagerAdapter).mediaList.indexOf(media)
                            }
                        }
                        pager.setCurrentItem(position)
                    }
                }
            }
        }
        // The selected dot uses the accent color and the others use base_indicator.
        pagerIndicator!!.attachToPager(imagePager!!)
        pagerIndicator!!.setSelectedDotColor(CommonFunctions.getAccentColor())
        pagerIndicator!!.setDotColor(resources.getColor(Colors.base_indicator))
        // The dots hide when there are fewer than two media items. A null media list leaves them
        // visible.
        if (product!!.getMedia() != null && product!!.getMedia().size < 2) {
            pagerIndicator!!.visibility = View.GONE
        }

        customizeLayout = findViewById(ViewIds.customizeLy)
        customizeLabel = findViewById(ViewIds.customizeTv)
        customizeIcon = findViewById(ViewIds.customizeIv)

        FontChangeUtility.applyFont(MEDIUM, this@Theme8ProductDetailActivity, customizeLabel, this@Theme8ProductDetailActivity)
        // The customize label and icon both take the accent color; the icon through an SRC_IN
        // filter.
        customizeLabel!!.setTextColor(CommonFunctions.getAccentColor())
        customizeIcon!!.setColorFilter(CommonFunctions.getAccentColor(), PorterDuff.Mode.SRC_IN)
        // Customization requires the zakeke integration, the "zakeke-product-tag" tag, no
        // "zakeke-design-tag" tag and a customizer on the product. Then the add-to-cart row hides
        // only when "hideAddToCart" is "true", and CustomizeClickListener gets the numeric product
        // id. Otherwise add-to-cart shows and customize hides.
        if (Integration.hasIntegration("zakeke") && product!!.getTagStrings().contains("zakeke-product-tag") && !product!!.getTagStrings().contains("zakeke-design-tag") && product!!.hasCustomizer()) {
            if ("true" == Integration.getSettingValue("zakeke", "hideAddToCart")) {
                addToCartRootLayout!!.visibility = View.GONE
            }

            val numericId: String =
                CommonFunctions.getProductNumericId(ShopifyProductId(product!!.getSafeId()))
                    .toString()

            customizeLayout!!.setOnClickListener(CustomizeClickListener(this, numericId))
        } else {
            addToCartRootLayout!!.visibility = View.VISIBLE
            customizeLayout!!.visibility = View.GONE
        }

        loadRecommended()

        if (RealmQueries.generalSettings(Realm.getDefaultInstance())!!.isRecentlyViewedEnabled()) {
            // Recently Viewed
            BelritoApplication.instance.getRecentProducts()
            // The section shows only when recently viewed is enabled and the app-wide list is
            // non-empty. Otherwise the whole section is hidden.
            if (BelritoApplication.instance.getRecentProducts().size > 0) {
                val recentlyViewedRecyclerId = ViewIds.recentlyViewedRecycler
                val recentlyViewedRecyclerView: RecyclerView =
                    findViewById(recentlyViewedRecyclerId)
                val recyclerLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                recentlyViewedRecyclerView.layoutManager = recyclerLayoutManager
                val recentlyViewedRecyclerTitle: BelritoTextView = findViewById(ViewIds.recentlyViewedRecyclerTitle)
                FontChangeUtility.applyFont(DEFAULT, this@Theme8ProductDetailActivity,
                    recentlyViewedRecyclerTitle, this@Theme8ProductDetailActivity)

                var recentlyViewedLayout = findViewById<View>(ViewIds.recentlyViewedLy)
                recentlyViewedLayout.visibility = View.VISIBLE
                findViewById<View>(recentlyViewedRecyclerId).visibility = View.VISIBLE

                val recentProducts = BelritoApplication.instance.getRecentProducts()
                // The list is copied before the current product is removed, so the app-wide list
                // is not changed here. The title hides when this product was the only entry. At
                // most the first 20 others are shown: 25 entries including this product leave 24,
                // cut to 20.
                val tempList = ArrayList(recentProducts)
                tempList.remove(product!!)

                if (tempList.size > 0) {
                    recentlyViewedRecyclerTitle.visibility = View.VISIBLE
                } else {
                    recentlyViewedRecyclerTitle.visibility = View.GONE
                }

                val tempRecentList: ArrayList<Item>
                if (tempList.size > 20) {
                    tempRecentList = ArrayList(tempList.subList(0, 20))
                } else {
                    tempRecentList = tempList
                }

                val recentlyViewedAdapter = RecommendedProductsAdapter(this, tempRecentList)
                recentlyViewedRecyclerView.adapter = recentlyViewedAdapter
            } else {
                val view = findViewById<View>(ViewIds.recentlyViewedLy)
                view.visibility = View.GONE
            }
        } else {
            val view = findViewById<View>(ViewIds.recentlyViewedLy)
            view.visibility = View.GONE
        }

        // Moves the product to the end of the recently viewed list
        val application = BelritoApplication.instance
        val viewedProduct = product
        // This runs after the section above was built, so the shown list never contains this
        // product. The product is then removed if present and appended last, making it the newest
        // entry. If reading or changing the list throws, the list is replaced by a new one holding
        // only this product.
        if (viewedProduct != null) {
            try {
                val recentProducts = application.recentProducts
                if (recentProducts != null) {
                    if (recentProducts.contains(viewedProduct)) {
                        application.recentProducts.remove(viewedProduct)
                    }
                    application.recentProducts.add(viewedProduct)
                }
            } catch (e: Exception) {
                application.recentProducts = ArrayList<Item>()
                application.recentProducts.add(viewedProduct)
            }
        }

        // registerForActivityResult has to be called before the activity is started, which is why
        // this sits in onCreate. Only results that carry an Intent are acted on.
        fullscreenLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data != null) {
                val resultPager = imagePager!!
                var childAt: View? = null
                // Finds the page view of the current item through the pager's layout params
                try {
                    // ViewPager's child order is not page order, and each page's position sits in
                    // a private LayoutParams field, read here by reflection. Decor children are
                    // skipped. Reflection failures are swallowed and leave childAt null.
                    val currentItem = resultPager.currentItem
                    val childCount = resultPager.childCount
                    for (i in 0 until childCount) {
                        val child = resultPager.getChildAt(i)
                        val params = child.layoutParams as ViewPager.LayoutParams
                        val positionField = params.javaClass.getDeclaredField("position")
                        positionField.isAccessible = true
                        val position = positionField.get(params) as Int
                        if (!params.isDecor && currentItem == position) {
                            childAt = child
                            break
                        }
                    }
                } catch (e: NoSuchFieldException) {
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalAccessException) {
                }
                // If no child matches, childAt is null and no player is resumed.
                val activePlayer: com.google.android.exoplayer2.d_2? =
                    (childAt as? RelativeLayout)?.findViewById<PlayerView>(ViewIds.video_player)
                        ?.player as com.google.android.exoplayer2.w_2?
                if (activePlayer != null) {
                    // The result's "media_position" extra, 0 when absent, is passed to the player
                    // found in the page being shown.
                    activePlayer.Y(result.data!!.getLongExtra("media_position", 0L))
                }
            }
        }

        AnalyticsUtils.publishEvent(product, imageRootLayout,
            false, 1.0f)
    }


    /**
     * Starts the recommended-products load for the current product. Both request paths deliver to
     * a ServiceResponseCallback built with this activity and 2. A missing product finishes the
     * activity, and disabled recommendations hide the whole section instead of requesting.
     */
    fun loadRecommended() {
        if (product == null) {
            finish()
            return
        }
        if (RealmQueries.settings(Realm.getDefaultInstance())!!.isRecommendedItemsEnabled()) {
            val currentProduct = product
            val callback = ServiceResponseCallback(this, 2)
            // A configured Rebuy widget sends an HTTP request built from the widget settings.
            // Without one, a storefront graph query is used.
            if (Integration.isRebuyEnabled() && Integration.getRebuyWidget() != null) {
                val widget = Integration.getRebuyWidget()
                if (widget == null) {
                    callback.onResult(false)
                } else {
                    // Endpoint depends on the configured Rebuy widget type
                    val url = CallCounter<String>()
                    // The default path is recommended. Type "similar", "topseller" or "trending",
                    // or "custom" with a non-empty customId, picks another path; any other type
                    // keeps the default. Example: a similar widget with limit 10 gives
                    // "similar_products?key=…&limit=10&shopify_product_ids=<numeric
                    // id>&time=<now>". A shopify_customer_id is added when a stored customer has a
                    // non-empty id.
                    url.value = "https://rebuyengine.com/api/v1/products/recommended"
                    if (widget.type == "similar") {
                        url.value = "https://rebuyengine.com/api/v1/products/similar_products"
                    } else if (widget.type == "topseller") {
                        url.value = "https://rebuyengine.com/api/v1/products/top_sellers"
                    } else if (widget.type == "trending") {
                        url.value = "https://rebuyengine.com/api/v1/products/trending_products"
                    } else if (widget.type == "custom" && !TextUtils.isEmpty(widget.customId)) {
                        url.value = "https://rebuyengine.com/api/v1/custom/id/" + widget.customId
                    }
                    url.value = url.value + "?key=" + Integration.getSettingValue("rebuy", "apiKey")
                    url.value = url.value + "&limit=" + widget.limit
                    if (currentProduct != null) {
                        url.value = url.value + "&shopify_product_ids=" + CommonFunctions.extractNumericId(currentProduct.getSafeId())
                    }
                    // The current time in milliseconds makes each request URL differ from the
                    // previous one.
                    url.value = url.value + "&time=" + System.currentTimeMillis()
                    if (RealmQueries.customer(Realm.getDefaultInstance()) != null
                        && !TextUtils.isEmpty(RealmQueries.customer(Realm.getDefaultInstance())!!.getCustomerId())) {
                        url.value = url.value + "&shopify_customer_id=" + RealmQueries.customer(Realm.getDefaultInstance())!!.getCustomerId()
                    }
                    // Method 0 is Volley's GET. Every Rebuy request carries the same tag, and
                    // cancelAll drops any still-queued request with that tag before the new one is
                    // added, so only the latest stays pending.
                    val request = JsonObjectRequest(0, url.value, null,
                        ProductFetchHandler(callback, url), ProductFetchHandler(url, callback))
                    request.tag = RebuyRequests.requestTag
                    if (RequestQueueHolder.requestQueue == null) {
                        RequestQueueHolder.requestQueue = Volley.newRequestQueue(BelritoApplication.instance.applicationContext)
                    }
                    val cancelQueue = RequestQueueHolder.requestQueue
                    if (cancelQueue != null) {
                        cancelQueue.cancelAll(RebuyRequests.requestTag)
                    }
                    if (RequestQueueHolder.requestQueue == null) {
                        RequestQueueHolder.requestQueue = Volley.newRequestQueue(BelritoApplication.instance.applicationContext)
                    }
                    val addQueue = RequestQueueHolder.requestQueue
                    if (addQueue != null) {
                        addQueue.add(request)
                    }
                }
            } else {
                // Without Rebuy, a graph query built from the product id goes through
                // GraphCallImpl, and RecommendationQueryCallback hands its result to the same
                // callback.
                val shopifyProductId = ShopifyProductId(currentProduct!!.getSafeId())
                val query = OrderModels.query(CommonFunctions.getStorefrontContext(), DispatchHandler(shopifyProductId, 5))
                val call = BelritoApplication.instance.getGraphClient().queryGraph(query)
                (call as GraphCallImpl).enqueue(RecommendationQueryCallback(query, callback))
            }
        } else {
            val recRoot = findViewById<View>(ViewIds.recommendedLy)
            recRoot.visibility = View.GONE
        }
    }



    /** The variant of the id (else of the SKU, else at the position) chosen in the option rows. */
    override fun selectVariant(variant: String, sku: String, position: Int) {
        // Matching goes in order: id first, then SKU, then list position. For example, with no id
        // match and SKU "ABC" on the second variant, that variant is chosen even if position is 0.
        // An empty sku can match a variant whose SKU is also empty. Returns without selecting when
        // the product is missing or nothing matches, including an out-of-range position.
        val variants = product?.getVariants() ?: return
        val chosen = variants.firstOrNull { it.id == variant } ?: variants.firstOrNull { it.getSku() == sku }
            ?: variants.getOrNull(position) ?: return
        commonVariant?.selectVariant(chosen)
    }

    /**
     * Shows a size chart without the kiwi request. The image loads only from a non-empty URL and
     * is hidden otherwise. The label is underlined and takes the chart's title when it has one,
     * keeping the layout's text otherwise. Taps go to SizeChartClickListener with the chart data.
     */
    fun setupSizeChart(
        sizeChart: ViewGroup,
        integrationData: SizeChart,
        ) {
        val sizeChartLbl = findViewById<BelritoTextView>(ViewIds.sizeChartTv)
        val sizeChartImg = findViewById<ImageView>(ViewIds.sizeChartIv)
        if (!TextUtils.isEmpty(integrationData.getImageUrl())) {
            ImageLoader.with(this).load(integrationData.getImageUrl())
                .into(sizeChartImg)
        } else {
            sizeChartImg.visibility = View.GONE
        }

        sizeChartLbl.applyTypeface(
            this@Theme8ProductDetailActivity,
            CommonFunctions.getTypeface(
                this@Theme8ProductDetailActivity,
                DEFAULT.toString()
            )
        )
        sizeChartLbl.paintFlags = sizeChartLbl.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        sizeChart.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(integrationData.getTitle())) {
            sizeChartLbl.text = integrationData.getTitle()
        }
        sizeChart.setOnClickListener(
            SizeChartClickListener(
                this,
                integrationData,
                1
            )
        )
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The "lastPosition" extra, 0 if absent, goes to PagerPositionRunnable. The runnable is
        // posted 100 ms later instead of being applied immediately.
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            val position = data!!.getIntExtra("lastPosition", 0)
            Handler().postDelayed(PagerPositionRunnable(this, position), 100L)
        }
    }

    /**
     * The tabs web view and all pager video players pause before super.onPause. The exit
     * transition then mirrors the enter transition set in onCreate.
     */
    override fun onPause() {
        if (webView != null) {
            webView!!.onPause()
        }
        if (imagePagerAdapter != null) imagePagerAdapter!!.pausePlayers()
        super.onPause()
        overridePendingTransition(Animations.fade_in, Animations.slide_out_down)
    }

    public override fun onResume() {
        // The product view is reported on every resume, so coming back from another screen logs it
        // again. Each integration is checked on its own, and nothing is sent when product is null.
        super.onResume()
        if (webView != null) {
            webView!!.onResume()
        }

        AnalyticsTracker.getInstance()
        val viewedProduct = product
        if (viewedProduct != null) {
            // The logged screen is the product-detail screen name, a slash and the product name.
            // The screen tracker separately gets just the product name.
            Analytics.getInstance().logScreen(Analytics.Screen.PRODUCT_DETAIL.toString() + "/" + viewedProduct.getSafeName())
            val screenAnalytics = Analytics.getInstance()
            val productName = viewedProduct.getSafeName()
            val screenTracker = screenAnalytics.screenTracker
            screenTracker.setScreenName(productName)
            screenAnalytics.sendScreen(screenTracker)

            val facebookAnalytics = Analytics.getInstance()
            val safeId = viewedProduct.getSafeId()
            viewedProduct.getSafeName()
            val currency = viewedProduct.getCurrency()
            val price = viewedProduct.getPrice()
            // The content-view event needs an app id, a product id and a currency. A null price is
            // sent as a value of 0.0.
            if (Integration.isFacebookEnabled() && !TextUtils.isEmpty(Integration.getFacebookAppId()) && safeId != null && currency != null) {
                val bundle = Bundle()
                bundle.putString("fb_content_id", safeId)
                bundle.putString("fb_currency", currency)
                val value: Double = price ?: 0.0
                val logger = facebookAnalytics.getFacebookLogger()
                logger.impl.logEvent("fb_mobile_content_view", value, bundle)
            }

            if (Integration.isKlaviyoEnabled()) {
                // The "Product Viewed" event carries a payload built from a ProductViewedEvent for
                // this product.
                androidx.recyclerview.widget.a_2.b("Product Viewed", KlaviyoPayloads.build(ProductViewedEvent(viewedProduct)),
                    "https://a.klaviyo.com/client/events/?company_id=")
            }

            if (androidx.room.a_2.c()) {
                // When this check passes, the productDetail event uses the compare-at price as
                // price whenever it is non-null and non-zero, with the current price as
                // discountedPrice. Example: compare-at 50.0 with price 40.0 sends 50.0 and 40.0. A
                // null or 0.0 compare-at sends 40.0 and a null discountedPrice.
                val hasCompareAt: Boolean = viewedProduct.getCompareAtPrice() != null && viewedProduct.getCompareAtPrice().toDouble() != 0.0
                val eventTracker = EventTrackerProvider.getTracker()
                val trackedId = viewedProduct.getSafeId()
                val priceValue: Double = if (hasCompareAt) viewedProduct.getCompareAtPrice() else viewedProduct.getPrice()
                val discountedPrice: Double? = if (hasCompareAt) viewedProduct.getPrice() else null
                val trackedCurrency = viewedProduct.getCurrency()
                val map = HashMap<String, Any?>()
                map.put("entity", "products")
                map.put("id", trackedId)
                map.put("variant", null)
                map.put("price", priceValue)
                map.put("discountedPrice", discountedPrice)
                map.put("currency", trackedCurrency)
                map.put("supplierId", null)
                map.put("path", null)
                eventTracker.client.track("productDetail", map)
            }

            val adjustAnalytics = Analytics.getInstance()
            val isAdjustEnabled = Integration.isAdjustEnabled()
            val emptyText = ""
            if (isAdjustEnabled) {
                val hasCompareAt: Boolean = viewedProduct.getCompareAtPrice() != null && viewedProduct.getCompareAtPrice().toDouble() != 0.0
                // Adjust events are sent only when a token map exists, using the token under
                // "product_view". Every value goes out both as a callback and a partner parameter.
                // Prices become strings such as "50.0", and a missing discount becomes an empty
                // string instead of null.
                if (adjustAnalytics.adjustTokens != null) {
                    val event = AdjustEvent(adjustAnalytics.adjustTokens.get("product_view"))
                    val adjustId = viewedProduct.getSafeId()
                    event.addCallbackParameter("productId", adjustId)
                    event.addPartnerParameter("productId", adjustId)
                    val adjustPrice = "${if (hasCompareAt) viewedProduct.getCompareAtPrice() else viewedProduct.getPrice()}"
                    event.addCallbackParameter("price", adjustPrice)
                    event.addPartnerParameter("price", adjustPrice)
                    val adjustDiscounted: String
                    if (hasCompareAt) {
                        adjustDiscounted = "${viewedProduct.getPrice()}"
                    } else {
                        adjustDiscounted = ""
                    }
                    event.addCallbackParameter("discountedPrice", adjustDiscounted)
                    event.addPartnerParameter("discountedPrice", adjustDiscounted)
                    val adjustCurrency = viewedProduct.getCurrency()
                    event.addCallbackParameter("currency", adjustCurrency)
                    event.addPartnerParameter("currency", adjustCurrency)
                    Adjust.trackEvent(event)
                }
            }

            if (BranchUtils.isEnabled()) {
                // The Branch event applies the same compare-at rule as above. Product id, price,
                // discountedPrice (empty when there is no compare-at) and currency go into the
                // content metadata, and the event is a VIEW_ITEM with the alias "PRODUCT VIEW".
                val hasCompareAt: Boolean = viewedProduct.getCompareAtPrice() != null && viewedProduct.getCompareAtPrice().toDouble() != 0.0
                val universalObject = BranchUniversalObject()
                universalObject.i = "PRODUCT VIEW"
                universalObject.a = viewedProduct.getSafeId()
                universalObject.m = BranchUniversalObject.b_2.PUBLIC
                universalObject.p = universalObject.m
                val metadata = ContentMetadata()
                val branchId = viewedProduct.getSafeId()
                metadata.C.put("productId", branchId)
                val branchPrice = "${if (hasCompareAt) viewedProduct.getCompareAtPrice() else viewedProduct.getPrice()}"
                metadata.C.put("price", branchPrice)
                val branchDiscounted = if (hasCompareAt) "${viewedProduct.getPrice()}" else emptyText
                metadata.C.put("discountedPrice", branchDiscounted)
                val branchCurrency = viewedProduct.getCurrency()
                metadata.C.put("currency", branchCurrency)
                universalObject.l = metadata
                (if (hasCompareAt) viewedProduct.getCompareAtPrice() else viewedProduct.getPrice()).toDouble()
                // valueOf throws for a currency code not in the enum; that case is ignored so the
                // Branch event is still logged.
                try {
                    CurrencyCode.valueOf(viewedProduct.getCurrency())
                } catch (e: IllegalArgumentException) {
                }
                val branchEvent = CommerceEvent(StandardEventType.VIEW_ITEM)
                Collections.addAll(branchEvent.contentItems, universalObject)
                branchEvent.setAlias("PRODUCT VIEW")
                branchEvent.logEvent(BelritoApplication.instance.applicationContext)
            }

            Analytics.getInstance()
            if (Integration.isAppsFlyerEnabled()) {
                // Only non-null fields are put into the AppsFlyer map. A product with no type, for
                // example, sends no af_content_type key.
                val eventValues = HashMap<String, Any>()
                if (viewedProduct.getSafeId() != null) {
                    eventValues.put("af_content_id", viewedProduct.getSafeId())
                }
                if (viewedProduct.getSafeName() != null) {
                    eventValues.put("af_content", viewedProduct.getSafeName())
                }
                if (viewedProduct.getPrice() != null) {
                    eventValues.put("af_price", viewedProduct.getPrice())
                }
                if (viewedProduct.getCurrency() != null) {
                    eventValues.put("af_currency", viewedProduct.getCurrency())
                }
                if (viewedProduct.getProductType() != null) {
                    eventValues.put("af_content_type", viewedProduct.getProductType())
                }
                AppsFlyerLib.getInstance().logEvent(BelritoApplication.instance.applicationContext, "af_content_view", eventValues)
            }

            val firebaseTracker = Analytics.getInstance()
            // view_item uses getPriceValue both as the event value and as the item price, with a
            // quantity of 1.
            if (Integration.isFirebaseEnabled()) {
                val bundle = Bundle()
                bundle.putString("currency", viewedProduct.getCurrency())
                bundle.putDouble("value", viewedProduct.getPriceValue())
                bundle.putParcelable("items", firebaseTracker.buildItemBundle(viewedProduct.getSafeId(),
                    viewedProduct.getSafeName(), 1, viewedProduct.getPriceValue()))
                firebaseTracker.firebaseAnalytics.logEvent("view_item", bundle)
            }
        }
    }

    override fun onStop() {
        // Players pause again on stop, which also covers paths where the activity stops without
        // passing through the pause handling above.
        if (imagePagerAdapter != null) imagePagerAdapter!!.pausePlayers()
        super.onStop()
    }

    /**
     * The tabs web view is destroyed and cleared, the favourite view reference is dropped, and
     * every non-null player in mediaToRecycle is released. All of this happens before
     * super.onDestroy.
     */
    public override fun onDestroy() {
        if (webView != null) {
            webView!!.destroy()
            webView = null
        }
        if (favoriteView != null) {
            favoriteView = null
        }

        imagePagerAdapter?.run {
            mediaToRecycle?.let {
                if (it.size > 0) {
                    for (player in it) {
                        if (player != null) {
                            player.release()
                        }
                    }
                }
            }
        }


        super.onDestroy()
    }

    @Subscribe
    fun onVariantDeselectEvent(event: VariantDeselectEvent?) {
        // Clearing the selection shows the customize row again when the product has
        // "zakeke-product-tag", lacks "zakeke-design-tag" and has a customizer.
        selectedVariant = null
        if (product!!.getTagStrings().contains("zakeke-product-tag")
            && !product!!.getTagStrings().contains("zakeke-design-tag") && product!!.hasCustomizer()) {
            customizeLayout!!.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onVariantSelectEvent(event: VariantSelectEvent) {
        // The instalment row is bound again with the variant's sale price and currency. A variant
        // whose isNew() is false hides the customize row; otherwise it shows only under the same
        // tag and customizer checks as the deselect handler.
        selectedVariant = event.variant
        bindInstalment(instalmentLayout,
            selectedVariant!!.getSalePriceOrZero(),
            selectedVariant!!.getCurrency(),
            instalmentTitle,
            instalmentImage)
        if (!selectedVariant!!.isNew()) {
            customizeLayout!!.visibility = View.GONE
        } else {
            if (product!!.getTagStrings().contains("zakeke-product-tag") && !product!!.getTagStrings().contains("zakeke-design-tag") && product!!.hasCustomizer()) {
                customizeLayout!!.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MediaUrlEvent) {
        // Moves the pager to the media whose URL matches the event's URL without its query string.
        // For example, "img.jpg?w=800" matches a media "img.jpg?w=200". The first match wins, and
        // an empty URL or no match leaves the pager unchanged.
        if (!TextUtils.isEmpty(event.url)) {
            val adapter = imagePagerAdapter
            if (adapter != null) {
                val mediaList = adapter.mediaList
                val eventUrl = event.url
                var position: Int? = null
                // Matches media by URL without its query string
                if (mediaList != null && eventUrl != null) {
                    val baseUrl = eventUrl.split("?")[0]
                    for (media in mediaList) {
                        if (media.getUrl() != null) {
                            val mediaUrl = media.getUrl()
                            if (baseUrl == mediaUrl.split("?")[0]) {
                                position = mediaList.indexOf(media)
                                break
                            }
                        }
                    }
                }
                if (position != null) {
                    imagePager!!.setCurrentItem(position)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HideIndicatorEvent?) {
        // Hides the dots. Nothing in this class makes them visible again afterwards.
        pagerIndicator!!.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoFullscreenEvent) {
        // Opens VideoFullscreenActivity with the event's media and playback position. Its result
        // is handled by the launcher callback registered in onCreate.
        val fullScreenIntent = Intent(getLayoutContext(), VideoFullscreenActivity::class.java)
        fullScreenIntent.putExtra("media", event.media)
        fullScreenIntent.putExtra("media_position", event.position)
        fullscreenLauncher!!.launch(fullScreenIntent)
    }
}
