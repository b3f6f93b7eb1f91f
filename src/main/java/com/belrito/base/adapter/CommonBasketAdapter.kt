/*
 * Feeds a RecyclerView for the basket screen from a list of string keys: one key per basket line
 * id, or a single EMPTY_BASKET key, optionally followed by widget keys for favorites, recently
 * viewed, featured and integration rows taken from the home page config. rebuildItems fills
 * itemKeys and calls notifyDataSetChanged. getItemViewType maps each key to a type code from 0 to
 * 5, which onCreateViewHolder turns into a layout and holder and onBindViewHolder fills. Line rows
 * attach increment, decrement, amount, click and delete listeners that receive this adapter, and
 * the featured and integration rows start requests whose callbacks also receive it.
 * quantityOverrides, merged in through addQuantityOverrides and its three aliases, decides which
 * lines show the extra quantity message on their next bind.
 */
package com.belrito.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.media.d_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.belrito.BelritoApplication
import com.belrito.base.R
import com.belrito.base.activity.ForgotPasswordClickListener
import com.belrito.base.activity.BelritoBaseActivity
import com.belrito.base.model.FontWeight
import com.belrito.base.model.Integration
import com.belrito.base.model.Item
import com.belrito.base.model.Menu
import com.belrito.base.model.PageSetting
import com.belrito.base.service.FeaturedProductCallback
import com.belrito.base.service.RebuyErrorListener
import com.belrito.base.service.RebuyResponseListener
import com.belrito.base.service.RequestQueueHolder
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.BelritoTextView
import com.belrito.base.view.ShopneyProgressBar
import io.realm.Realm
import app.task.RequestTags
import t.h_2
import com.shopify.buy3.Storefront as o_2
import app.listeners.BasketAmountClickListener
import app.listeners.BasketClickListener
import app.listeners.BasketDecrementListener
import app.listeners.BasketIncrementListener
import app.listeners.BasketItemClickListener
import app.listeners.FeaturedProductsCallback
import w9.f_2
import yb.CallCounter
import java.util.ArrayList
import java.util.HashMap

/**
 * context is used for inflation, fonts and strings, and the featured row casts it to
 * BelritoBaseActivity, so the adapter expects to be built with such an activity.
 */
