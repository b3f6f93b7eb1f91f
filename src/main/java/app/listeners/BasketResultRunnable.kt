/*
 * Closes the waiting dialog and, only when the basket action succeeded, logs a basket-widget
 * product click and opens the product detail screen for the holder's product.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Intent
import com.belrito.base.adapter.BasketWidgetAdapter
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.CommonFunctions

class BasketResultRunnable(
    val dialog: AlertDialog,
    val success: Boolean,
    val holder: BasketWidgetAdapter.BasketWidgetHolder,
    val adapter: BasketWidgetAdapter
) : Runnable {
    override fun run() {
        // Dismissal runs on failure too, so the dialog closes whatever the outcome.
        dialog.dismiss()
        if (success) {
            AnalyticsTracker.getInstance().logProductClick("basketWidget", holder.getProduct())
            val intent = Intent(
                adapter.context,
                CommonFunctions.getActivityClass("productDetail", true)
            )
            intent.putExtra("productId", holder.getProduct().getSafeId())
            intent.putExtra("position", 0)
            adapter.context.startActivity(intent)
        }
    }
}
