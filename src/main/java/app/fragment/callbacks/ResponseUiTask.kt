/*
 * Runs main-thread work for two service responses, chosen by type. Type 0 treats target as a
 * TolstoyFragment. It hides the progress layout and, on success, wraps the returned string with
 * CommonFunctions.buildPageHtml and loads it into the web view. Any other type treats target as a
 * Theme8ProductDetailActivity and fills its recommended-products section from a RealmList of Item.
 * The section is hidden when the list is empty, the call failed or anything throws.
 */
package app.fragment.callbacks

import android.view.View
import com.belrito.base.adapter.RecommendedProductsAdapter
import com.belrito.base.fragment.TolstoyFragment
import com.belrito.base.model.Integration
import com.belrito.base.model.Item
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import com.belrito.theme8.activity.Theme8ProductDetailActivity
import io.realm.Realm
import io.realm.RealmList
import layouts.ViewIds

class ResponseUiTask(
    private val target: Any,
    private val success: Boolean,
    private val responseObjects: Array<Any?>,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val fragment: TolstoyFragment = target as TolstoyFragment
                // The progress layout is hidden whether or not the call succeeded, so a failed
                // load does not leave it showing.
                fragment.progressLy.visibility = View.GONE
                if (success) {
                    val html: String = CommonFunctions.buildPageHtml(
                        fragment.getmContext(),
                        responseObjects[0] as String
                    )
                    fragment.webView.loadDataWithBaseURL(
                        "https://" + RealmQueries.getStore(Realm.getDefaultInstance())
                            .shopDomain,
                        html,
                        "text/html; charset=utf-8", "UTF-8", null
                    )
                }
            }
            else -> {
                val activity: Theme8ProductDetailActivity = target as Theme8ProductDetailActivity
                try {
                    if (success) {
                        val recommendedProducts: RealmList<Item> =
                            responseObjects[0] as RealmList<Item>
                        if (recommendedProducts.size != 0) {
                            // The title text is replaced only when the integration is enabled and
                            // its PDP widget has a raw title. The localized title is the one
                            // shown.
                            if (Integration.isRebuyEnabled() && Integration.getPdpRebuyWidget() != null && Integration.getPdpRebuyWidget().rawTitle != null) {
                                activity.recommendedTitle!!.setText(Integration.getPdpRebuyWidget().localizedTitle)
                            }
                            activity.recommendedTitle!!.visibility = View.VISIBLE
                            activity.recommendedLayout!!.visibility = View.VISIBLE
                            activity.noRecommendedView!!.visibility = View.GONE
                            val itemsToAdd: MutableList<Item> = ArrayList<Item>()
                            itemsToAdd.addAll(recommendedProducts)
                            val adapter: RecommendedProductsAdapter =
                                activity.recommendedAdapter!!
                            val realm = Realm.getDefaultInstance()
                            // This scans the products already in the adapter, before the new ones
                            // are added. It sets hasMissing at the first one with no local Realm
                            // record and never clears the flag here.
                            for (item: Item in adapter.items) {
                                val recommendedProduct = RealmQueries.findProduct(
                                    realm,
                                    item.safeId
                                )
                                if (recommendedProduct == null) {
                                    adapter.hasMissing = true
                                    break
                                }
                            }
                            realm.close()
                            adapter.items.addAll(itemsToAdd)
                            adapter.notifyDataSetChanged()
                        } else {
                            activity.findViewById<View>(ViewIds.recommendedLy).visibility = View.GONE
                        }
                    } else {
                        activity.findViewById<View>(ViewIds.recommendedLy).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    activity.findViewById<View>(ViewIds.recommendedLy).visibility = View.GONE
                }
            }
        }
    }
}
