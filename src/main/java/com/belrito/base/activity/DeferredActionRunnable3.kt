/*
 * Holds a step to be run later as a Runnable: action picks one of four targets, and flag says
 * whether that step succeeded. Both constructors fill the same three fields and differ only in
 * argument order and in the first one's narrower activity type. Branches 0 to 2 do their follow-up
 * work only when flag is true, while the callback branch forwards flag as its result.
 */
package com.belrito.base.activity

import android.app.Activity
import android.view.View
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment
import com.belrito.base.service.ResponseCallback

class DeferredActionRunnable3 : Runnable {

    val target: Any
    val action: Int
    val flag: Boolean

    /**
     * Although typed as the base activity, branches 0 and 1 cast target to CommonBasketActivity or
     * CommonSignUpActivity, so the activity passed must be that subclass for those actions.
     */
    constructor(activity: BelritoBaseActivity, flag: Boolean, action: Int) {
        this.action = action
        this.target = activity
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any, action: Int) {
        this.action = action
        this.flag = flag
        this.target = target
    }

    override fun run() {
        when (action) {
            0 -> {
                val casted = target as CommonBasketActivity
                if (flag) {
                    // Both refreshes run only when flag is true; a false flag leaves the basket
                    // untouched.
                    casted.refreshBasket()
                    casted.refreshTotals()
                }
            }
            1 -> {
                val targetCast = target as CommonSignUpActivity
                // The progress layout is hidden whatever the flag, so on failure the user stays on
                // the sign-up screen with the spinner gone, and only success sets RESULT_OK and
                // finishes.
                targetCast.progressLayout.visibility = View.GONE
                if (flag) {
                    targetCast.setResult(Activity.RESULT_OK)
                    targetCast.finish()
                }
            }
            2 -> {
                val targetCast = target as CommonLoyaltyFragment
                if (flag) {
                    targetCast.loadContent()
                }
            }
			else -> {
                // Any action other than 0 to 2 treats target as a ResponseCallback and passes flag
                // through unchanged as the result.
                val callBack = target as ResponseCallback
                if (flag) {
                    callBack.onResult(true)
                } else {
                    callBack.onResult(false)
                }
            }
        }
    }
}
