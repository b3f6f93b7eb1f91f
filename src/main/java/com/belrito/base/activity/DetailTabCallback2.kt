package com.belrito.base.activity

import com.belrito.base.service.CategoryService
import com.belrito.base.util.BooleanCallback
import com.belrito.base.util.CommonFunctions

class DetailTabCallback2(val productId: String?, val detailActivity: DetailTabDescriptionActivity, val handle: String?, val index: Int) : BooleanCallback {

    override fun onResult(success: Boolean) {
        var productId = this.productId
        var detailActivity = this.detailActivity
        var handle = this.handle
        var index = this.index
        var REQUEST_CODE = DetailTabDescriptionActivity.REQUEST_CODE;
        // Success adds one of the product, by its formatted id, to the basket, which
        // DetailTabCallback then opens; failure falls back to opening the product link at this index.
        if (success) {
            val inventoryId = CommonFunctions.formatProductId(productId)
            CategoryService.addToCart(inventoryId, 1, DetailTabCallback(detailActivity))
        } else {
            detailActivity.openProductLink(handle, productId, index)
        }

    }

}
