/*
 * Handles clicks on five activity screens, chosen by action. Three actions simply press back on
 * the capture, description and size guide screens. The others launch sign-up from login, with
 * product extras copied over when login came from serviceManager, or start a scan through
 * IntentBuilder using CaptureActivityPortrait. Each branch casts target to a concrete screen.
 */
package com.belrito.base.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belrito.base.activity.CommonSignUpActivity
import m7.IntentBuilder

/**
 * target is typed as Activity rather than Any, yet each branch still casts to a specific screen
 * and throws ClassCastException if action and screen do not match.
 */
class NavigationClickListener4(val target: Activity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val casted = target as CaptureActivityPortrait
                casted.onBackPressed()
            }
            1 -> {
                val casted = target as CommonLoginActivity
                // The sign-up button is disabled before the launch so repeated taps cannot start
                // several sign-up screens; nothing in this branch enables it again.
                casted.signUpButton.isEnabled = false
                val i = Intent(casted, CommonSignUpActivity::class.java)
                i.putExtra("from", casted.from)
                // Only when from is serviceManager are the four product-related extras copied from
                // the login's own intent; an extra the intent lacks is copied as null.
                if ("serviceManager".equals(casted.from)) {
                    i.putExtra("productId", casted.intent.getStringExtra("productId"))
                    i.putExtra("categoryId", casted.intent.getStringExtra("categoryId"))
                    i.putExtra("shopifyProductId", casted.intent.getStringExtra("shopifyProductId"))
                    i.putExtra("shopifyVariantId", casted.intent.getStringExtra("shopifyVariantId"))
                }
                // The sign-up result comes back to the login activity under request code 600.
                casted.startActivityForResult(i, 600)
            }
            2 -> {
                val casted = target as CommonSearchFilterActivity

                val intentBuilder = IntentBuilder(casted)
                intentBuilder.captureActivity = CaptureActivityPortrait::class.java
                // The orientation setting is applied to the builder before initiateScan, so it
                // takes effect for this launch.
                intentBuilder.setOrientationLocked(false)
                intentBuilder.initiateScan()
            }
            3 -> {
                val casted = target as DetailTabDescriptionActivity
                casted.onBackPressed()
            }
            else -> {
                // Every action above 3 is treated as the size guide screen.
                val casted = target as SizeGuideActivity
                casted.onBackPressed()
            }
        }
    }
}
