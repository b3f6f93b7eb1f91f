/*
 * Applies a finished request to one of two screens by phase, and target must match the phase's
 * type or the cast fails. Phase 0 hides the detail-tab screen's progress view and, on success,
 * opens the activity class found for "basket". Any other phase updates the filter-categories
 * fragment reached through the callback's outer.
 */
package com.belrito.base.activity

import android.content.Intent
import android.view.View
import com.belrito.base.fragment.filters.FilterCategoriesFragment
import com.belrito.base.model.Integration
import com.belrito.base.util.CommonFunctions
import res.StringRes
import app.search.SearchResponseParser

class TabResultRunnable(val target: Any, val isSuccess: Boolean, val phase: Int) : Runnable {

    public override fun run() {
        when (phase) {
            0 -> {
                var detailTabActivity = target as DetailTabDescriptionActivity
                var success = isSuccess
                var REQUEST_CODE = DetailTabDescriptionActivity.REQUEST_CODE
                detailTabActivity.progressView().visibility = View.GONE
                if (success) {
                    val basketClass = CommonFunctions.findActivityClass("basket", false)
                    val intent = Intent(detailTabActivity.currentContext(), basketClass)
                    detailTabActivity.startActivity(intent)
                }
            }
            else -> {
                val filterCategoriesFragment = target as FilterCategoriesFragment.FilterLoadCallback
                val success = isSuccess
                filterCategoriesFragment.outer.progressView.visibility = View.GONE
                // The count text is shown on every outcome, even next to the error view on
                // failure.
                filterCategoriesFragment.outer.itemCountText.visibility = View.VISIBLE

                if (success) {
                    // With Shopify filters on, success leaves the list and count text as they
                    // were. Otherwise the list is redrawn and the total parsed from the stored
                    // filter response is shown, e.g. 42 followed by the localized items word.
                    if (!Integration.isShopifyFilterEnabled()) {
                        filterCategoriesFragment.outer.recyclerView.adapter!!.notifyDataSetChanged()
                        val count = SearchResponseParser.parseTotalCount((filterCategoriesFragment.outer.activity as CommonFiltersActivity).filterResponse)
                        filterCategoriesFragment.outer.itemCountText.text = count.toString() + " " + filterCategoriesFragment.outer.getString(StringRes.search_filter_text_items)
                    }
                } else {
                    filterCategoriesFragment.outer.errorView.visibility = View.VISIBLE
                }
            }
        }
    }
}
