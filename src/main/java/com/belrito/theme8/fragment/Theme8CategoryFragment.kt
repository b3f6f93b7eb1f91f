/*
 * Shows a two-column product grid whose header, loading path, empty state, sort options and
 * tracking all depend on the source type read from the "from" argument. onCreateView finds the
 * views and builds the sort list. It adds either a countdown header or a quick sort bar, fills the
 * empty-state texts for the type, then calls refreshItems. refreshItems either calls
 * ProductService, hands a search to the host activity, or shows a list already held by the app,
 * and remote results come back through the listener from createProductListener. Sort, filter,
 * search and refresh events reach the fragment through EventBus between onStart and onStop. The
 * sort state kept in BaseListFragment (sortOption, cursor, cursorPage) is reset by resetAdapter
 * before each reload.
 */
package com.belrito.theme8.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.core.state.n_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animations.AnimationHelper
import animations.AnimationType
import animator.BannerView
import baseres.BaseDrawableIds
import baseres.BaseLayoutIds
import baseres.IdRes
import bus.EventBus
import com.appsflyer.AppsFlyerLib
import com.belrito.BelritoApplication
import com.belrito.base.activity.BasketClickListener
import com.belrito.base.activity.MultiActionClickListener4
import com.belrito.base.activity.SearchEventClickListener
import com.belrito.base.activity.SearchTextClickListener
import com.belrito.base.activity.SelectionCallback
import com.belrito.base.activity.SortLayoutClickListener
import com.belrito.base.adapter.CommonSortListAdapter
import com.belrito.base.fragment.BaseListFragment
import com.belrito.base.model.FontWeight
import com.belrito.base.model.Integration
import com.belrito.base.model.Item
import com.belrito.base.model.ProductCategory
import com.belrito.base.model.ProductSortOption
import com.belrito.base.service.ProductService
import com.belrito.base.util.Analytics
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.FragmentFunction
import com.belrito.base.util.OnSortOptionSelectedListener
import com.belrito.base.util.ProductListener
import com.belrito.base.util.QuickSortListener
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.GridSpacingItemDecoration
import com.belrito.base.view.BelritoTextView
import com.belrito.base.view.ShopneyCountdownTimer
import com.belrito.base.view.ShopneyProgressBar
import com.belrito.base.view.ShopneyQuickSortView
import com.belrito.theme8.adapter.Theme8ItemListAdapter
import events.FilterEvent
import events.RefreshEvent
import com.belrito.base.activity.ClickHandler
import app.listeners2.ClickListener
import images.KlaviyoApi
import io.realm.Realm
import io.realm.RealmQuery
import listeners.CategoryScrollListener
import listeners.QuickSortListenerImpl
import listeners.SortOptionListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import productevents.ProductTapEvent
import productlisteners.CategoryProductListener
import app.search.SearchResponseParser
import searchevents.CategoryEventHolder
import skeleton.LoadListenerImpl
import skeleton.OnLoadListener
import themeres.DrawableIds
import themeres.LayoutIds
import themeres.StringIds
import themeres.ViewIds
import tracking.CategoryViewLogger
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * The fields are public because helpers built with this fragment reach into them: the sort
 * callback in setupSortList reads quickSortView through QuickSortListenerImpl.fragment, and click
 * listeners get the fragment passed as this.
 */
@FragmentFunction
open class Theme8CategoryFragment : BaseListFragment() {

    companion object {

        /**
         * Static and shared by every instance of this fragment; onResume passes it to the
         * adapter's updateItem whenever it is non-empty and the list is not favorites.
         */
        @JvmField
        var searchQuery: String? = null
    }

