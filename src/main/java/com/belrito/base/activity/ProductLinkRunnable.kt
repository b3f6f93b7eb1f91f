/*
 * Closes a product-link lookup for a product page by dismissing the loading dialog. On success it
 * opens the product read by handle from the default Realm, passing it on unchecked even when null.
 * On failure it hands the uri to openExternalUri.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import android.net.Uri
import com.belrito.base.util.RealmQueries
import io.realm.Realm

class ProductLinkRunnable(val loadingDialog: AlertDialog, val success: Boolean, val outer: BaseProductDetailActivity, val handle: String?, val uri: Uri) : Runnable {

    override fun run() {
        var loadingDialog = this.loadingDialog
        var success = this.success
        var outer = this.outer
        var handle = this.handle
        var uri = this.uri
        var productCode = BaseProductDetailActivity.PRODUCT_CODE;
        loadingDialog.dismiss()
        if (success) {
            var item = RealmQueries.getProductByHandle(Realm.getDefaultInstance(), handle)
            outer.openProduct(item)
        } else {
            outer.openExternalUri(uri)
        }

    }

}
