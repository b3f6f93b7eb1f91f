/*
 * Builds the product-detail info tabs when onComplete is called, then inflates one row per tab
 * into productInfoLayout. On success it collects BannerInfo entries from the stored product-detail
 * config: an optional description tab, one tab per section block (including metafield values), and
 * tag-driven tabs that replace or append entries. On failure, with no config, or when the config
 * places the description outside the tabs, the description loads into the supplied web view
 * instead. Rows are rendered in list order, and theme4 gives the description tab its own layout
 * with an embedded web view.
 */
package com.belrito.base.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.belrito.base.model.BannerInfo
import com.belrito.base.model.FontWeight
import com.belrito.base.model.Item
import com.belrito.base.model.SectionBlock
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.CompletionCallback
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.BelritoTextView
import io.realm.Realm
import java.util.Locale
import resources.IdRes
import resources.LayoutRes
import resources.StringRes

class ProductTabsCallback(private val activity: BaseProductDetailActivity,
                          private val product: Item,
                          private val descWebView: WebView,
                          private val productInfoLayout: ViewGroup?) : CompletionCallback {

    override fun onComplete(isSuccess: Boolean) {
        if (isSuccess) {
            // List order is on-screen order: the description tab first when present, then section
            // blocks in config order, then tag tabs, which may overwrite earlier slots.
            val bannerInfoArrayList = ArrayList<BannerInfo>()

            //add based on App data
            val realm = Realm.getDefaultInstance()
            val record = RealmQueries.getApplication(realm).getProductDetailConfig()
            if (record != null) {
                // When the description stays inside the tabs it becomes the first entry, but only
                // if the product has HTML. Otherwise no description tab is made, and the tag
                // indexes below shift to match.
                if (!record.getDisplaySettings()!!.isDescriptionOutsideTabs()) {
                    if (!TextUtils.isEmpty(product.htmlDescription)) {
                        val bannerInfo = BannerInfo()
                        if (record.getDisplaySettings() != null && record.getDisplaySettings()!!.isTitleUppercase()) {
                            // Either casing still matches the case-insensitive title check in the
                            // theme4 rendering branch below.
                            bannerInfo.title = activity.getString(StringRes.product_detail_tab_description).uppercase(Locale.ROOT)
                        } else {
                            bannerInfo.title = CommonFunctions.toCapitalize(activity.getString(StringRes.product_detail_tab_description))
                        }
                        bannerInfo.description = product.htmlDescription
                        bannerInfoArrayList.add(bannerInfo)
                    }
                } else {
                    // With the description outside the tabs, or with no config at all, it is
                    // loaded straight into the supplied web view and layout.
                    activity.loadDescription(product, descWebView, productInfoLayout)
                }
            } else {
                activity.loadDescription(product, descWebView, productInfoLayout)
            }
            if (record != null) {
                // getSectionBlocks() is dereferenced with !!, so a config record must carry a
                // section-block list.
                for (`object` in record.getSectionBlocks()!!) {
                    val sectionBlockObj = `object` as SectionBlock
                    var bannerInfo = BannerInfo()
                    bannerInfo.title = activity.getSectionBlockValue(
                        product,
                        sectionBlockObj,
                        "title"
                    )
                    // The description is first taken from the block's link value, with link set to
                    // "url". If that value is empty, the block's description value is used and
                    // link is cleared, so link records where the text came from.
                    bannerInfo.description = activity.getSectionBlockValue(
                        product,
                        sectionBlockObj,
                        "link"
                    )
                    bannerInfo.link = "url"

                    if (TextUtils.isEmpty(bannerInfo.description)) {
                        bannerInfo.description = activity.getSectionBlockValue(
                            product,
                            sectionBlockObj,
                            "description"
                        )
                        bannerInfo.link = ""
                    }

                    //check for metafields
                    if ("METAFIELD" == sectionBlockObj.getType()) {
                        val key = sectionBlockObj.getMetafieldInfo()!!.getKey()
                        val namespace = sectionBlockObj.getMetafieldInfo()!!.getNamespace()
                        var metafieldValue = ""
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(namespace)) {
                            for (metaFieldobj in product.metafields) {
                                if (key.equals(metaFieldobj.getKey()) && namespace.equals(metaFieldobj.getNamespace()) && metaFieldobj.getValue() != null) {
                                    metafieldValue = metaFieldobj.getValue().toString()
                                    break
                                }
                            }
                        }
                        bannerInfo.link = metafieldValue
                    }
                    // Every block is added here, even with an empty title or description; such
                    // entries are filtered out at render time.
                    bannerInfoArrayList.add(bannerInfo)
                }
                if (record.getDisplaySettings()!!.isTagTabsEnabled()) {
                    // tags of the form "__tab<index>:<id>" add or replace a tab
                    for (tag in product.tags) {
                        // For example "__tab2:abc" gives fieldId "abc" and index 2; a tag with a
                        // non-numeric index is skipped.
                        if (tag.contains("__tab") && tag.contains(":")) {
                            // Only the text between the first and second colon is the id, so
                            // "__tab2:a:b" yields "a".
                            val fieldId = tag.split(":")[1]
                            // replace removes every "__tab" in the prefix, so any other text left
                            // there makes toIntOrNull fail and the tag is skipped.
                            var index = tag.split(":")[0]
                                .replace("__tab", "").toIntOrNull() ?: continue
                            // Tag indexes count as if the description tab held slot 0. When that
                            // tab is absent a positive index drops by one, so "__tab2" targets
                            // slot 1 instead of 2. Index 0 stays 0 and overwrites the first entry,
                            // whichever tab that is.
                            if (record.getDisplaySettings()!!.isDescriptionOutsideTabs() || TextUtils.isEmpty(product.htmlDescription)) {
                                if (index > 0) {
                                    index -= 1
                                }
                            }
                            val metaField =
                                RealmQueries.findTabContent(fieldId)
                            val bannerInfo = BannerInfo()
                            // A tag whose id has no stored tab content adds nothing.
                            if (metaField != null) {
                                bannerInfo.title = metaField.title
                                bannerInfo.description = metaField.bodyHtml
                                // Content falls back from the body HTML to the stored link,
                                // marking link as "url" the same way section blocks do.
                                if (TextUtils.isEmpty(bannerInfo.description)) {
                                    bannerInfo.description = metaField.link
                                    bannerInfo.link = "url"
                                }
                                // An adjusted index inside the list overwrites that entry, and any
                                // larger index appends. With three entries, tags for 9 and then 5
                                // land at slots 3 and 4, in tag order.
                                if (bannerInfoArrayList.size > index) {
                                    bannerInfoArrayList[index] = bannerInfo
                                } else {
                                    bannerInfoArrayList.add(bannerInfo)
                                }
                            }
                        }
                    }
                }
            }
            for (bannerInfo in bannerInfoArrayList) {
                // Only entries with both a title and a description become rows; all others are
                // dropped silently.
                if (!TextUtils.isEmpty(bannerInfo.title)
                    && !TextUtils.isEmpty(bannerInfo.description)
                ) {
                    // On theme4 the description tab gets a special layout. It is recognised only
                    // by its trimmed title matching the description string ignoring case, so a
                    // section or tag tab with that title is treated the same way.
                    if (RealmQueries.getApplication(Realm.getDefaultInstance()).getTheme()
                            .equals("theme4") && bannerInfo.title.trim()
                            .equals(
                                activity.getString(StringRes.product_detail_tab_description),
                                ignoreCase = true
                            )) {
                        val appName = RealmQueries.getApplication(Realm.getDefaultInstance())
                            .getProductDetailConfig()
                        // The config is read again here and must exist, because the !! throws when
                        // it is null.
                        if (!appName?.getDisplaySettings()!!.isDescriptionOutsideTabs()) {
                            val tabTitle = bannerInfo.title
                            val tabDescription = bannerInfo.description
                            val tabLink = bannerInfo.link
                            val parentLayout = LayoutInflater.from(activity).inflate(
                                LayoutRes.item_detail_tab_description_present_product_desc_theme4, productInfoLayout, false
                            ) as LinearLayout
                            val productDescLayout = parentLayout.findViewById<LinearLayout>(IdRes.product_description_ly)
                            val tvTabTitle = parentLayout.findViewById<BelritoTextView>(IdRes.tabTitleTv)
                            val tvViewMore = parentLayout.findViewById<BelritoTextView>(IdRes.view_more_tv)
                            // This local shadows the constructor's descWebView, so the description
                            // loads into the row's own web view, with a null layout argument.
                            val descWebView = parentLayout.findViewById<WebView>(IdRes.desc_webview)

                            val fontWeight =
                                FontWeight.DEFAULT
                            tvViewMore.setFont(
                                activity,
                                CommonFunctions.getTypeface(
                                    activity,
                                    fontWeight.toString()
                                )
                            )
                            tvTabTitle.setFont(
                                activity, CommonFunctions.getTypeface(
                                    activity, fontWeight.toString()
                                )
                            )

                            if (!TextUtils.isEmpty(tabTitle)) {
                                tvTabTitle.text = tabTitle
                            }
                            if (!TextUtils.isEmpty(tabDescription)) {
                                // The listener goes on the inner description layout, not the whole
                                // row, and uses a different listener class from the ordinary rows.
                                productDescLayout.setOnClickListener(
                                    TabHtmlDescriptionClickListener(
                                        activity, tabTitle, tabDescription, tabLink
                                    )
                                )
                            }
                            activity.loadDescription(
                                product, descWebView, null
                            )
                            // productInfoLayout is nullable but must be non-null whenever a row is
                            // rendered, because addView is reached through !!.
                            productInfoLayout!!.addView(parentLayout)

                        } else {
                            // With the description outside the tabs on theme4, a
                            // description-titled tab is rendered as an ordinary row, built the
                            // same way as in the final else branch.
                            val tabTitle = bannerInfo.title
                            val tabDescription = bannerInfo.description
                            val tabLink = bannerInfo.link
                            val parentLayout: LinearLayout = if (RealmQueries.getApplication(
                                    Realm.getDefaultInstance()
                                )
                                    .getTheme().equals("theme4")
                            ) {
                                LayoutInflater.from(activity)
                                    .inflate(
                                        LayoutRes.item_detail_tab_description_present_theme4,
                                        productInfoLayout,
                                        false
                                    ) as LinearLayout
                            } else {
                                LayoutInflater.from(activity)
                                    .inflate(
                                        LayoutRes.item_detail_tab_description_present,
                                        productInfoLayout,
                                        false
                                    ) as LinearLayout
                            }
                            val tvTabTitle = parentLayout.findViewById<BelritoTextView>(IdRes.tabTitleTv)
                            tvTabTitle.isSingleLine = true
                            tvTabTitle.ellipsize = TextUtils.TruncateAt.END
                            if (RealmQueries.getApplication(Realm.getDefaultInstance()).getTheme()
                                    .equals("theme4")
                            ) {
                                tvTabTitle.setFont(
                                    activity, CommonFunctions.getTypeface(
                                        activity, FontWeight.DEFAULT.toString()
                                    )
                                )
                            } else {
                                tvTabTitle.setFont(
                                    activity, CommonFunctions.getTypeface(
                                        activity, FontWeight.DEFAULT.toString()
                                    )
                                )
                            }
                            if (!TextUtils.isEmpty(tabTitle)) {
                                tvTabTitle.text = tabTitle
                            }
                            if (!TextUtils.isEmpty(tabDescription)) {
                                // The whole row is clickable here, and only when a description
                                // exists.
                                parentLayout.setOnClickListener(
                                    TabHtmlClickListener(
                                        activity, tabTitle, tabDescription, tabLink
                                    )
                                )
                            }
                            productInfoLayout!!.addView(parentLayout)
                        }
                    } else {
                        // Every tab outside theme4, and every non-description tab on theme4, is
                        // rendered here using the theme4 or the default row layout.
                        val tabTitle = bannerInfo.title
                        val tabDescription = bannerInfo.description
                        val tabLink = bannerInfo.link
                        var parentLayout: LinearLayout? = null
                        if (RealmQueries.getApplication(Realm.getDefaultInstance()).getTheme()
                                .equals("theme4")
                        ) {
                            parentLayout = LayoutInflater.from(activity).inflate(
                                LayoutRes.item_detail_tab_description_present_theme4, productInfoLayout, false
                            ) as LinearLayout
                        } else {
                            parentLayout = LayoutInflater.from(activity)
                                .inflate(
                                LayoutRes.item_detail_tab_description_present,
                                productInfoLayout,
                                false
                            ) as LinearLayout
                        }
                        val tvTabTitle = parentLayout.findViewById<BelritoTextView>(IdRes.tabTitleTv)
                        tvTabTitle.isSingleLine = true
                        tvTabTitle.ellipsize = TextUtils.TruncateAt.END
                        if (RealmQueries.getApplication(Realm.getDefaultInstance()).getTheme()
                                .equals("theme4")
                        ) {
                            tvTabTitle.setFont(
                                activity, CommonFunctions.getTypeface(
                                    activity, FontWeight.DEFAULT.toString()
                                )
                            )
                        } else {
                            tvTabTitle.setFont(
                                activity, CommonFunctions.getTypeface(
                                    activity, FontWeight.DEFAULT.toString()
                                )
                            )
                        }
                        if (!TextUtils.isEmpty(tabTitle)) {
                            tvTabTitle.text = tabTitle
                        }
                        if (!TextUtils.isEmpty(tabDescription)) {
                            parentLayout.setOnClickListener(
                                TabHtmlClickListener(
                                    activity, tabTitle, tabDescription, tabLink
                                )
                            )
                        }
                        productInfoLayout!!.addView(parentLayout)
                    }
                }
            }
        } else {
            // On failure no tabs are built; only the description is loaded into the supplied
            // views.
            activity.loadDescription(product, descWebView, productInfoLayout)
        }
    }

}
