/*
 * Hands a service response back to the UI, choosing by type how to cast target. Type 0 treats
 * target as a CommonNotificationFragment and posts a NotificationUpdateTask to the main looper.
 * Any other type treats it as a CommonLoyaltyFragment and runs a RunnableTask on its activity.
 */
package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import com.belrito.base.activity.RunnableTask
import com.belrito.base.fragment.BaseFragment
import com.belrito.base.fragment.CommonNotificationFragment
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment
import com.belrito.base.service.ResponseCallback

class FragmentResponseCallback(private val target: BaseFragment, private val type: Int) :
    ResponseCallback {
    override fun onResponse(success: Boolean, responseObject: Array<Any?>) {
        when (this.type) {
            0 -> {
                val fragment: CommonNotificationFragment = target as CommonNotificationFragment
                Handler(Looper.getMainLooper()).post(NotificationUpdateTask(success, fragment, responseObject))
            }

            else -> {
                val fragment: CommonLoyaltyFragment = target as CommonLoyaltyFragment
                // This branch does not pass on the success flag or the response. When the fragment
                // is detached, activity is null and nothing runs.
                fragment.activity?.runOnUiThread(RunnableTask(fragment, 1))
            }
        }
    }
}
