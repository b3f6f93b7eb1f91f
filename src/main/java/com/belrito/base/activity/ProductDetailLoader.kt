/*
 * Runnable that loads the product detail for the given id and option, passing 0 as the third
 * argument.
 */
package com.belrito.base.activity

class ProductDetailLoader(val activity: BaseProductDetailActivity, val productId: String, val option: String) : Runnable {
    override fun run() {
        activity.loadProductDetail(productId, option, 0)
    }
}
