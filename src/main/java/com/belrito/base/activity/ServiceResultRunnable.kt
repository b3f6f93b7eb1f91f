/*
 * Finishes one of two service results, chosen by the constructor used. For kind 0, a true flag
 * marks the id services done and calls the page callback with true if the handle services are done
 * too. This mirrors ServiceCompleteRunnable, so the callback fires from whichever side finishes
 * second. For kind 1, the first response object becomes the activity's filter response, its filter
 * groups are parsed, filtersChanged is cleared and true is reported. Failure, or a null or empty
 * array, reports false.
 */
package com.belrito.base.activity

import com.belrito.base.util.ResultCallback
import org.json.JSONObject
import refs.CompletionFlag
import app.search.SearchResponseParser

// kind 0 finishes the id service of a product page, kind 1 applies a filter response
class ServiceResultRunnable : Runnable {
    val kind: Int
    val flag: Boolean
    val target: Any
    /**
     * payload holds the handle-side flag for kind 0 and the response array for kind 1.
     */
    val payload: Any?
    val pageCallback: ResultCallback

    override fun run() {
        when (this.kind) {
            0 -> {
                var flag = this.flag
                var idServiceComplete = this.target as CompletionFlag
                var handleServiceComplete = this.payload as CompletionFlag
                var pageServicesOnComplete = this.pageCallback
                var productCode = BaseProductDetailActivity.PRODUCT_CODE;
                // A false flag leaves idServiceComplete unset, so this run never reaches the page
                // callback.
                if (flag) {
                    idServiceComplete.done = true
                    if (handleServiceComplete.done) {
                        pageServicesOnComplete.onResult(true)
                    }
                }
                return
            }
            else -> {
                var target = this.target as CommonFiltersActivity
                var success = this.flag
                var resultObjects = this.payload as Array<Any?>?
                var cb = this.pageCallback
                var filtersCode = CommonFiltersActivity.FILTERS_CODE;
                try {
                    if (success && resultObjects != null && resultObjects.size > 0) {
                        target.filterResponse = resultObjects[0] as JSONObject
                        target.filterGroups = SearchResponseParser.parseFilterGroups(target.filterResponse)
                        target.filtersChanged = false
                        cb.onResult(true)
                    } else {
                        cb.onResult(false)
                    }

                } catch (e: Exception) {
                    // A cast or parse error is only printed, and cb then receives no result at
                    // all.
                    e.printStackTrace()
                }
            }
        }
    }

    constructor(success: Boolean, idServiceComplete: CompletionFlag, handleServiceComplete: CompletionFlag, cb: ResultCallback) {
        this.kind = 0
        this.flag = success
        this.target = idServiceComplete
        this.payload = handleServiceComplete
        this.pageCallback = cb
    }

    constructor(outer: CommonFiltersActivity, success: Boolean, result: Array<Any?>?, callback: ResultCallback) {
        this.kind = 1
        this.flag = success
        this.target = outer
        this.payload = result
        this.pageCallback = callback
    }
}
