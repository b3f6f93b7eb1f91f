/*
 * Hides the detail-tab screen's progress view and, on success only, loads the product with this
 * handle from the default Realm and opens it. The lookup must return a product, since !! throws on
 * null.
 */
package com.belrito.base.activity

import android.view.View
import com.belrito.base.util.RealmQueries
import io.realm.Realm

class DetailTabProductRunnable(val detailActivity: DetailTabDescriptionActivity, val success: Boolean, val handle: String?) : Runnable {

    override fun run() {
        var detailActivity = this.detailActivity
        var success = this.success
        var handle = this.handle
        var REQUEST_CODE = DetailTabDescriptionActivity.REQUEST_CODE;
        detailActivity.progressView().visibility = View.GONE
        if (success) {
            val item = RealmQueries.getProductByHandle(Realm.getDefaultInstance(), handle)
            detailActivity.openProduct(item!!)
        }
    }

}
