/*
 * Routes a service response by phase. Phase 0 posts a DeferredActionRunnable3 carrying the result
 * to the basket activity's UI thread. Any other phase posts a LoyaltyTask for the loyalty
 * fragment, and the response is dropped when that fragment has no activity.
 */
package com.belrito.base.activity

import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment
import com.belrito.base.service.ResponseCallback
import loyalty.tasks.LoyaltyTask

class ResponseDispatchCallback(val target: Any, val phase: Int) : ResponseCallback {

    override fun onResult(success: Boolean, responseObjects: Array<Any?>) {
        when (phase) {
            0 -> {
                val activity = target as CommonBasketActivity
                val REQUEST_CODE = CommonBasketActivity.REQUEST_CODE
                activity.runOnUiThread(DeferredActionRunnable3(activity, success, 0))
            }
            else -> {
                val fragment = target as CommonLoyaltyFragment
                val REQUEST_CODE = CommonLoyaltyFragment.REQUEST_CODE
                if (fragment.activity != null) {
                    fragment.activity!!.runOnUiThread(LoyaltyTask(success, fragment))
                }
            }
        }
    }

}
