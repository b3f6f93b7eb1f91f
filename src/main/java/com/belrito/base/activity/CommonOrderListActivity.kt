/*
 * Shows the order list screen: a back button in place of the menu button, a title taken from the
 * stored MY_ORDER menu entry, and the "order" fragment, built with a from=order argument, placed
 * into the container.
 */
package com.belrito.base.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.core.state.n_2
import com.belrito.base.fragment.BaseFragment
import com.belrito.base.model.FontWeight
import com.belrito.base.util.BundleBuilder
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.BelritoTextView
import io.realm.Realm
import res.IdRes
import res.LayoutRes

class CommonOrderListActivity : BelritoBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate with zero animations so the screen appears without a
        // transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_common_order)
        val back: View = findViewById(IdRes.backBtn)
        val menuButton: View = findViewById(IdRes.menu_button)
        menuButton.setVisibility(View.GONE)
        back.setVisibility(View.VISIBLE)

        var title: String? = null

        back.setOnClickListener(NavigationClickListener(this, 0))
        val menus = RealmQueries.getMenus(Realm.getDefaultInstance())
        // There is no break, so if several menus have type MY_ORDER the last one's description
        // wins; with none the title stays null.
        for (menu in menus) {
            if (menu.getTypeOrEmpty() == "MY_ORDER") {
                title = menu.getDescription()
            }
        }
        // A null or empty title shows the compIv view instead of the text title.
        if (TextUtils.isEmpty(title)) {
            findViewById<View>(IdRes.compIv).setVisibility(View.VISIBLE)
            findViewById<BelritoTextView>(IdRes.titleTv).setVisibility(View.GONE)
        } else {
            findViewById<View>(IdRes.compIv).setVisibility(View.GONE)
            findViewById<BelritoTextView>(IdRes.titleTv).setVisibility(View.VISIBLE)
            findViewById<BelritoTextView>(IdRes.titleTv).setText(title)
            n_2.a(FontWeight.MEDIUM, activityContext(), findViewById<BelritoTextView>(IdRes.titleTv), activityContext())
        }
        val bundleBuilder = BundleBuilder()
        bundleBuilder.values.put("from", "order")
        val commonOrder: BaseFragment = CommonFunctions.getFragment("order", true, activityContext(), bundleBuilder.build())
        replaceFragment(IdRes.container, this, commonOrder, null, null)
    }
}
