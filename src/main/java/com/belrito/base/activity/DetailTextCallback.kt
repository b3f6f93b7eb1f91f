/*
 * Forwards the result status with the captured text to the activity's UI thread as a
 * DetailTabCategoryRunnable.
 */
package com.belrito.base.activity

import com.belrito.base.util.ResultCallback

class DetailTextCallback(val activity: DetailTabDescriptionActivity, val text: String?) : ResultCallback {
    override fun onResult(status: Boolean) {
        activity.runOnUiThread(DetailTabCategoryRunnable(activity, status, text))
    }
}
