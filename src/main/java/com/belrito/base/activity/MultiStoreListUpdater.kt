package com.belrito.base.activity

import com.belrito.BelritoApplication
import com.belrito.base.adapter.CommonMultiStoreListAdapter

/**
 * Shows the loaded stores (results[0]) with the saved store ticked, else the first one; a failed load leaves
 * the list empty.
 */
class MultiStoreListUpdater(val success: Boolean, val results: Array<Any?>, val activity: CommonMultiStoreListActivity) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (!success) return
        val stores = results[0] as List<CommonMultiStoreListActivity.Store>
        val saved = BelritoApplication.instance.preferences.getString("multiStoreSelectedStore", "")
        val adapter = activity.recyclerView.adapter as CommonMultiStoreListAdapter
        adapter.items = stores
        // A saved id that matches no loaded store falls back to the first store. An empty list
        // selects nothing (null).
        adapter.selectedItem = stores.firstOrNull { it.id == saved } ?: stores.firstOrNull()
        // The whole list is redrawn because both the items and the selection changed.
        adapter.notifyDataSetChanged()
    }
}
