/*
 * Maps a click by action onto one of four targets: it confirms the selected address, steps a web
 * view forward, moves the video player forward by passing S() plus 10000 to Y, or opens the
 * product list for a category fragment. Each branch casts target to its own type, so action and
 * target must match or the cast throws ClassCastException.
 */
package com.belrito.base.activity

import android.view.View
import com.belrito.base.model.Integration
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.ProductTypeEnums
import com.belrito.theme8.fragment.Theme8CategoryFragment

class ForwardSeekClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val targetCast = target as CommonChooseAdressActivity
                targetCast.continueWithSelectedAddress()
            }

            1 -> {
                val targetCast = target as CommonShowcaseUrlActivity
                // The canGoForward guard makes a tap with no forward history do nothing.
                if (targetCast.webView.canGoForward()) {
                    targetCast.webView.goForward()
                }
            }

            2 -> {
                val casted = target as VideoFullscreenActivity
                casted.getPlayer().Y(casted.getPlayer().S() + 10000)
            }

			else -> {
                val casted = target as Theme8CategoryFragment
                // With the integration's filter check enabled, filterQuery is cleared on the
                // fragment itself, so navigateToProductList receives null here and later clicks
                // also see null.
                if (Integration.isShopifyFilterEnabled()) {
                    casted.filterQuery = null
                }
                // Uses the fragment's category id and name, together with the fixed string TYPE1
                // and the PRODUCT share type's name.
                CommonFunctions.navigateToProductList(casted.context(),
                    "TYPE1",
                    null,
                    casted.categoryId,
                    casted.categoryName,
                    casted.filterQuery,
                    ProductTypeEnums.ShareType.PRODUCT.toString()
                )
            }
        }
    }
}
