/*
 * Opens the product detail screen for a fetched product on whatever thread runs it.
 * ProductCheckCallback posts it to the main looper. It dismisses the progress dialog first, then
 * starts the screen with the id on its own and as a one-element array.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Intent
import com.belrito.base.adapter.NotificationAdapter
import com.belrito.base.util.CommonFunctions
import refs.CallCounter

class OpenProductRunnable(
    private val dialog: AlertDialog,
    private val adapter: NotificationAdapter,
    private val productId: CallCounter<String>,
) : Runnable {

    override fun run() {
        dialog.dismiss()
        val intent = Intent(adapter.context, CommonFunctions.getActivityClass("productDetail", true))
        intent.putExtra("productId", productId.value)
        intent.putExtra("productIdList", arrayOf(productId.value))
        adapter.context.startActivity(intent)
        dialog.hide()
    }
}