    var contentView: View? = null
    var progressBar: ShopneyProgressBar? = null
    var noProductLayout: LinearLayout? = null
    var noProductImage: ImageView? = null
    var noProductTitle: BelritoTextView? = null
    var noProductInfo: BelritoTextView? = null
    var noProductButton: BelritoTextView? = null
    var noProductParent: View? = null
    /**
     * Replaced by a new list on each refreshItems call and on each favorites resume, so the
     * adapter built in onCreateView may hold an earlier list than this field.
     */
    var productList: ArrayList<Item>? = null
    var menuName: String? = null
    var gridLayoutManager: GridLayoutManager? = null
    var pageIndex = 0
    var itemCount = 0
    var loadedCount = 0
    /**
     * Holds the skeleton rows shown over the grid while a remote load runs; only the listing and
     * search types create it.
     */
    var skeletonScreen: OnLoadListener? = null
    var sortByListLayout: LinearLayout? = null
    /**
     * Used by all four animations that show or hide the sort panel and its dimmed backdrop, so
     * both parts move in step.
     */
    var animationDuration = 750
    var rootLayout: LinearLayout? = null
    var searchAndSortView: View? = null
    /**
     * Value of the "from" argument; it picks the header, the loader, the empty-state texts and the
     * tracking. When it is null, refreshItems loads nothing.
     */
    var sourceType: String? = null
    var sortTextView: BelritoTextView? = null
    /**
     * Becomes true after the "sortKey" argument is first read, so later setupSortList calls keep
     * the user's sort instead of going back to the argument.
     */
    var sortKeyLoaded = false
    var quickSortView: ShopneyQuickSortView? = null
    /**
     * Only set when the quick sort bar is actually added to the header; while it is null, the sort
     * callback skips highlighting the bar.
     */
    var quickSortListener: QuickSortListener? = null
    /**
     * Builds the whole screen in a fixed order: header and sort views first, then the grid and
     * sort panel, then the empty state, then the first load, then tracking. The empty-state views
     * must exist before refreshItems, because the recently-viewed branch toggles noProductLayout
     * synchronously.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(
            LayoutIds.fragment_category_theme8, container,
            false
        )
        // Requires an arguments bundle; without one, the !! throws before any view is set up.
        sourceType = arguments!!.getString("from")
        // Only recently viewed lists, and only when that integration is enabled, make the extra
        // call below with a fixed event name.
        if (!TextUtils.isEmpty(sourceType) && "RECENTLY_VIEWED"
                .equals(sourceType)
        ) {
            Analytics.getInstance()
            if (Integration.isKlaviyoEnabled()) {
                androidx.recyclerview.widget.a_2.b(
                    "Recently-Viewed Viewed",
                    androidx.renderscript.a_2.a(),
                    "https://a.klaviyo.com/client/events/?company_id="
                )
            }
        }
        recyclerView = contentView!!.findViewById(ViewIds.recyclerView)
        // The search, sort and filter header is set up for a null type and for every type except
        // search, favorites and recently viewed; setupSortList uses the same rule, so sortTextView
        // is always found before it is used there.
        if (sourceType == null || sourceType != "SEARCH" && sourceType
                    != "FAVORITES" && sourceType != "RECENTLY_VIEWED"
        ) {
            recyclerView!!.requestLayout()
            rootLayout = contentView!!.findViewById(ViewIds.rootLy)
            sortTextView = contentView!!.findViewById(
                ViewIds.sortTv
            )
            val searchTextView: BelritoTextView = contentView!!.findViewById(
                ViewIds.searchTv
            )
            sortTextView!!.setFont(
                context(),
                CommonFunctions.getFont(context(), FontWeight.MEDIUM.toString())
            )
            searchTextView.setFont(
                context(),
                CommonFunctions.getFont(context(), FontWeight.MEDIUM.toString())
            )
            searchTextView.setOnClickListener(SearchTextClickListener(this, 3))
            // The root layout starts hidden and shows once a countdown header or the quick sort bar
            // is added to it below.
            rootLayout!!.visibility = View.GONE
            // The search, sort and filter row stands outside it and shows in these lists only.
            (sortTextView!!.parent as View).visibility = View.VISIBLE
            filterTextView = contentView!!.findViewById(
                ViewIds.filterTv
            )
            n_2.a(FontWeight.MEDIUM, context(), filterTextView, context())
            applyFilterStyle(filterTextView)
            // The all-products list asks buildSortList for a different option set (first flag
            // true) than category-style lists do.
            val sortKeysList: ArrayList<ProductSortOption> = if (sourceType == "ALL_PRODUCT") {
                buildSortList(true, false)
            } else {
                buildSortList(false, false)
            }
            // The bar shows options 0, 3 and 1 of the list, in that order, so the list must hold
            // at least four entries or these lookups throw. The sort callback in setupSortList
            // maps labels back to views with the same indices.
            val quickSortView = ShopneyQuickSortView(context())
            quickSortView.setSortList(sortKeysList)
            quickSortView.firstOptionText.setText(sortKeysList[0].sortLabel)
            quickSortView.secondOptionText.setText(sortKeysList[3].sortLabel)
            quickSortView.thirdOptionText.setText(sortKeysList[1].sortLabel)
            // The first option starts out highlighted in orange, matching the colour the sort
            // callback gives firstOptionView.
            quickSortView.selectedView = quickSortView.firstOptionView
            quickSortView.selectedView!!.background =
                ContextCompat.getDrawable(quickSortView.context, BaseDrawableIds.rounded_quick_sort_bg2_orange)
            this.quickSortView = quickSortView
            // A countdown header takes precedence: when the category has a timer, the quick sort
            // bar is never added to the header, and onResume keeps it hidden too.
            if (CommonFunctions.hasCountdownTimer(
                    categoryId
                )
            ) {
                val mInflater = context()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View = mInflater.inflate(
                    BaseLayoutIds.countdown_category_layout,
                    null
                )
                val timer: ShopneyCountdownTimer =
                    view.findViewById(IdRes.countdownTimer)
                timer.setType(2)
                // The timer is configured and started only when the stored countdown has an end
                // date; otherwise the header is still added but never started.
                if (CommonFunctions.findCountdownTimer(
                        BelritoApplication.instance.countdownTimers,
                        categoryId
                    ).endDate != null
                ) {
                    var countdownListener: com.appsflyer.internal.a_2? = null
                    // Only when hideWhenFinished is true is the divider hidden and a finish
                    // listener built from the header view; in every other case the timer gets a
                    // null listener.
                    if (CommonFunctions.findCountdownTimer(
                            BelritoApplication.instance.countdownTimers,
                            categoryId
                        ).hideWhenFinished != null && CommonFunctions.findCountdownTimer(
                            BelritoApplication.instance.countdownTimers,
                            categoryId
                        ).hideWhenFinished
                    ) {
                        timer.setHideWhenFinished(
                            CommonFunctions.findCountdownTimer(
                                BelritoApplication.instance.countdownTimers,
                                categoryId
                            ).hideWhenFinished
                        )
                        view.findViewById<View>(IdRes.countdownTimer_divider).visibility =
                            View.GONE
                        countdownListener = com.appsflyer.internal.a_2(view)
                    }
                    timer.setTextColor(
                        CommonFunctions.findCountdownTimer(
                            BelritoApplication.instance.countdownTimers,
                            categoryId
                        ).textColor
                    )
                    timer.setCountdownTimerListener(countdownListener)
                    timer.start(
                        CommonFunctions.findCountdownTimer(
                            BelritoApplication.instance.countdownTimers,
                            categoryId
                        ).endDate
                    )
                }
                // The multiplication happens before the integer division, so a 1080-pixel screen
                // gives 1080 * 2 = 2160, then 2160 / 3 = 720 pixels for the timer.
                val width: Int = CommonFunctions.getScreenWidth(context()) * 2 / 3
                val params: ViewGroup.LayoutParams = timer.getLayoutParams()
                params.width = width
                timer.setLayoutParams(params)
                rootLayout!!.addView(view)
                rootLayout!!.visibility = View.VISIBLE
            } else if (!isFiltered && RealmQueries.getSettings(Realm.getDefaultInstance()).isQuickSortEnabled()) {
                rootLayout!!.addView(this.quickSortView)
                rootLayout!!.visibility = View.VISIBLE
                quickSortListener = QuickSortListenerImpl(this)
                this.quickSortView!!.setQuickSortListener(quickSortListener as QuickSortListenerImpl)
            }
        }
        // menuId and menuName are read again in refreshItems for the listing types; menuName also
        // feeds the empty-state text and analytics below.
        menuId = arguments!!.getString("menuId")
        menuName = arguments!!.getString("menuName")
        progressBar = contentView!!.findViewById(
            ViewIds.progressBar
        )
        sortByListLayout = contentView!!.findViewById(ViewIds.sortByListLy)
        searchAndSortView = contentView!!.findViewById(
            ViewIds.search_and_sort_alpha_view
        )
        // A tap on the dimmed list behind the sort options closes them.
        searchAndSortView!!.setOnClickListener(ClickListener(this, 5))
        // The adapter receives this list together with sourceType, and the same pair is used again
        // whenever resetAdapter or onResume creates a new adapter.
        productList = ArrayList()
        val spacing: Int = CommonFunctions.dpToPx(
            context(),
            10
        )
        // A two-column grid; the spacing decoration gets the same column count so its gaps line up
        // with the layout manager.
        gridLayoutManager = GridLayoutManager(
            context(),
            2
        )
        recyclerView!!.layoutManager = gridLayoutManager
        recyclerView!!.addItemDecoration(GridSpacingItemDecoration(2, spacing, true))
        adapter = Theme8ItemListAdapter(context(), productList, sourceType)
        recyclerView!!.adapter = adapter
        // Scroll events go to CategoryScrollListener, which holds this fragment and so can reach
        // its cursor and loading methods.
        recyclerView!!.addOnScrollListener(CategoryScrollListener(this))
        // Must come after sortTextView is found above, since setupSortList attaches a click
        // listener to it for the same source types.
        setupSortList()
        noProductLayout = contentView!!.findViewById(
            ViewIds.noProductLayout
        )
        noProductParent =
            contentView!!.findViewById(ViewIds.no_product_parent_ly)
        noProductImage = contentView!!.findViewById(
            ViewIds.noProductIv
        )
        noProductTitle = contentView!!.findViewById(
            ViewIds.noProductTv
        )
        noProductInfo = contentView!!.findViewById(
            ViewIds.noProductInfoTv
        )
        noProductButton = contentView!!.findViewById(
            ViewIds.noProductBtn
        )
        android.support.v4.media.d_2.c(
            FontWeight.DEFAULT,
            context(),
            noProductButton,
            context(),
            0.125f
        )
        n_2.a(FontWeight.MEDIUM, context(), noProductTitle, context())
        n_2.a(FontWeight.DEFAULT, context(), noProductInfo, context())
        CommonFunctions.applyButtonBackground(
            noProductButton,
            CommonFunctions.getButtonColor()
        )
        noProductButton!!.setTextColor(CommonFunctions.getButtonTextColor())
        noProductButton!!.setOnClickListener(BasketClickListener(this, 4))
        // Each type gets its own empty-state image, title and message. Titles and button labels
        // are upper-cased in the default locale, while messages keep their case.
        if (sourceType == "FAVORITES") {
            KlaviyoApi.with(
                context()
            ).load(
                DrawableIds.no_favourite_place_holder
            ).into(noProductImage)
            noProductTitle!!.text = getString(
                StringIds.empty_page_title_favorites
            )!!.uppercase(Locale.getDefault())
            noProductInfo!!.text = getString(
                StringIds.empty_page_message_favorites
            )
            noProductButton!!.text = getString(
                StringIds.empty_page_buton_title_start_browsing
            )!!.uppercase(Locale.getDefault())
        } else if (sourceType == "RECENTLY_VIEWED") {
            noProductTitle!!.text = getString(
                StringIds.empty_page_title_recently_viewed
            )!!.uppercase(Locale.getDefault())
            noProductInfo!!.text = getString(
                StringIds.empty_page_message_recently_viewed
            )
            KlaviyoApi.with(
                context()
            ).load(
                DrawableIds.no_recently_place_holder
            ).into(noProductImage)
            noProductButton!!.text = getString(
                StringIds.empty_page_buton_title_start_browsing
            )!!.uppercase(Locale.getDefault())
        } else if (sourceType == "SEARCH") {
            noProductTitle!!.text = getString(
                StringIds.empty_page_title_search_no_result
            )!!.uppercase(Locale.getDefault())
            noProductInfo!!.text = getString(
                StringIds.empty_page_message_search
            )
            // Search hides the button here; the CategoryEventHolder handler shows it again once a
            // non-empty query arrives.
            noProductButton!!.visibility = View.GONE
            KlaviyoApi.with(
                context()
            ).load(
                DrawableIds.no_search_icon
            ).into(noProductImage)
        } else if (sourceType == "ALL_PRODUCT") {
            noProductButton!!.visibility = View.GONE
        } else if (sourceType == "CATEGORY" || sourceType == "ALL_COLLECTION") {
            if (menuName != null) {
                noProductInfo!!.text =
                    getString(
                        StringIds.empty_page_message_no_items_in
                    )!!.replace("£#$", menuName!!.uppercase(Locale.getDefault()))
            } else if (!TextUtils.isEmpty(categoryId)
                && RealmQueries.findCategoryById(
                    Realm.getDefaultInstance(),
                    categoryId
                ) != null && !TextUtils.isEmpty(
                    RealmQueries.findCategoryById(
                        Realm.getDefaultInstance(),
                        categoryId
                    ).getName()
                )
            ) {
                noProductInfo!!.text =
                    getString(StringIds.empty_page_message_no_items_in)!!
                        .replace(
                            "£#$",
                            RealmQueries.findCategoryById(
                                Realm.getDefaultInstance(),
                                categoryId
                            ).getName().uppercase(Locale.getDefault())
                        )
            }
            noProductButton!!.visibility = View.GONE
        }
        // Starts the first load only after every view the load path touches has been found.
        refreshItems()

        //Tracking
        val tracker: AnalyticsTracker = AnalyticsTracker.getInstance()
        // Search reports nothing here; recently viewed sends a plain event; favorites and every
        // other non-null type report a list view under their own name.
        if (sourceType != null) {
            when (sourceType) {
                "SEARCH" -> {}
                "RECENTLY_VIEWED" -> {
                    tracker.trackEvent(
                        AnalyticsTracker.TrackingEvent.RECENTLY_LIST.toString(),
                        null
                    )
                }
                "FAVORITES" -> {
                    tracker.trackListView(
                        AnalyticsTracker.TrackingEvent.FAVORITES_LIST.toString()
                    )
                }
                else -> {
                    tracker.trackListView(
                        AnalyticsTracker.TrackingEvent.PRODUCT_LIST.toString()
                    )
                }
            }
        }

        // Category analytics run only for non-null types other than favorites and recently viewed,
        // and only when a category id is present.
        if (sourceType != null && sourceType != "FAVORITES" && sourceType != "RECENTLY_VIEWED" && !TextUtils.isEmpty(
                categoryId
            )
        ) {
            Analytics.getInstance()
            val category: ProductCategory? = RealmQueries.findCategoryById(Realm.getDefaultInstance(), categoryId)
            // When the id is not stored locally but a menu name exists, all three category events
            // and the view log use the raw id and the menu name.
            if (category == null && !TextUtils.isEmpty(menuName)) {
                AnalyticsTracker.getInstance().trackCategoryView(categoryId)
                AnalyticsTracker.getInstance().trackCollectionView(categoryId)
                AnalyticsTracker.getInstance().trackCategoryOpened(categoryId)
                CategoryViewLogger.log(categoryId, menuName)
            } else {
                // No stored category and no menu name: nothing to report
                if (category == null) {
                    // Returning here skips the AppsFlyer event below, but the view is already
                    // fully built, so the screen still works.
                    return contentView
                }
                CategoryViewLogger.log(category.getCategoryId(), category.getName())
                AnalyticsTracker.getInstance().trackCategoryView(category.getCategoryId())
                AnalyticsTracker.getInstance().trackCollectionView(category.getCategoryId())
                AnalyticsTracker.getInstance().trackCategoryOpened(category.getCategoryId())
            }
            AnalyticsTracker.getInstance()
            // The AppsFlyer payload prefers the stored category's name for af_content, falls back
            // to the menu name, and always carries the id as af_content_id because this branch
            // requires a non-empty id.
            if (Integration.isAppsFlyerEnabled()) {
                val eventValues: MutableMap<String, Any?> = HashMap()
                if (!TextUtils.isEmpty(categoryId) && RealmQueries.findCategoryById(
                        Realm.getDefaultInstance(),
                        categoryId
                    ) != null
                ) {
                    eventValues["af_content"] =
                        RealmQueries.findCategoryById(
                            Realm.getDefaultInstance(),
                            categoryId
                        ).getName()
                } else if (!TextUtils.isEmpty(menuName)) {
                    eventValues["af_content"] = menuName
                }
                if (!TextUtils.isEmpty(categoryId)) {
                    eventValues["af_content_id"] = categoryId
                }
                AppsFlyerLib.getInstance().logEvent(
                    BelritoApplication.instance.getApplicationContext(),
                    "af_list_view",
                    eventValues
                )
            }
        } else if (Objects.equals(
                sourceType,
                "FAVORITES"
            )
        ) {
            // Favorites therefore report twice: once as a list view in the block above and once
            // more as this event.
            Analytics.getInstance()
            AnalyticsTracker.getInstance().trackEvent(
                AnalyticsTracker.TrackingEvent.FAVORITES_LIST.toString(),
                null
            )
        }
        return contentView
    }

    /**
     * Picks the loader by source type. Listing types show skeleton rows, then load one category
     * when categoryId is set, or else all products. Search shows skeleton rows and delegates the
     * query to the host activity. Recently viewed fills the grid at once from the app. Favorites
     * and unknown types load nothing here; favorites are loaded in onResume.
     */
    fun refreshItems() {
        if (sourceType == null) {
            return
        }
        productList = ArrayList()
        if (sourceType == "ALL_PRODUCT" || sourceType == "CATEGORY" || sourceType == "SHOWCASE" || sourceType == "ALL_COLLECTION") {
            menuId = arguments!!.getString("menuId")
            menuName = arguments!!.getString("menuName")
            if (recyclerView != null) {
                val builder: LoadListenerImpl.Builder =
                    LoadListenerImpl.Builder(recyclerView)
                builder.adapter = this.adapter
                builder.itemLayout = LayoutIds.item_skeleton_theme8
                skeletonScreen = builder.show()
            }
            if (!TextUtils.isEmpty(categoryId)) {
                fetchFilteredProducts()
            } else {
                fetchProducts()
            }
        } else if (sourceType == "SEARCH") {
            if (recyclerView != null) {
                val builder: LoadListenerImpl.Builder =
                    LoadListenerImpl.Builder(recyclerView)
                builder.adapter = this.adapter
                builder.itemLayout = LayoutIds.item_skeleton_theme8
                skeletonScreen = builder.show()
            }
            searchProducts()
        } else if (sourceType == "RECENTLY_VIEWED") {
            // Recently viewed needs no network call: the adapter gets the app's list right away
            // and the empty state follows its size, so an empty list shows noProductLayout.
            productList = BelritoApplication.instance.getRecentlyViewedProducts()
            (adapter as Theme8ItemListAdapter).items = productList!!
            adapter!!.notifyDataSetChanged()
            if (productList!!.size < 1) {
                noProductLayout!!.visibility = View.VISIBLE
            } else {
                noProductLayout!!.visibility = View.GONE
            }
        }
    }

