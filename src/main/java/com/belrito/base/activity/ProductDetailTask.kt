/*
 * Runnable that calls loadProductDetail with the stored product id and option, and 0 as the last
 * argument.
 */
package com.belrito.base.activity

class ProductDetailTask (val activity : BaseProductDetailActivity, val productId: String, val option: String) : Runnable {

    override fun run() {
        activity.loadProductDetail(productId,option,0)
    }
}
