/*
 * Forwards a product-service result to the activity's UI thread by posting a ServiceResultRunnable
 * that carries the success flag and the three completion objects. The response data array is not
 * passed on.
 */
package com.belrito.base.activity

import com.belrito.base.util.CompletionCallback
import refs.CompletionFlag

class ProductServiceCallback(private val activity: BaseProductDetailActivity,
                             private val idCallback: CompletionFlag,
                             private val handleCallback: CompletionFlag,
                             private val pageServicesCallback: CompletionCallback
) : com.belrito.base.service.ResultCallback {

    override fun onResponse(isSuccess: Boolean, responseDataArray: Array<Any?>) {
        activity.runOnUiThread(
            ServiceResultRunnable(
                isSuccess, idCallback, handleCallback, pageServicesCallback
            )
        )
    }

}
