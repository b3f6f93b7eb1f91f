/*
 * Closes a category-link lookup for a product page. It dismisses the loading dialog, then on
 * success opens the category whose id is read by handle from the default Realm. On failure it
 * opens "all" when the handle is "all", and otherwise hands the uri to openExternalUri.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import android.net.Uri
import com.belrito.base.util.RealmQueries
import io.realm.Realm

class CategoryLinkRunnable(val loadingDialog: AlertDialog, val success: Boolean, val handle: String?, val target: BaseProductDetailActivity, val uri: Uri) : Runnable {

    override fun run() {
        var loadingDialog = this.loadingDialog
        var success = this.success
        var handle = this.handle
        var target = this.target
        var uri = this.uri
        var productCode = BaseProductDetailActivity.PRODUCT_CODE;
        loadingDialog.dismiss()
        if (success) {
            var collectionId = RealmQueries.getCategoryByHandle(Realm.getDefaultInstance(), handle).getCategoryID()
            target.openCategory(collectionId!!)
        } else {
            // The handle must be non-null on the failure path, or the !! throws.
            if (handle!! == "all") {
                target.openCategory("all")
            } else {
                target.openExternalUri(uri)
            }

        }

    }

}
