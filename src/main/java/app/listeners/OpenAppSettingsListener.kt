/*
 * Sends the user to this app's details page in system settings, then dismisses the alert dialog
 * that offered this choice.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.belrito.base.adapter.ImageReviewCreateAdapter
import com.belrito.base.util.BelritoAlertDialogBuilder

class OpenAppSettingsListener(
    private val adapter: ImageReviewCreateAdapter,
    private val context: Context,
    private val alertDialog: BelritoAlertDialogBuilder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.run {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            (context as Activity).startActivityForResult(intent, 101)
            alertDialog.dialog.dismiss()
        }

    }
}
