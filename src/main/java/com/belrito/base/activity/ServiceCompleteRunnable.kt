/*
 * Joins the handle and id service groups of a product page. Each run counts one call off, and at
 * zero or below marks the handle side done. It then fires the callback only if the id side is
 * already done; ServiceResultRunnable kind 0 checks the other way round.
 */
package com.belrito.base.activity

import com.belrito.base.util.ResultCallback
import refs.CallCounter
import refs.CompletionFlag
import java.util.concurrent.atomic.AtomicInteger

// Counts down the pending service calls; once none are left the handle services are done
class ServiceCompleteRunnable(val serviceCallCount: CallCounter<AtomicInteger>, val handleServiceComplete: CompletionFlag, val idServiceComplete: CompletionFlag, val pageServicesOnComplete: ResultCallback) : Runnable {

    override fun run() {
        var serviceCallCount = this.serviceCallCount
        var handleServiceComplete = this.handleServiceComplete
        var idServiceComplete = this.idServiceComplete
        var pageServicesOnComplete = this.pageServicesOnComplete
        var productCode = BaseProductDetailActivity.PRODUCT_CODE;
        // A new AtomicInteger holding the decremented value replaces the counter in the shared
        // holder.
        val counter = AtomicInteger((serviceCallCount.count as AtomicInteger).decrementAndGet())
        serviceCallCount.count = counter
        if (counter.get() < 1) {
            handleServiceComplete.done = true
            if (idServiceComplete.done) {
                pageServicesOnComplete.onResult(true)
            }
        }
    }

}
