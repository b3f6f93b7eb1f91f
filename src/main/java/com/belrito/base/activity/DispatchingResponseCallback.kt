/*
 * Routes a service response to the UI thread, choosing both how `target` is cast and which
 * runnable is posted by the `kind` fixed at construction. Kind 0 expects a
 * CommonOrderNoteActivity, 1 a SearchQueryListener, 2 a CommonLoyaltyFragment, and any other value
 * a Theme8MainActivity. A kind that does not match the target's type throws ClassCastException at
 * the cast.
 */
package com.belrito.base.activity

import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment
import com.belrito.base.service.ResponseCallback
import com.belrito.theme8.activity.Theme8MainActivity

class DispatchingResponseCallback(private val target: Any, private val kind: Int) :
    ResponseCallback {

    override fun onResponse(isSuccess: Boolean, responseDataArray: Array<Any?>) {
        when (kind) {
            0 -> {
                val b = target as CommonOrderNoteActivity
                b.runOnUiThread(OrderNoteResultRunnable(b, isSuccess, responseDataArray))
            }
            1 -> {
                val b = (target as SearchQueryListener).activity
                b.runOnUiThread(PredictiveSearchRunnable(isSuccess, responseDataArray))
            }
            2 -> {
                val fragment = target as CommonLoyaltyFragment
                val activity = fragment.activity
                // A fragment with no activity attached has nowhere to post, so the response is
                // dropped.
                if (activity != null) {
                    val activity1 = fragment.activity!!
                    activity1.runOnUiThread(
                        DeferredActionRunnable3(isSuccess, fragment, 2)
                    )
                } else {
                    return
                }
            }
            else -> {
                // This branch ignores both isSuccess and the response data; only the activity and
                // the literal 3 reach the runnable.
                val b = target as Theme8MainActivity
                b.runOnUiThread(
                    MainActionRunnable(
                        b, 3
                    )
                )
            }
        }
    }
}
