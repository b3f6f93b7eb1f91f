// Stand-in for the Facebook SDK's internal Utility under its renamed name app.listeners2.AppListeners (the two
// members app.util.CallbackAdapter calls): hands on to the served com.facebook.internal.Utility.
package app.listeners2

import com.facebook.internal.Utility

object AppListeners {
    fun registerListener(task: Runnable) = Utility.runOnNonUiThread(task)

    fun isSdkDisabled(): Boolean = Utility.isDataProcessingRestricted
}
