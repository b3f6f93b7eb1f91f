/*
 * Routes a click to onBackPressed on one of four activity types, with the action code choosing
 * which type the stored activity is cast to.
 */
package com.belrito.base.activity

import android.view.View

class BackClickListener2(activity: BelritoBaseActivity, val action: Int) : View.OnClickListener {
    val activity: Any

    init {
        this.activity = activity
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> (activity as CommonCategoryActivity).onBackPressed()
            1 -> (activity as CommonLoginActivity).onBackPressed()
            2 -> (activity as CommonSearchFilterActivity).onBackPressed()
            else -> (activity as DetailTabDescriptionActivity).onBackPressed()
        }
    }
}
