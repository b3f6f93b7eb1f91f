/*
 * Posts a ServiceCompleteRunnable on the activity's UI thread for every product-service response,
 * handing it the shared call counter and the completion objects. Neither the success flag nor the
 * response data is passed, so successful and failed responses are handled alike.
 */
package com.belrito.base.activity

import com.belrito.base.util.CompletionCallback
import refs.CallCounter
import refs.CompletionFlag
import java.util.concurrent.atomic.AtomicInteger

/**
 * Takes handleCallback before idCallback, the reverse of ProductServiceCallback's constructor
 * order.
 */
class ProductServiceCountCallback(
    private val activity: BaseProductDetailActivity,
    private val serviceCallCounter: CallCounter<AtomicInteger>,
    private val handleCallback: CompletionFlag,
    private val idCallback: CompletionFlag,
    private val pageServicesCallback: CompletionCallback
) : com.belrito.base.service.ResultCallback {
    override fun onResponse(isSuccess: Boolean, responseDataArray: Array<Any?>) {
        activity.runOnUiThread(
            ServiceCompleteRunnable(
                serviceCallCounter, handleCallback, idCallback, pageServicesCallback
            )
        )
    }

}
