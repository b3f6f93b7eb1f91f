/*
 * Runs one of four actions picked by type on an untyped target: a base activity's pending action,
 * loading loyalty content, executing a product service, or, for any other value, a CALL_PHONE
 * permission request for the activity behind an AlertDialogBuilder.
 */
package com.belrito.base.activity

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment
import com.belrito.base.service.ProductService
import com.belrito.base.util.AlertDialogBuilder

class RunnableTask(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as BelritoBaseActivity).runPendingAction()
            1 -> (target as CommonLoyaltyFragment).loadContent()
            2 -> (target as ProductService).execute()
            else -> {
                val callback: AlertDialogBuilder = target as AlertDialogBuilder
                val callingActivity = callback.context as Activity
                // The request is made only when no rationale should be shown, otherwise nothing
                // happens; the result returns to that activity under request code 203.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        callingActivity,
                        Manifest.permission.CALL_PHONE
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        callingActivity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        203)
                }
            }
        }
    }
}
