/*
 * Passes a store-list response's flag and data unchanged to a MultiStoreListUpdater posted through
 * the activity's runOnUiThread.
 */
package com.belrito.base.activity

import com.belrito.base.service.ResponseCallback

class MultiStoreCallback(val outer: CommonMultiStoreListActivity) : ResponseCallback {

    override fun onResult(queryResult: Boolean, queryData: Array<Any?>) {
        var outer = this.outer
        var cb = CommonMultiStoreListActivity.REQUEST_CODE;
        outer.runOnUiThread(MultiStoreListUpdater(queryResult, queryData, outer))
    }
}