    /**
     * Loads with the shared cursor and sortOption; a null cursor, as set by resetAdapter, starts
     * from the beginning of the list.
     */
    fun fetchProducts() {
        progressBar!!.visibility = View.VISIBLE
        ProductService.getAllProducts(
            context() as Activity?,
            cursor,
            sortOption,
            createProductListener(),
            null
        )
    }

    /**
     * Besides the category id and sort, this call also passes filterParams kept by
     * BaseListFragment.
     */
    fun fetchFilteredProducts() {
        progressBar!!.visibility = View.VISIBLE
        ProductService.getCategoryProducts(
            context() as Activity?,
            cursor,
            categoryId,
            createProductListener(),
            sortOption,
            null,
            filterParams
        )
    }

    /**
     * Open so a subclass can send loaded results somewhere else; fetchProducts,
     * fetchFilteredProducts and searchProducts all get their listener from here.
     */
    open fun createProductListener(): ProductListener {
        return CategoryProductListener(this)
    }

    /**
     * Clears the paging state (cursor set to null, cursorPage set to 0) before refreshItems, so
     * the next load starts over from the first results under the current sort.
     */
    fun resetAdapter() {
        adapter = Theme8ItemListAdapter(
            context(),
            productList,
            sourceType
        )
        cursor = null
        cursorPage = 0
        refreshItems()
    }

