/*
 * Moves a category fetch result back onto the main thread: onResult may be called from any thread,
 * and it posts a ResultRunnable that carries the adapter, id holder and dialog.
 */
package app.listeners

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import com.belrito.base.adapter.NotificationAdapter
import com.belrito.base.util.ResultCallback
import refs.CallCounter

class CategoryCheckCallback(
    private val adapter: NotificationAdapter,
    private val categoryId: CallCounter<String>,
    private val dialog: AlertDialog
) : ResultCallback {

    override fun onResult(success: Boolean) {
        Handler(Looper.getMainLooper()).post(ResultRunnable(success, adapter, categoryId, dialog))    }
}
