/*
 * Dismisses the dialog, then on confirm fetches data for the formatted sku through CategoryService
 * with a DataLoadCallback of type 0, and on decline selects the stored variant, sku and position
 * on the product screen.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import com.belrito.base.service.CategoryService
import com.belrito.base.util.BooleanCallback
import com.belrito.base.util.CommonFunctions

class ConfirmDialogCallback(
    val dialog: AlertDialog, val sku: String, val activity: BaseProductDetailActivity,
    val variant: String, val position: Int
) : BooleanCallback {
    override fun onConfirm(status: Boolean) {
        dialog.dismiss()
        if (status) {
            CategoryService.fetch(
                CommonFunctions.formatId(sku),
                1,
                DataLoadCallback(activity, 0)
            )
        } else {
            activity.selectVariant(variant, sku, position)
        }
    }
}
