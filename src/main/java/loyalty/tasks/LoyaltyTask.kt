/*
 * Runnable that carries one of two deferred actions, chosen by which constructor built it:
 * toggling a periodic refresh on a KlaviyoApi object, or reacting to a loyalty login result on a
 * fragment. The flag and target are read according to type.
 */
package loyalty.tasks

import android.util.Log
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment

class LoyaltyTask : Runnable {

    // 0: update the refresh schedule of a KlaviyoApi, 1: loyalty login callback of a fragment
    val type: Int
    /**
     * For type 0 the flag enables refresh; for type 1 it says whether the user is logged in.
     */
    val flag: Boolean
    /**
     * Held as Any and cast back in run, so it must match the type set by the constructor.
     */
    val target: Any

    constructor(refreshTask: KlaviyoApi.RefreshTask, flag: Boolean) {
        type = 0
        target = refreshTask
        this.flag = flag
    }

    constructor(flag: Boolean, fragment: CommonLoyaltyFragment) {
        type = 1
        this.flag = flag
        target = fragment
    }

    override fun run() {
        when (type) {
            0 -> {
                val refreshTask = target as KlaviyoApi.RefreshTask
                val refreshEnabled = flag
                refreshTask.outer.refreshEnabled = refreshEnabled
                if (refreshTask.outer.isStarted) {
                    // Clears every pending callback on that handler, so an earlier scheduled
                    // refresh does not also run.
                    refreshTask.outer.handler.removeCallbacksAndMessages(null)
                    if (refreshTask.outer.refreshEnabled) {
                        // Reschedules the refresh 300000 ms (five minutes) later, only when
                        // refresh is on and the owner has started.
                        refreshTask.outer.handler.postDelayed(refreshTask.outer.refreshRunnable, 300000L)
                    }
                }
            }
            else -> {
                val isLoggedIn = flag
                val commonLoyaltyFragment = target as CommonLoyaltyFragment
                Log.i("isLoginSmile", isLoggedIn.toString() + "")
                // A false result only logs; the fragment's content is left as is.
                if (isLoggedIn) {
                    commonLoyaltyFragment.loadContent()
                }
            }
        }
    }
}
