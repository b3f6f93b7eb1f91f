/*
 * Receives the product fetch completion and posts an OpenProductRunnable to the main looper,
 * because the dialog must be handled on the UI thread. The toFetch flag is never read.
 */
package app.listeners

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import com.belrito.base.adapter.NotificationAdapter
import com.belrito.base.util.BooleanCallback
import refs.CallCounter

class ProductCheckCallback(
    private val dialog: AlertDialog,
    private val adapter: NotificationAdapter,
    private val shopifyProductId: CallCounter<String>
) : BooleanCallback {
    
    override fun onComplete(toFetch: Boolean) {
        Handler(Looper.getMainLooper()).post(OpenProductRunnable(dialog, adapter, shopifyProductId))
    }
}
