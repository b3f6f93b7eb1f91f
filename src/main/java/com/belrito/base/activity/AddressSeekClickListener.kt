/*
 * Routes one click handler to four screens. The integer action decides how target is cast and what
 * runs, so action and target type must match or the cast throws ClassCastException. Action 0 opens
 * the activity mapped to "checkout" to create an address. Action 1 steps a web view back, action 2
 * drives the fullscreen video player, and any other value applies a hierarchy filter and closes
 * its fragment.
 */
package com.belrito.base.activity

import android.content.Intent
import android.view.View
import com.belrito.base.fragment.filters.FilterHierarchyTypeFragment
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.CommonFunctions

class AddressSeekClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val targetCast = target as CommonChooseAdressActivity
                val intent =
                    Intent(
                        targetCast,
                        CommonFunctions.getActivityClass("checkout", false)
                    )
                // Every launch from the chooser is marked addressCreate; the account extra and the
                // analytics event are added on top of that only for the MY_ACCOUNT case.
                intent.putExtra("from", "addressCreate")
                // A null from skips both the address_create event and the fromAccount extra, and
                // the activity still starts.
                if (targetCast.from != null &&
                    targetCast.from.equals("MY_ACCOUNT")
                ) {
                    AnalyticsTracker.getInstance().logEvent("address_create", null)
                    intent.putExtra("fromAccount", true)
                }
                targetCast.startActivity(intent)
            }
			1 -> {
                val targetCast = target as CommonShowcaseUrlActivity
                // Without the canGoBack guard the click would call goBack on a page with no
                // history; with it, a tap on the first page does nothing.
                if (targetCast.webView.canGoBack()) {
                    targetCast.webView.goBack()
                }
            }

            2 -> {
                val casted = target as VideoFullscreenActivity
                // restart from the beginning when playback has reached the end
                if (casted.getPlayer().H() <= casted.getPlayer().S()) {
                    casted.getPlayer().Y(0)
                }
                casted.getPlayer().u(true)
            }
			else -> {
                val targetCast = target as FilterHierarchyTypeFragment
                (targetCast.activity as CommonFiltersActivity).applyFilter(targetCast.selectedFilter)
                targetCast.closeFragment()
            }
        }
    }
}