    /**
     * The host activity must implement SelectionCallback; a different activity makes the cast
     * throw, and a missing one makes the !! throw.
     */
    fun searchProducts() {
        progressBar!!.visibility = View.VISIBLE
        (activity as SelectionCallback?)!!.onSelected(
            cursorPage, cursor,
            sortOption, createProductListener()
        )
    }

    /**
     * Detaches the adapter from the RecyclerView before dropping both references; the other views
     * and the sort state are cleared so none of them outlive the fragment.
     */
    override fun onDestroy() {
        if (adapter != null) {
            adapter = null
        }
        if (recyclerView != null) {
            recyclerView!!.adapter = null
            recyclerView = null
        }
        skeletonScreen = null
        progressBar = null
        contentView = null
        noProductLayout = null
        noProductButton = null
        noProductTitle = null
        noProductImage = null
        menuId = null
        noProductInfo = null
        gridLayoutManager = null
        rootLayout = null
        searchAndSortView = null
        sortOption = null
        sortTextView = null
        quickSortView = null
        quickSortListener = null
        super.onDestroy()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * For a non-empty query, the quoted token in the message becomes the query in bold quotes, so
     * shoes turns into <b>"shoes"</b>. The button is then set to search for that query; otherwise
     * the plain search message returns and the button is hidden.
     */
    fun onEvent(event: CategoryEventHolder) {
        if (!TextUtils.isEmpty(event.query)) {
            val noSearchResultFound: String = getString(
                StringIds.search_no_result_text_suggestion
            )!!
                .replace(
                    "\"£#$\"",
                    "<b>\"" + event.query + "\"" + "</b>"
                )
            noProductInfo!!.text = Html.fromHtml(noSearchResultFound)
            // The button label template is upper-cased before the query is inserted, and isAllCaps
            // is turned off, so the query itself keeps the case it was typed in.
            noProductButton!!.setOnClickListener(SearchEventClickListener(event, 3))
            noProductButton!!.isAllCaps = false
            var searchFor: String? = getString(StringIds.search_filter_search_button)?.uppercase(Locale.getDefault())
            searchFor = searchFor!!.replace(
                "£#$",
                event.query
            )
            noProductButton!!.text = searchFor
            noProductButton!!.visibility = View.VISIBLE
        } else {
            noProductButton!!.visibility = View.GONE
            noProductInfo!!.setOnClickListener(null)
            noProductInfo!!.text = getString(
                StringIds.empty_page_message_search
            )
        }
    }

    /**
     * Runs on every return to the screen. It reloads favorites from Realm, forwards the shared
     * search query, and works out whether the quick sort bar and the search empty state should be
     * visible.
     */
    override fun onResume() {
        super.onResume()
        // Favorites are read again on each resume with a fresh adapter, so items removed on
        // another screen vanish and the empty state follows the new count.
        if (sourceType != null && sourceType == "FAVORITES") {
            productList = ArrayList()
            productList!!.addAll(RealmQueries.getFavoriteProducts(Realm.getDefaultInstance()))
            adapter =
                Theme8ItemListAdapter(context(), productList, sourceType)
            recyclerView!!.adapter = adapter
            if (productList!!.size > 0) {
                noProductLayout!!.visibility = View.GONE
            } else {
                noProductLayout!!.visibility = View.VISIBLE
            }
        }
        if (!TextUtils.isEmpty(searchQuery) && adapter != null && sourceType != "FAVORITES") {
            (adapter as Theme8ItemListAdapter).updateItem(searchQuery, true)
        }
        if (!CommonFunctions.hasCountdownTimer(
                categoryId
            ) && quickSortView != null && RealmQueries.getSettings(Realm.getDefaultInstance())
                .isQuickSortEnabled()
        ) {
            quickSortView!!.visibility = View.VISIBLE
        }
        // This block runs only for search, and only with Shopify filtering or Searchanise enabled.
        // Items from the base fragment decide first; when they are empty, the empty state appears
        // only for filtered results, and with Searchanise the adapter's own items can hide it
        // again.
        if ((Integration.isShopifyFilterEnabled() || Integration.isSearchaniseEnabled())
            && "SEARCH" == sourceType
        ) {
            if (items != null && items.size > 0) {
                noProductLayout!!.visibility = View.GONE
            } else {
                if (isFiltered) {
                    noProductLayout!!.visibility = View.VISIBLE
                }
                if (Integration.isSearchaniseEnabled()) {
                    if (adapter != null && (adapter as Theme8ItemListAdapter).items != null) {
                        if ((adapter as Theme8ItemListAdapter).items!!.size > 0) {
                            noProductLayout!!.visibility = View.GONE
                        } else if (isFiltered) {
                            noProductLayout!!.visibility = View.VISIBLE
                        }
                    } else if (isFiltered) {
                        noProductLayout!!.visibility = View.VISIBLE
                    }
                }
                noProductTitle!!.text = getString(
                    StringIds.empty_page_title_search_no_result
                )!!.uppercase(Locale.getDefault())
                noProductInfo!!.text =
                    getString(StringIds.empty_page_message_filter)
                val params: CoordinatorLayout.LayoutParams =
                    CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.MATCH_PARENT
                    )
                // The empty-state container is pushed 50 dp below the top, in layout params that
                // fill the parent.
                params.setMargins(
                    0,
                    CommonFunctions.dpToPx(
                        context(),
                        50
                    ), 0, 0
                )
                noProductParent!!.layoutParams = params
            }
            noProductLayout!!.setOnClickListener(null)
        }
        // Without Shopify filtering, a filtered category hides the quick sort bar. In every other
        // case the bar follows the same rule as above: no countdown, bar present, setting enabled.
        if (!Integration.isShopifyFilterEnabled() && categoryId != null && isFiltered && quickSortView != null) {
            quickSortView!!.visibility = View.GONE
        } else {
            if (!CommonFunctions.hasCountdownTimer(categoryId)
                && quickSortView != null && RealmQueries.getSettings(Realm.getDefaultInstance())
                    .isQuickSortEnabled()
            ) {
                quickSortView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unregistering first keeps a single EventBus registration even when onStart runs again
     * without a matching onStop.
     */
    override fun onStart() {
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The backdrop fade and the panel slide run at the same time; each view is set to GONE only
     * when its own animation ends.
     */
    fun hideSortViews() {
        val animationArrived: AnimationHelper.Builder = AnimationHelper.with(AnimationType.FadeOut)
        animationArrived.duration = animationDuration
        animationArrived.listeners.add(object : BannerView.AnimatorListener {
            override fun onAnimationStart(animationHelper: BannerView) {}
            override fun onAnimationEnd(animationHelper: BannerView) {
                searchAndSortView?.visibility = View.GONE
            }

            override fun onAnimationCancel(animationHelper: BannerView) {}
        })
        animationArrived.playOn(searchAndSortView)
        val animation: AnimationHelper.Builder = AnimationHelper.with(AnimationType.SlideOutDown)
        animation.duration = animationDuration
        animation.listeners.add(object : BannerView.AnimatorListener {
            override fun onAnimationStart(animationHelper: BannerView) {}
            override fun onAnimationEnd(animationHelper: BannerView) {
                sortByListLayout!!.visibility = View.GONE
            }

            override fun onAnimationCancel(animationHelper: BannerView) {}
        })
        animation.playOn(sortByListLayout)
    }

    /**
     * Both views are made visible before their animations start, so the fade and slide play on
     * views that are already shown.
     */
    fun showSortViews() {
        searchAndSortView!!.visibility = View.VISIBLE
        val animationArrived: AnimationHelper.Builder = AnimationHelper.with(AnimationType.FadeIn)
        animationArrived.duration = animationDuration
        animationArrived.playOn(searchAndSortView)
        sortByListLayout!!.visibility = View.VISIBLE
        val animation: AnimationHelper.Builder = AnimationHelper.with(AnimationType.SlideInUp)
        animation.duration = animationDuration
        animation.playOn(sortByListLayout)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * The local sourceType is the event's type and hides the field of the same name. A sort panel
     * is built only when sortAdapter is still null; after that, each event just toggles the panel
     * between shown and hidden.
     */
    fun onEvent(event: FilterEvent) {
        val sortOptions: JSONObject? = event.json
        val sourceType: String? = event.type
        var sortKeysList: ArrayList<ProductSortOption>? = null
        if (sortAdapter == null) {
            // Category and search lists take option 0 as the current sort. Options from a filter
            // response are parsed from the event's JSON and leave sortOption unchanged.
            if (sourceType == "CATEGORY") {
                sortKeysList = buildSortList(false, false)
                sortOption = sortKeysList[0]
            } else if (sourceType == "SEARCH") {
                sortKeysList = buildSortList(false, true)
                sortOption = sortKeysList[0]
            } else if (sourceType == "FILTER") {
                sortKeysList = SearchResponseParser.parseSortOptions(sortOptions)
            }
            val recyclerView: RecyclerView =
                contentView!!.findViewById(ViewIds.sortRv)
            recyclerView.layoutManager = LinearLayoutManager(context())
            sortAdapter = CommonSortListAdapter(
                context(),
                sourceType, sortOption, sortKeysList, SortOptionListener(this)
            )
            recyclerView.adapter = sortAdapter
            sortByListLayout!!.setOnClickListener(SortLayoutClickListener(this, 4))
        }
        if (sortByListLayout!!.visibility == View.VISIBLE) {
            hideSortViews()
        } else {
            showSortViews()
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * While an adapter is set, the event is ignored here. Without one, the first Item stored in
     * Realm is opened in the product detail screen at position 0.
     */
    fun onEvent(event: ProductTapEvent) {
        if (adapter != null) {
            adapter!!.itemCount
            // Any ProductTapEvent that arrives while an adapter is set is left to the list, so
            // this handler only completes when the adapter is null.
            return
        }
        // Without a list adapter the first stored product is opened
        val realm: Realm = Realm.getDefaultInstance()
        realm.f()
        val selectedProductId =
            (RealmQuery(realm, Item::class.java).c().i.a(true, null) as Item).getSafeId()
        val i = Intent(
            context(),
            CommonFunctions.getActivityClass(
                "productDetail", true
            )
        )
        i.putExtra("productId", selectedProductId)
        i.putExtra("position", 0)
        context().startActivity(i)
    }

    /**
     * Search, recently viewed and favorites get no sort panel from here. Every other type, null
     * included, builds the option list, picks the current sort, and wires the sort panel, its
     * backdrop and the sort button.
     */
    fun setupSortList() {
        if (sourceType != null && (sourceType == "SEARCH" || sourceType == "RECENTLY_VIEWED" || sourceType == "FAVORITES")) {
        } else {
            sortByListLayout = contentView!!.findViewById(
                ViewIds.sortByListLy
            )
            searchAndSortView =
                contentView!!.findViewById(ViewIds.search_and_sort_alpha_view)
            val sortKeysList: ArrayList<ProductSortOption>
            // The "sortKey" argument is read only once per fragment; on later calls, such as after
            // a RefreshEvent, the current sortOption is kept.
            if (!sortKeyLoaded) {
                sortOption =
                    arguments!!.getSerializable("sortKey") as ProductSortOption?
                sortKeyLoaded = true
            }
            // With no sort given or chosen yet, the first option of the type's list becomes the
            // current sort.
            if (sourceType == "ALL_PRODUCT") {
                sortKeysList = buildSortList(true, false)
                if (sortOption == null) {
                    sortOption = sortKeysList[0]
                }
            } else {
                sortKeysList = buildSortList(false, false)
                if (sortOption == null) {
                    sortOption = sortKeysList[0]
                }
            }
            sortAdapter = CommonSortListAdapter(
                context(),
                sourceType, sortOption, sortKeysList, object : OnSortOptionSelectedListener {
                    // Keeps the quick sort bar in step with a choice made in the full list, stores
                    // the choice, reloads the results, and closes the panel.
                    override fun onSortOptionSelected(selectedOption: ProductSortOption) {
                        val listener = this@Theme8CategoryFragment.quickSortListener
                        if (listener != null) {
                            // Highlight the matching option on the quick sort bar
                            val view: ShopneyQuickSortView =
                                (listener as QuickSortListenerImpl).fragment.quickSortView!!
                            val label = selectedOption.sortLabel
                            // Labels map back to bar views with the same indices used when the bar
                            // was filled: option 0 to the first view, option 3 to the second,
                            // option 1 to the third. Any other option leaves no bar view selected.
                            val selectedView: View? =
                                if (label == (view.getSortList()[0] as ProductSortOption).sortLabel) {
                                    view.firstOptionView
                                } else if (label == (view.getSortList()[3] as ProductSortOption).sortLabel) {
                                    view.secondOptionView
                                } else if (label == (view.getSortList()[1] as ProductSortOption).sortLabel) {
                                    view.thirdOptionView
                                } else {
                                    null
                                }
                            if (selectedView != null) {
                                val viewListener = view.quickSortListener
                                if (viewListener != null) {
                                    (viewListener as QuickSortListenerImpl).update(false)
                                }
                                // The matching view gets its own colour (first orange, second red,
                                // third blue) unless it is already the selected view, in which
                                // case it keeps its background. Every other view falls back to the
                                // plain background.
                                for (optionView in view.optionViews) {
                                    if (optionView.id == selectedView.id) {
                                        val current = view.selectedView
                                        if (current != null && current.id == optionView.id) {
                                            continue
                                        }
                                        val id = selectedView.id
                                        if (id == view.firstOptionView.id) {
                                            optionView.background = ContextCompat.getDrawable(
                                                view.context,
                                                BaseDrawableIds.rounded_quick_sort_bg2_orange
                                            )
                                        } else if (id == view.secondOptionView.id) {
                                            optionView.background = ContextCompat.getDrawable(
                                                view.context,
                                                BaseDrawableIds.rounded_quick_sort_bg2_red
                                            )
                                        } else if (id == view.thirdOptionView.id) {
                                            optionView.background = ContextCompat.getDrawable(
                                                view.context,
                                                BaseDrawableIds.rounded_quick_sort_bg2_blue
                                            )
                                        }
                                        view.selectedView = selectedView
                                        continue
                                    }
                                    optionView.background = ContextCompat.getDrawable(
                                        view.context,
                                        BaseDrawableIds.rounded_quick_sort_bg1
                                    )
                                }
                            } else {
                                // A choice that is not on the bar clears every highlight and
                                // leaves no view selected.
                                for (optionView in view.optionViews) {
                                    optionView.background = ContextCompat.getDrawable(
                                        view.context,
                                        BaseDrawableIds.rounded_quick_sort_bg1
                                    )
                                    view.selectedView = null
                                }
                            }
                            (this@Theme8CategoryFragment.quickSortListener as QuickSortListenerImpl).update(false)
                        }
                        val fragment: BaseListFragment = this@Theme8CategoryFragment
                        fragment.sortOption = selectedOption
                        // Filtered lists reload through loadFilteredPage with the new sort. The
                        // page counter restarts at 0 with Searchanise and at 1 otherwise;
                        // unfiltered lists reload through resetAdapter.
                        if (fragment.isFiltered) {
                            if (Integration.isSearchaniseEnabled()) {
                                cursorPage = 0
                            } else {
                                cursorPage = 1
                            }
                            loadFilteredPage(progressBar, true, sortOption, quickSortListener)
                        } else {
                            resetAdapter()
                        }
                        hideSortViews()
                    }
                }
            )
            val recyclerView: RecyclerView =
                contentView!!.findViewById(ViewIds.sortRv)
            recyclerView.layoutManager = LinearLayoutManager(context())
            recyclerView.adapter = sortAdapter
            // Taps on the sort panel layout itself and on the sort button are handed to helpers
            // that hold this fragment.
            sortByListLayout!!.setOnClickListener(
                ClickHandler(
                    this,
                    5
                )
            )
            sortTextView!!.setOnClickListener(MultiActionClickListener4(this, 2))
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Rebuilds the sort panel before resetting, so the reload runs with the current sortOption
     * from the first results.
     */
    fun onEvent(event: RefreshEvent) {
        setupSortList()
        resetAdapter()
    }
}
