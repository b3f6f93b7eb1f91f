/*
 * Opens the product link for handle and productId on the detail-tab screen, always at index 0,
 * with no success check and no progress view change.
 */
package com.belrito.base.activity

class DetailTabUrlRunnable(val detailActivity: DetailTabDescriptionActivity, val handle: String?, val productId: String?) : Runnable {

    override fun run() {
        var detailActivity = this.detailActivity
        var handle = this.handle
        var productId = this.productId
        var REQUEST_CODE = DetailTabDescriptionActivity.REQUEST_CODE;
        detailActivity.openProductLink(handle, productId, 0)
    }

}
