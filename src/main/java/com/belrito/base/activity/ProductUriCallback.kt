/*
 * Passes the confirm status, with the dialog, product id and URI it was built with, to a
 * ProductLinkRunnable run on the activity's UI thread.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import android.net.Uri
import com.belrito.base.util.BooleanCallback

class ProductUriCallback(
    val activity: BaseProductDetailActivity, val dialog: AlertDialog, val productId: String,
    val uri: Uri) : BooleanCallback {
    override fun onConfirm(status: Boolean) {
        activity.runOnUiThread(ProductLinkRunnable(dialog, status, activity, productId, uri))
    }
}
