package app.listeners

import android.app.AlertDialog
import com.belrito.base.activity.BelritoBaseActivity
import com.belrito.base.adapter.BasketWidgetAdapter
import com.belrito.base.util.BooleanCallback

/**
 * Result of a basket action that may arrive off the main thread; the outcome is handed to the UI
 * thread. The adapter context must be a BelritoBaseActivity.
 */
class BasketResultCallback(
    val adapter: BasketWidgetAdapter,
    val dialog: AlertDialog,
    val holder: BasketWidgetAdapter.BasketWidgetHolder
) : BooleanCallback {
    override fun onResult(result: Boolean) {
        (adapter.context as BelritoBaseActivity).runOnUiThread(BasketResultRunnable(dialog, result, holder, adapter))
    }
}
