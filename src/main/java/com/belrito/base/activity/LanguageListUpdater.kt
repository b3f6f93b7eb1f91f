/*
 * Runs once the store list has loaded. It closes the progress dialog, swaps the adapter's items
 * and keeps the current selection.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import com.belrito.base.adapter.CommonMultiStoreListAdapter

class LanguageListUpdater(val activity: CommonChooseLanguageAndCurrencyActivity, val dialog: AlertDialog, val results: Array<Any?>) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        dialog.dismiss()
        // The adapter's selection is copied to the activity only if the activity has none yet. The
        // copy happens before the items are replaced, so the selection is restored afterwards.
        if (activity.selectedItem == null) {
            activity.selectedItem = (activity.recyclerView.adapter as CommonMultiStoreListAdapter).selectedItem
        }
        val adapter = activity.recyclerView.adapter as CommonMultiStoreListAdapter
        // results[0] must be a List, or the cast fails.
        adapter.items = results[0] as List<Nothing>
        adapter.notifyDataSetChanged()
        val selectionAdapter = activity.recyclerView.adapter as CommonMultiStoreListAdapter
        selectionAdapter.selectedItem = activity.selectedItem
        selectionAdapter.notifyDataSetChanged()
    }
}
