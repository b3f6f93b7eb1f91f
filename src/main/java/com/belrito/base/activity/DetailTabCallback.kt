/*
 * Drops the response payload and forwards only the status to the activity's UI thread as a
 * TabResultRunnable of type 0.
 */
package com.belrito.base.activity

import com.belrito.base.service.ResponseCallback

class DetailTabCallback(val activity: DetailTabDescriptionActivity) : ResponseCallback {
    override fun onResult(status: Boolean, response: Array<Any?>) {
        activity.runOnUiThread(TabResultRunnable(activity, status, 0))
    }
}