class CommonBasketAdapter(
    @JvmField var context: Context,
    @JvmField var progressBar: RelativeLayout?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Key strings placed in itemKeys to stand for non-line rows; getItemViewType compares each
     * position against them, and basket line ids share the same list.
     */
    private val EMPTY_BASKET = "EMPTY_BASKET"
    private val FAVORITE = "FAVORITE"
    private val RECENTLY_VIEWED = "RECENTLY_VIEWED"
    private val FEATURED = "FEATURED"
    private val INTEGRATION = "INTEGRATION"

    /**
     * One entry per row in display order; getItemCount and getItemViewType read it with !!,
     * relying on init having run rebuildItems before the RecyclerView asks for anything.
     */
    @JvmField var itemKeys: ArrayList<String>? = null
    /**
     * Snapshot of the application's basket lines taken by rebuildItems; here it is only used to
     * build itemKeys and to test for an empty basket.
     */
    var basketLines: List<o_2.n_2>? = null
    /**
     * Keyed by basket line id; a line whose id is present shows oldAmountTv with a quantity or
     * sold-out message when bound. Stays null until the first addQuantityOverrides call.
     */
    @JvmField var quantityOverrides: HashMap<String, Int>? = null
    /**
     * While false, binding the featured row issues the collection request; once true, rebinds
     * leave that row as it is.
     */
    @JvmField var featuredFetched = false

    /**
     * Home page settings read once in init; rebuildItems reuses this value, so a config change is
     * only seen by a newly built adapter.
     */
    var homeConfig: PageSetting? = null

    /**
     * homeConfig has to be set before rebuildItems, which reads it to decide which widget keys
     * follow the basket lines.
     */
    init {
        homeConfig = RealmQueries.getAppConfig(Realm.getDefaultInstance()).getHomePage()
        rebuildItems()
    }

    /**
     * Merges into the map, creating it on first use; a key already present takes the new value,
     * e.g. {a=2} merged with {a=5, b=1} gives {a=5, b=1}. It does not notify the RecyclerView, so
     * rows show the change on their next bind.
     */
    fun addQuantityOverrides(overrides: HashMap<String, Int>) {
        if (quantityOverrides == null)
            quantityOverrides = HashMap()
        quantityOverrides!!.putAll(overrides)
    }

    /**
     * Filters the given products in place, then either shows them in the row's horizontal widgetRv
     * or collapses the row to zero size with no margin and a hidden title. The recently viewed and
     * favorites rows call it with a new ArrayList copy, so the removals do not touch the source
     * list.
     */
    @SuppressLint("SuspiciousIndentation")
    fun bindWidgetItems(items: ArrayList<Item>, itemView: View) {
        // Items to drop: the route product when route is enabled, anything not available for sale,
        // and anything whose product id matches a product already in the cart. An item can be
        // collected more than once; removeAll still drops it.
        val removeItems: ArrayList<Item> = ArrayList()
        for (item in items) {
            if (Integration.isRouteEnabled() && item.getSafeId() == Integration.getRouteProductId())
                removeItems.add(item)
            if (!item.isAvailableForSale() && !removeItems.contains(item))
                removeItems.add(item)
        }
        // Every cart entry is compared against every widget item through the id reached via i()
        // and w(), so a product already in the basket is not offered again. Example: a cart
        // holding product P with widget items P and Q leaves only Q. Each cart entry's i() has to
        // be an o_2.s9 or the cast throws.
        if (BelritoApplication.instance.getCartBasketItems().isNotEmpty()) {
            for (edge in BelritoApplication.instance.getCartBasketItems()) {
                for (item in items) {
                    if ((edge.i() as o_2.s9).w().getId().a == item.getSafeId()) {
                        removeItems.add(item)
                    }
                }
            }
        }
        if (removeItems.isNotEmpty())
            items.removeAll(removeItems)

        // With items left the row gets a 20 dp top margin, full width and wrapped height, plus a
        // new BasketWidgetAdapter on a horizontal LinearLayoutManager on every bind. The cast to
        // RecyclerView.LayoutParams holds because this view is a child of the adapter's
        // RecyclerView.
        if (items.size > 0) {
            (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(
                0, CommonFunctions.dpToPx(itemView.context, 20),
                0, 0
            )
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val widgetAdapter = BasketWidgetAdapter(context, items)
            val itemWidgetRv = itemView.findViewById<RecyclerView>(R.id.widgetRv)
            val widgetTitleTv = itemView.findViewById<View>(R.id.widgetTitleTv)
            widgetTitleTv.visibility = View.VISIBLE
            val ll1 =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemWidgetRv.layoutManager = ll1
            itemWidgetRv.adapter = widgetAdapter
        } else {
            // With no items the row's adapter is cleared and the row shrinks to 0×0 with no
            // margin, so an emptied widget takes no space in the list.
            itemView.findViewById<RecyclerView>(R.id.widgetRv).adapter = null
            itemView.layoutParams.width = 0
            itemView.layoutParams.height = 0
            val widgetTitleTv = itemView.findViewById<View>(R.id.widgetTitleTv)
            widgetTitleTv.visibility = View.GONE
            (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(
                0, 0,
                0, 0
            )
        }
    }

    /**
     * Rebuilds itemKeys from scratch: basket line ids in order, or the single EMPTY_BASKET key,
     * then widget keys in the order the home config lists its enabled items. FAVORITE and
     * RECENTLY_VIEWED are added only when their data is non-empty, while FEATURED and INTEGRATION
     * are added unchecked and left for their bind to fill or hide. Example: an empty basket with
     * config [FAVORITE enabled but no favorites, FEATURED enabled] gives [EMPTY_BASKET, FEATURED].
     */
    fun rebuildItems() {
        basketLines = BelritoApplication.instance.getBasketLines()
        itemKeys = ArrayList()
        if (basketLines!!.isEmpty())
            itemKeys!!.add(EMPTY_BASKET)
        else {
            for (line in basketLines!!) {
                itemKeys!!.add(line.getId().a)
            }
        }

        // A missing or disabled home config yields no widget rows at all.
        if (homeConfig != null && homeConfig!!.enabled) {
            if (homeConfig!!.style != null && homeConfig!!.style!!.isEnabled) {
                // With the config style enabled, widget keys are appended only when the basket is
                // empty.
                if (basketLines!!.isEmpty() && homeConfig!!.items != null && homeConfig!!.items!!.size > 0) {
                    for (item in homeConfig!!.items!!) {
                        if (item.enabled) {
                            // Config names are matched exactly; an enabled item with a null name
                            // or any other name adds nothing.
                            if (item.name != null && item.name == "FAVORITE" && RealmQueries.getFavoriteItems(Realm.getDefaultInstance())
                                    .isNotEmpty()
                            )
                                itemKeys!!.add(FAVORITE)
                            else if (item.name != null && item.name == "RECENTLY_VIEWED" && BelritoApplication.instance
                                    .getRecentlyViewedProducts()
                                    .isNotEmpty()
                            )
                                itemKeys!!.add(RECENTLY_VIEWED)
                            else if (item.name != null && item.name == "FEATURED")
                                itemKeys!!.add(FEATURED)
                            else if (item.name != null && item.name == "INTEGRATION")
                                itemKeys!!.add(INTEGRATION)
                        }
                    }
                }
            } else if (homeConfig!!.items != null && homeConfig!!.items!!.size > 0) {
                // Reached when style is null or disabled: the same selection runs, but it is
                // applied even when the basket has lines, so widgets then follow the line rows.
                for (item in homeConfig!!.items!!) {
                    if (item.enabled) {
                        if (item.name != null && item.name == "FAVORITE" && RealmQueries.getFavoriteItems(Realm.getDefaultInstance())
                                .isNotEmpty()
                        )
                            itemKeys!!.add(FAVORITE)
                        else if (item.name != null && item.name == "RECENTLY_VIEWED" && BelritoApplication.instance
                                .getRecentlyViewedProducts()
                                .isNotEmpty()
                        )
                            itemKeys!!.add(RECENTLY_VIEWED)
                        else if (item.name != null && item.name == "FEATURED")
                            itemKeys!!.add(FEATURED)
                        else if (item.name != null && item.name == "INTEGRATION")
                            itemKeys!!.add(INTEGRATION)
                    }
                }
            }
        }
        // Every row is rebound, since both the number of keys and their types can change between
        // rebuilds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemKeys!!.size
    }

    /**
     * Type codes: 0 empty basket, 1 recently viewed, 2 favorites, 3 featured, 5 integration, and 4
     * for any other key, which is a basket line id. onCreateViewHolder and onBindViewHolder switch
     * on the same numbers, so a code changed here has to change in both. Only 0 to 5 come out of
     * this method.
     */
    override fun getItemViewType(position: Int): Int {
        if (EMPTY_BASKET == itemKeys!![position])
            return 0

        if (RECENTLY_VIEWED == itemKeys!![position])
            return 1

        if (FAVORITE == itemKeys!![position])
            return 2

        if (FEATURED == itemKeys!![position])
            return 3

        if (INTEGRATION == itemKeys!![position])
            return 5

        return 4
    }

    /**
     * Fills one row by its type code; each branch casts holder to the class onCreateViewHolder
     * built for that code.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val emptyBasketHolder = holder as EmptyBasketHolder
                emptyBasketHolder.itemView.findViewById<View>(R.id.noProductLayout).visibility = View.VISIBLE
                // With the config enabled, a size of 1 means the empty-basket row stands alone: it
                // fills the height and shows the go-shopping button tinted with the theme colours.
                // With widget rows below it, it wraps its height, uses the widget form of the
                // message, hides the button and shows the divider. Example: keys [EMPTY_BASKET,
                // FAVORITE] take the compact form.
                if (homeConfig != null && homeConfig!!.enabled) {
                    if (itemKeys!!.size == 1) {
                        emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductTv).text =
                            emptyBasketHolder.itemView.context.getString(R.string.empty_page_title_cart)
                        emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductInfoTv).text =
                            emptyBasketHolder.itemView.context.getString(R.string.empty_page_message_cart)
                        emptyBasketHolder.itemView.findViewById<View>(R.id.noProductBtn).visibility =
                            View.VISIBLE
                        emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductBtn).text =
                            emptyBasketHolder.itemView.context.getString(R.string.cart_button_title_go_shopping)
                        CommonFunctions.setBackgroundTint(
                            emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductBtn),
                            CommonFunctions.getThemeColor()
                        )
                        emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductBtn)
                            .setTextColor(
                                CommonFunctions.getThemeTextColor()
                            )
                        emptyBasketHolder.itemView.findViewById<View>(R.id.divider).visibility =
                            View.GONE
                        emptyBasketHolder.itemView.layoutParams.height =
                            ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductTv).text =
                            emptyBasketHolder.itemView.context.getString(R.string.empty_page_title_cart)
                        emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductInfoTv).text =
                            emptyBasketHolder.itemView.context.getString(R.string.empty_page_message_cart_widget)
                        emptyBasketHolder.itemView.findViewById<View>(R.id.noProductBtn).visibility =
                            View.GONE
                        emptyBasketHolder.itemView.findViewById<View>(R.id.divider).visibility =
                            View.VISIBLE
                        emptyBasketHolder.itemView.layoutParams.height =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    // A missing or disabled config means no widget rows can exist, so the
                    // full-height form is used without checking the count.
                    emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductTv).text =
                        emptyBasketHolder.itemView.context.getString(R.string.empty_page_title_cart)
                    emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductInfoTv).text =
                        emptyBasketHolder.itemView.context.getString(R.string.empty_page_message_cart)
                    emptyBasketHolder.itemView.findViewById<View>(R.id.noProductBtn).visibility =
                        View.VISIBLE
                    emptyBasketHolder.itemView.findViewById<View>(R.id.divider).visibility =
                        View.GONE
                    emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductBtn).text =
                        emptyBasketHolder.itemView.context.getString(R.string.cart_button_title_go_shopping)
                    CommonFunctions.setBackgroundTint(
                        emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductBtn),
                        CommonFunctions.getThemeColor()
                    )
                    emptyBasketHolder.itemView.findViewById<BelritoTextView>(R.id.noProductBtn)
                        .setTextColor(
                            CommonFunctions.getThemeTextColor()
                        )
                    emptyBasketHolder.itemView.layoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                }

                // The button listener is attached in every case, including the compact form where
                // the button is hidden.
                emptyBasketHolder.itemView.findViewById<View>(R.id.noProductBtn)
                    .setOnClickListener(ForgotPasswordClickListener(this, 1))
            }
            1 -> {
                // The title starts as the recently viewed string and is replaced by the
                // description of any menu whose type is RECENTLY_VIEWED; with several such menus
                // the last non-empty description wins.
                val holder1 = holder as RecentlyProductHolder
                val widgetTitleTv: BelritoTextView =
                    holder1.itemView.findViewById(R.id.widgetTitleTv)
                widgetTitleTv.text =
                    context.getString(R.string.my_profile_action_button_title_recently_viewed)
                widgetTitleTv.setFont(
                    context,
                    CommonFunctions.getFont(context, FontWeight.MEDIUM.toString())
                )
                val menus: List<Menu> =
                    RealmQueries.getMenus(Realm.getDefaultInstance())
                for (menu in menus) {
                    if ("RECENTLY_VIEWED" == menu.getTypeOrEmpty()) {
                        if (!TextUtils.isEmpty(menu.getDescription())) holder1.itemView.findViewById<BelritoTextView>(
                            R.id.widgetTitleTv
                        ).text =
                            menu.getDescription()
                    }
                }
                // A copy of the recently viewed list is passed because bindWidgetItems removes
                // entries from the list it receives.
                bindWidgetItems(
                    ArrayList(BelritoApplication.instance.getRecentlyViewedProducts()),
                    holder1.itemView
                )
            }
            2 -> {
                // Same title logic as the recently viewed row, but the menu type checked here is
                // FAVORITES while the config key used in rebuildItems is FAVORITE.
                val holder2 = holder as FavoritesProductsHolder
                val itemArrayList =
                    ArrayList(RealmQueries.getFavoriteItems(Realm.getDefaultInstance()))
                val widgetTitleTv: BelritoTextView =
                    holder2.itemView.findViewById(R.id.widgetTitleTv)
                widgetTitleTv.setFont(
                    context,
                    CommonFunctions.getFont(context, FontWeight.MEDIUM.toString())
                )
                widgetTitleTv.text =
                    context.getString(R.string.my_profile_action_button_title_my_favorites)
                val menus: List<Menu> =
                    RealmQueries.getMenus(Realm.getDefaultInstance())
                for (menu in menus) {
                    if ("FAVORITES" == menu.getTypeOrEmpty()) {
                        if (!TextUtils.isEmpty(menu.getDescription()))
                            widgetTitleTv.text = menu.getDescription()
                    }
                }

                bindWidgetItems(itemArrayList, holder2.itemView)
            }
            4 -> {
                // Looks up the cart entry whose id equals this row's key; if an id repeats, the
                // last match is kept. If nothing matches, only the row size is set and nothing
                // else is bound.
                val holder3 = holder as BasketHolder
                var cartItem: o_2.n_2? = null
                for (edge in BelritoApplication.instance.getCartBasketItems()) {
                    if (edge.getId().a == itemKeys!![position]) {
                        cartItem = edge
                    }
                }
                // The route product's line stays in itemKeys but is shrunk to 0×0 so it takes no
                // visible space; every other line gets full width and wrapped height, which also
                // restores the size of a recycled view that was shrunk before.
                if (cartItem != null && cartItem.i() != null && (cartItem.i() as o_2.s9).w().getId().a == Integration.getRouteProductId()) {
                    holder3.itemView.layoutParams.width = 0
                    holder3.itemView.layoutParams.height = 0
                } else {
                    holder3.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    holder3.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                if (cartItem != null) {
                    val variantDesc: String? = (cartItem.i() as o_2.s9).x()
                    val details = RealmQueries.getProductDetails(Realm.getDefaultInstance())
                    // attrs follows isStoreNameEnabled and metafield follows isAttributeEnabled; a
                    // null setting counts as false for both.
                    val attrs: Boolean =
                        if (details.isStoreNameEnabled() != null) details.isStoreNameEnabled()!! else false
                    val metafield: Boolean =
                        if (details.isAttributeEnabled() != null) details.isAttributeEnabled()!! else false
                    val attributeValue = (cartItem.i() as o_2.s9).j("") as String?
                    val storeName = (cartItem.i() as o_2.s9).w().A()
                    // Label choice: with neither flag the label is null; with both, storeName and
                    // attributeValue are concatenated, or whichever of them is non-empty is used;
                    // with only metafield the attribute value is used; with only attrs the store
                    // name is used. Example: attrs true, metafield false and an empty storeName
                    // leave null. A null label falls back to the app config store name, and if
                    // that is null too the text from an earlier bind stays.
                    var productStoreName: String? = null
                    if (!attrs && !metafield) {
                        productStoreName = null
                    } else if (attrs && metafield) {
                        if (!TextUtils.isEmpty(storeName) && !TextUtils.isEmpty(attributeValue)) {
                            productStoreName = storeName + "" + attributeValue
                        } else if (TextUtils.isEmpty(storeName) && !TextUtils.isEmpty(
                                attributeValue
                            )
                        ) {
                            productStoreName = attributeValue
                        } else if (!TextUtils.isEmpty(storeName) && TextUtils.isEmpty(
                                attributeValue
                            )
                        ) {
                            productStoreName = storeName
                        }
                    } else if (!attrs) {
                        if (!TextUtils.isEmpty(attributeValue)) productStoreName = attributeValue
                    } else if (!TextUtils.isEmpty(storeName)) {
                        productStoreName = storeName
                    }
                    if (productStoreName != null) {
                        holder3.storeNameTv.text = productStoreName
                    } else {
                        val appStoreName: String? =
                            RealmQueries.getAppConfig(Realm.getDefaultInstance()).getStoreName()
                        if (appStoreName != null) {
                            holder3.storeNameTv.text = appStoreName
                        }
                    }
                    // The product name comes from the title field. The variant line below is shown
                    // only when x() is non-empty and is neither "Default" nor "Default Title" in
                    // any letter case, so "default title" is hidden while "Red / M" is shown.
                    holder3.productNameTv.text =
                        (cartItem.i() as o_2.s9).w().j("title") as String?
                    if (!TextUtils.isEmpty(variantDesc) && !"Default".equals(
                            variantDesc,
                            ignoreCase = true
                        ) && !"Default Title".equals(
                            variantDesc,
                            ignoreCase = true
                        )
                    ) {
                        holder3.variantsTv.visibility = View.VISIBLE
                        holder3.variantsTv.text = if (TextUtils.isEmpty(
                                variantDesc
                            )
                        ) "" else variantDesc
                    } else {
                        holder3.variantsTv.visibility = View.GONE
                    }

                    // Prices show only when c() and both amount strings are present; otherwise the
                    // text is cleared. When u()'s amount is numerically larger than v()'s, both
                    // formatted values go to getDiscountPriceText; otherwise only v()'s amount is
                    // shown. Example: u 20.00 with v 15.00 gives the discount text, while u 15.00
                    // with v 15.00 shows just 15.00.
                    if (cartItem.c() != null && !TextUtils.isEmpty(cartItem.c().u().s()) && !TextUtils.isEmpty(
                            cartItem.c().v().s()
                        )
                    ) {
                        val price = CommonFunctions.formatPrice(
                            cartItem.c().u().s(),
                            cartItem.c().u().t().toString()
                        )
                        val compareAtPrice = CommonFunctions.formatPrice(
                            cartItem.c().v().s(),
                            cartItem.c().v().t().toString()
                        )
                        if (cartItem.c().u().s().toFloat() > cartItem.c().v().s()
                                .toFloat()
                        ) {
                            holder3.priceTv.text = CommonFunctions.getDiscountPriceText(
                                price, compareAtPrice,
                                null, null, true, false
                            )
                        } else {
                            holder3.priceTv.text = CommonFunctions.formatPrice(
                                cartItem.c().v().s(),
                                cartItem.c().v().t().toString()
                            )
                        }
                    } else {
                        holder3.priceTv.text = ""
                    }

                    val packageCount = cartItem.g()
                    holder3.amountTv.text = packageCount.toString()
                    // Only lines whose id is a key of quantityOverrides reach the message; an
                    // empty map holds no keys, so the size and zero test adds no further case. A
                    // g() below 1 selects the sold-out text; otherwise basket_quantity_update goes
                    // through two replace calls with the override value and g(). Example: with
                    // overrides {L=5}, line L with g()=0 shows sold out, and a line not in the map
                    // hides oldAmountTv.
                    if (quantityOverrides != null && (quantityOverrides!!.size > 0 || packageCount == 0)) {
                        if (quantityOverrides!!.keys.contains(
                                cartItem.getId().a
                            )
                        ) {
                            val message: String
                            holder3.oldAmountTv.visibility = View.VISIBLE
                            if (packageCount < 1) {
                                val soldOutMessage =
                                    BelritoApplication.instance.resources.getString(R.string.product_list_text_sold_out)
                                message = CommonFunctions.formatText(soldOutMessage)
                            } else {
                                val availableMessage =
                                    BelritoApplication.instance.resources.getString(R.string.basket_quantity_update)
                                message = availableMessage.replace(
                                    "",
                                    quantityOverrides!![cartItem.getId().a].toString()
                                ).replace(
                                    "",
                                    packageCount.toString()
                                )
                            }
                            holder3.oldAmountTv.text = message
                        } else {
                            holder3.oldAmountTv.visibility = View.GONE
                        }
                    } else {
                        holder3.oldAmountTv.visibility = View.GONE
                    }

                    // When the variant's t().s() value is non-null it goes to h_2, with
                    // no_product_icon assigned to v before l() and e(productImage); otherwise
                    // no_product_icon itself goes to h_2 and on to productImage.
                    if ((cartItem.i() as o_2.s9).t() != null && (cartItem.i() as o_2.s9).t()
                            .s() != null
                    ) {
                        val imageRequest = h_2.i(context).k(
                            (cartItem.i() as o_2.s9).t().s()
                        )
                        imageRequest.v =
                            context.resources.getDrawable(
                                R.drawable.no_product_icon,
                                context.theme
                            )
                        imageRequest.l()
                        imageRequest.e(holder3.productImage)
                    } else {
                        h_2.i(context)
                            .i(R.drawable.no_product_icon)
                            .e(holder3.productImage)
                    }

                    // Listeners are rebuilt on every bind so they hold the current cartItem and
                    // holder; the delete listener receives the position as it was at bind time.
                    holder3.plusButton.setOnClickListener(
                        BasketIncrementListener(
                            this,
                            holder3,
                            cartItem,
                            0
                        )
                    )
                    holder3.amountTv.setOnClickListener(BasketAmountClickListener(this, cartItem as o_2.CartEdge))
                    holder3.minusButton.setOnClickListener(
                        BasketDecrementListener(
                            this,
                            holder3,
                            cartItem
                        )
                    )
                    holder3.container.setOnClickListener(
                        BasketClickListener(
                            this,
                            cartItem,
                            0
                        )
                    )
                    holder3.deleteButton.setOnClickListener(BasketItemClickListener(this, position))
                }
            }

            3 -> {
                // The featured row is reset to full size first, since an earlier bind of this view
                // may have shrunk it.
                val holder1 = holder as FeaturedProductHolder
                holder1.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                holder1.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val widgetTitleTv: BelritoTextView =
                    holder1.itemView.findViewById(R.id.widgetTitleTv)
                widgetTitleTv.setFont(
                    context,
                    CommonFunctions.getFont(context, FontWeight.MEDIUM.toString())
                )
                if (homeConfig != null && homeConfig!!.items != null) {
                    // The collection id is the value of the last FEATURED entry in the home config
                    // items; it stays empty if there is none.
                    var colleid: String? = ""
                    for (item in homeConfig!!.items!!) {
                        if (FEATURED == item.name) {
                            colleid = item.value
                        }
                    }
                    // A request goes out only with a non-empty id while featuredFetched is false;
                    // the id passes through toGlobalId into a query, and the result is handled by
                    // FeaturedProductCallback, which carries a FeaturedProductsCallback bound to
                    // this adapter, the title view and the holder. An empty id shrinks the row to
                    // 0×0. context has to be a BelritoBaseActivity or the cast throws.
                    if (!TextUtils.isEmpty(colleid) && !featuredFetched) {
                        val activity = context as BelritoBaseActivity
                        val collectionGid = CommonFunctions.toGlobalId(colleid)
                        val featuredListCallback =
                            FeaturedProductsCallback(this, widgetTitleTv, holder1)
                        val query = o_2.b(
                            CommonFunctions.getQueryContext(),
                            com.appsflyer.internal.a_2(collectionGid)
                        )
                        val call = BelritoApplication.instance.getGraphClient().c(query)
                        val productCallback =
                            FeaturedProductCallback(query, featuredListCallback, activity)
                        (call as f_2).c(productCallback)
                    } else if (TextUtils.isEmpty(colleid)) {
                        holder1.itemView.layoutParams.width = 0
                        holder1.itemView.layoutParams.height = 0
                    }
                }
            }
            // The integration row builds a GET request for the rebuy cart widget only when rebuy
            // is enabled and a cart widget is configured; in every other case the title is hidden
            // and nothing is requested. The title shows the widget's localizedTitle, or is blanked
            // when that is empty.
            5 -> {
                val holder1 = holder as IntegrationProductHolder
                val widgetTitleTv: BelritoTextView =
                    holder1.itemView.findViewById(R.id.widgetTitleTv)
                widgetTitleTv.setFont(
                    context,
                    CommonFunctions.getFont(context, FontWeight.MEDIUM.toString())
                )
                if (Integration.isRebuyEnabled()) {
                    if (Integration.getCartRebuyWidget() != null) {
                        if (!TextUtils.isEmpty(Integration.getCartRebuyWidget()?.localizedTitle)) {
                            widgetTitleTv.text = Integration.getCartRebuyWidget()?.localizedTitle
                        } else {
                            widgetTitleTv.text = ""
                        }
                        // RecommendationCallback receives the outcome; onResult(false) is the path
                        // taken here when the widget read back is null.
                        val callback = RecommendationCallback(this, holder1)
                        val widget = Integration.getCartRebuyWidget()
                        if (widget == null)
                            callback.onResult(false)
                        else {
                            // url is a shared holder handed by reference to both the response and
                            // the error listener, so both see the value it has when the request is
                            // built.
                            val url = CallCounter<String>()
                            // The endpoint path defaults to recommended products and changes with
                            // widget.type to similar, top seller, trending or a custom ruleset
                            // path; a custom type without a rulesetId keeps the default.
                            url.value = "https://rebuyengine.com/api/v1/products/recommended"
                            if (widget.type == "similar")
                                url.value =
                                    "https://rebuyengine.com/api/v1/products/similar_products"
                            else if (widget.type == "topseller")
                                url.value =
                                    "https://rebuyengine.com/api/v1/products/top_sellers"
                            else if (widget.type == "trending")
                                url.value =
                                    "https://rebuyengine.com/api/v1/products/trending_products"
                            else if (widget.type == "custom" && !TextUtils.isEmpty(
                                    widget.rulesetId
                                )
                            )
                                url.value =
                                    "https://rebuyengine.com/api/v1/custom/id/" + widget.rulesetId
                            // Query parameters follow in a fixed order: key, limit, cart data,
                            // time, customer id. Only the first uses ? and all the others use &,
                            // so the key has to stay first.
                            url.value =
                                url.value + "?key=" + Integration.getSettingValue(
                                    "rebuy",
                                    "apiKey"
                                )
                            url.value =
                                url.value + "&limit=" +
                                        widget.limit
                            // Cart parameters are added only when the line-item map is non-null
                            // and non-empty.
                            if (BelritoApplication.instance
                                    .getCartLineItemsHashMaps() != null
                            ) {
                                val cartLineItems =
                                    BelritoApplication.instance.getCartLineItemsHashMaps()
                                if (!cartLineItems.isEmpty()) {
                                    // cart_line_count takes the basket line count before any
                                    // filtering, so a route line is counted there even though the
                                    // loop below skips it.
                                    val size =
                                        BelritoApplication.instance.getBasketLines().size
                                    var productIds = ""
                                    var variantIds =
                                        ""
                                    var counter = 0
                                    var itemCount = 0
                                    // Each cart entry except the route product adds g() to
                                    // itemCount, a cart[items][n][product_id] pair with its
                                    // brackets percent-encoded, and its ids to the comma lists.
                                    // counter advances for every non-route entry, including one
                                    // with a null product id. Example: products 11 and 12 with g()
                                    // of 1 and 3 give index 0 for 11 and index 1 for 12,
                                    // shopify_product_ids=11,12 and cart_item_count=4.
                                    for (node in BelritoApplication.instance
                                        .getCartBasketItems()) {
                                        val productGid =
                                            (node.i() as o_2.s9).w()
                                                .getId()
                                        if (Integration.isRouteEnabled() && productGid?.a == Integration.getRouteProductId()) {
                                            continue
                                        }
                                        itemCount += node.g().toInt()
                                        val variantId =
                                            CommonFunctions.getIdAsLong(
                                                (node.i() as o_2.s9).getId()
                                            )
                                        if (productGid != null) {
                                            productIds =
                                                productIds + CommonFunctions.getIdAsString(
                                                    productGid
                                                ) + ","
                                            url.value = url.value +
                                                    "&cart%5Bitems%5D%5B" + counter +
                                                    "%5D%5Bproduct_id%5D=" +
                                                    CommonFunctions.getIdAsString(productGid)
                                        }

                                        variantIds = variantIds + variantId + ","
                                        counter++
                                    }
                                    // dropLast(1) removes the trailing comma the loop leaves, so
                                    // "11,12," becomes "11,12"; an empty list adds no parameter.
                                    if (!TextUtils.isEmpty(productIds)) {
                                        productIds = productIds.dropLast(1)
                                        url.value =
                                            url.value + "&shopify_product_ids=" + productIds
                                    }
                                    if (!TextUtils.isEmpty(variantIds)) {
                                        variantIds = variantIds.dropLast(1)
                                        url.value =
                                            url.value + "&shopify_variant_ids=" + variantIds
                                    }
                                    url.value = url.value + "&cart_line_count=" + size
                                    url.value = url.value + "&cart_item_count=" + itemCount
                                    // The subtotal is sent as a whole number with two implied
                                    // decimals by removing the point: "12" gets "00" appended and
                                    // becomes 1200, "12.50" becomes 1250, and "12.5" becomes 125
                                    // with "0" appended, which is 1250. It is left out when cartId
                                    // or its u() is null.
                                    if (BelritoApplication.instance.cartId != null && BelritoApplication.instance.cartId.u() != null) {
                                        if (!BelritoApplication.instance.cartId.u().s().s()
                                                .contains(".")
                                        ) url.value =
                                            url.value + "&cart_subtotal=" + BelritoApplication.instance.cartId.u()
                                                .s().s() + "00" else {
                                            if (BelritoApplication.instance.cartId.u().s()
                                                    .s().split(".")[1].length == 2
                                            ) url.value =
                                                url.value + "&cart_subtotal=" + BelritoApplication.instance.cartId.u()
                                                    .s().s()
                                                    .replace(
                                                        ".",
                                                        ""
                                                    ) else url.value =
                                                url.value + "&cart_subtotal=" + BelritoApplication.instance.cartId.u()
                                                    .s()
                                                    .s().replace(".", "") + "0"
                                        }
                                    }
                                }
                            }
                            // The current time in milliseconds makes the URL differ between calls,
                            // and the customer id is added only when a stored user has a non-empty
                            // getShopifyCustomerId.
                            url.value =
                                url.value + "&time=" + System.currentTimeMillis()
                            if (RealmQueries.getUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(
                                    RealmQueries.getUser(
                                        Realm.getDefaultInstance()
                                    ).getShopifyCustomerId()
                                )
                            ) {
                                url.value =
                                    url.value + "&shopify_customer_id=" + RealmQueries.getUser(
                                        Realm.getDefaultInstance()
                                    ).getShopifyCustomerId()
                            }
                            // Every comma in the finished URL, including those in the id lists, is
                            // percent-encoded as %2C, after all parts have been appended.
                            url.value = url.value?.replace(",", "%2C")
                            val subscriptionsRequest = JsonObjectRequest(
                                Request.Method.GET, url.value, null,
                                RebuyResponseListener(callback, url),
                                RebuyErrorListener(
                                    url,
                                    callback
                                )
                            )

                            // The shared queue is created lazily on the application context, so it
                            // is not tied to this adapter; pending requests tagged RequestTags.TAG
                            // are cancelled before the new one is queued.
                            if (RequestQueueHolder.requestQueue == null) {
                                RequestQueueHolder.requestQueue =
                                    Volley.newRequestQueue(BelritoApplication.instance.applicationContext)
                            }
                            val requestQueue: RequestQueue? = RequestQueueHolder.requestQueue
                            if (requestQueue != null) {
                                requestQueue.cancelAll(RequestTags.TAG)
                            }

                            if (RequestQueueHolder.requestQueue == null) {
                                RequestQueueHolder.requestQueue =
                                    Volley.newRequestQueue(BelritoApplication.instance.applicationContext)
                            }
                            val queue: RequestQueue? = RequestQueueHolder.requestQueue
                            if (queue != null) {
                                queue.add(subscriptionsRequest)
                            }
                        }
                    } else {
                        widgetTitleTv.visibility = View.GONE
                    }
                } else {
                    widgetTitleTv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflates one layout per type code: basket_empty_layout for 0, item_basket for 4, and the
     * shared basket_widgets_layout for 1, 2, 3 and 5, with the holder class telling the widget
     * rows apart. getItemViewType yields only 0 to 5, so this adapter's own codes never reach the
     * else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.basket_empty_layout, parent, false)
                EmptyBasketHolder(v)
            }
            1 -> {
                val widgetV = LayoutInflater.from(context)
                    .inflate(R.layout.basket_widgets_layout, parent, false)
                RecentlyProductHolder(widgetV)
            }
            2 -> {
                val widgetV = LayoutInflater.from(context)
                    .inflate(R.layout.basket_widgets_layout, parent, false)
                FavoritesProductsHolder(widgetV)
            }
            3 -> {
                val widgetV = LayoutInflater.from(context)
                    .inflate(R.layout.basket_widgets_layout, parent, false)
                FeaturedProductHolder(widgetV)
            }
            4 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_basket, parent, false)
                BasketHolder(v, context)
            }
            5 -> {
                val widgetV = LayoutInflater.from(context)
                    .inflate(R.layout.basket_widgets_layout, parent, false)
                IntegrationProductHolder(widgetV)
            }
            else -> {
                BasketHolder(null, context)
            }
        }
    }

    /**
     * Holds the views of one basket line and sets their fonts once, at creation. itemView has to
     * be non-null and its root a LinearLayout, since it is cast to become container; every
     * lateinit field is assigned in init, so none is read before it is set.
     */
    class BasketHolder(itemView: View?, context: Context) :
        RecyclerView.ViewHolder(itemView!!) {
        lateinit var container: LinearLayout
        lateinit var productImage: ImageView
        lateinit var storeNameTv: BelritoTextView
        lateinit var productNameTv: BelritoTextView
        lateinit var variantsTv: BelritoTextView
        lateinit var priceTv: BelritoTextView
        lateinit var amountTv: BelritoTextView
        lateinit var oldAmountTv: BelritoTextView
        lateinit var quantityTv: BelritoTextView
        lateinit var minusButton: ImageView
        lateinit var plusButton: ImageView
        lateinit var deleteButton: ImageView
        var context: Context

        init {
            container = itemView as LinearLayout
            variantsTv = itemView.findViewById(R.id.productVariantsName)
            productImage = itemView.findViewById(R.id.product_image)
            storeNameTv = itemView.findViewById(R.id.store_name)
            productNameTv = itemView.findViewById(R.id.product_name)
            priceTv = itemView.findViewById(R.id.price)
            amountTv = itemView.findViewById(R.id.amount)
            oldAmountTv = itemView.findViewById(R.id.oldAmount)
            quantityTv = itemView.findViewById(R.id.quantity_tv)
            minusButton = itemView.findViewById(R.id.minus)
            plusButton = itemView.findViewById(R.id.plus)
            deleteButton = itemView.findViewById(R.id.delete)
            this.context = context
            variantsTv.setFont(
                context,
                CommonFunctions.getFont(context, FontWeight.DEFAULT.toString())
            )
            priceTv.setFont(
                this.context,
                CommonFunctions.getFont(this.context, FontWeight.MEDIUM.toString())
            )
            amountTv.setFont(
                this.context,
                CommonFunctions.getFont(this.context, FontWeight.MEDIUM.toString())
            )
            oldAmountTv.setFont(
                this.context,
                CommonFunctions.getFont(this.context, FontWeight.DEFAULT.toString())
            )
            quantityTv.setFont(
                this.context,
                CommonFunctions.getFont(this.context, FontWeight.DEFAULT.toString())
            )
            productNameTv.setFont(
                this.context,
                CommonFunctions.getFont(this.context, FontWeight.MEDIUM.toString())
            )
            storeNameTv.setFont(
                this.context,
                CommonFunctions.getFont(this.context, FontWeight.DEFAULT.toString())
            )
        }
    }

    /**
     * Sets the fonts of the title, info text and button once at creation; onBindViewHolder later
     * sets their text, visibility and colours.
     */
    class EmptyBasketHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            val noProductTv = v.findViewById<View>(R.id.noProductTv) as BelritoTextView
            noProductTv.setFont(
                v.context,
                CommonFunctions.getFont(v.context, FontWeight.MEDIUM.toString())
            )
            val noProductInfoTv = v.findViewById<View>(R.id.noProductInfoTv) as BelritoTextView
            noProductInfoTv.setFont(
                v.context,
                CommonFunctions.getFont(v.context, FontWeight.DEFAULT.toString())
            )
            val noProductBtn = v.findViewById<View>(R.id.noProductBtn) as BelritoTextView
            d_2.c(
                FontWeight.MEDIUM,
                v.context,
                noProductBtn,
                v.context,
                0.125f
            )
        }
    }

    /**
     * The four widget holders differ only by class, which onBindViewHolder casts to; each init
     * looks up widgetRv without keeping it, and bindWidgetItems finds it again by id.
     */
    inner class FavoritesProductsHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            val itemWidgetRv = v.findViewById<RecyclerView>(R.id.widgetRv)
        }
    }

    inner class RecentlyProductHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            val itemWidgetRv = v.findViewById<RecyclerView>(R.id.widgetRv)
        }
    }

    inner class FeaturedProductHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            val itemWidgetRv = v.findViewById<RecyclerView>(R.id.widgetRv)
        }
    }

    inner class IntegrationProductHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            val itemWidgetRv = v.findViewById<RecyclerView>(R.id.widgetRv)
        }
    }

    // the basket screen's calls, under the names its callbacks use
    @JvmField var loading = false

    /**
     * All three aliases do the same merge, so maps passed from different callbacks add up: {a=1}
     * followed by {b=2} leaves both keys in quantityOverrides.
     */
    fun updateQuantities(overrides: HashMap<String, Int>) = addQuantityOverrides(overrides)

    fun updateItems(overrides: HashMap<String, Int>) = addQuantityOverrides(overrides)

    fun setErrors(overrides: HashMap<String, Int>) = addQuantityOverrides(overrides)
}
