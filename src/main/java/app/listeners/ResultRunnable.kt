/*
 * Finishes one of two flows on the main thread after a background result, picked by the kind tag
 * that each public constructor sets. Kind 0 comes from a notification category fetch: it opens the
 * category screen or shows an error alert. Kind 1 takes a raw id and an Activity: it loads that
 * category or shows the same alert. The fields data and extra hold different types for each kind
 * and are cast back in run.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import com.belrito.base.activity.CartLoadTask
import com.belrito.base.activity.CommonCategoryActivity
import com.belrito.base.adapter.NotificationAdapter
import com.belrito.base.service.CategoryService
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.LoadingDialogCallback
import refs.CallCounter
import res.StringRes

/**
 * The constructor is private so that kind always matches the types stored in data and extra. The
 * unchecked casts in run depend on that pairing.
 */
class ResultRunnable private constructor(
    private val success: Boolean,
    private val data: Any,
    private val extra: Any,
    private val kind: Int,
    private val dialog: AlertDialog,
) : Runnable {

    constructor(
        success: Boolean,
        adapter: NotificationAdapter,
        categoryId: CallCounter<String>,
        dialog: AlertDialog,
    ): this(success, adapter, categoryId, 0, dialog)

    constructor(
        dialog: AlertDialog,
        success: Boolean,
        data: String,
        extra: Activity,
    ): this(success, data, extra, 1, dialog)

    override fun run() {
        if (kind == 0) {
            val adapter = data as NotificationAdapter
            val categoryId = extra as CallCounter<String>
            if (success) {
                val intent = Intent(adapter.context, CommonCategoryActivity::class.java)
                intent.putExtra("categoryId", categoryId.value)
                adapter.context.startActivity(intent)
                dialog.hide()
            } else {
                dialog.hide()
                // The error alert has a single OK button, and its action is CartLoadTask.NO_OP.
                AlertDialogBuilder(adapter.context).showAlert(
                    adapter.context.getString(StringRes.ann_error_has_occured),
                    adapter.context.getString(StringRes.button_title_ok),
                    CartLoadTask.NO_OP,
                    false
                )
            }
        } else {
            // Kind 1 cancels the dialog before checking the outcome, whereas kind 0 hides it.
            dialog.cancel()
            val data = data as String
            val extra = extra as Activity
            if (success) {
                // On success the id goes through formatId and is passed on together with a
                // LoadingDialogCallback built from the Activity and the same dialog.
                CategoryService.loadCategory(
                    CommonFunctions
                        .formatId(data), 1, LoadingDialogCallback(extra, dialog)
                )
            } else {
                AlertDialogBuilder(extra).showAlert(
                    extra.getString(StringRes.ann_error_has_occured),
                    extra.getString(StringRes.button_title_ok),
                    CartLoadTask.NO_OP,
                    false
                )
            }
        }
    }
}
