/*
 * Routes clicks for three unrelated screens, chosen by kind. Kind 0 opens a basket widget product.
 * Kind 1 handles a profile-screen entry identified by a tag string. Any other kind selects a
 * showcase item. Each branch casts target and extra to the types it expects, so a caller must pair
 * kind with matching objects or the click fails with a ClassCastException.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.belrito.BelritoApplication
import com.belrito.R
import com.belrito.base.activity.CommonChooseAdressActivity
import com.belrito.base.activity.CommonLoyaltyActivity
import com.belrito.base.activity.CommonProfileDetailActivity
import com.belrito.base.activity.DeferredActionRunnable2
import com.belrito.base.activity.chat.MessageScreenActivity
import com.belrito.base.adapter.BasketWidgetAdapter
import com.belrito.base.fragment.CommonProfileFragment
import com.belrito.base.model.Integration
import com.belrito.base.model.ShowcaseItemDetail
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.ConfirmButtonClickListener
import com.belrito.base.util.BelritoAlertDialogBuilder
import com.belrito.base.util.RealmQueries
import com.belrito.base.util.ShowcaseHelper
import java.util.Locale

class MenuClickListener(val target: Any?, val extra: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val adapter = target as BasketWidgetAdapter
                val holder = extra as BasketWidgetAdapter.BasketWidgetHolder
                // Passes the holder's current binding position, a single-element array holding an
                // empty string, and "basket" as the source label.
                CommonFunctions.handleProductClick(
                    adapter.context,
                    holder.getProduct(),
                    holder.getBindingAdapterPosition(),
                    arrayOf(""),
                    "basket"
                )
            }
            // Analytics come first, so profile and loyalty page views are logged even if no screen
            // opens afterwards.
            1 -> {
                val fragment = target as CommonProfileFragment
                val tag = extra as String
                if ("TYPE_PROFILE".equals(tag)) {
                    AnalyticsTracker.getInstance()
                        .logPageView("profile", null)
                } else if ("TYPE_LOYALTY".equals(tag)) {
                    AnalyticsTracker.getInstance()
                        .logPageView("loyalty", null)
                }
                // Tags without their own branch, TYPE_PROFILE among them, fall through to the
                // profile detail screen with the tag passed as "from".
                if (tag == "TYPE_ADDRESS") {
                    val intent =
                        Intent(fragment.activity, CommonChooseAdressActivity::class.java)
                    intent.putExtra("from", "MY_ACCOUNT")
                    fragment.startActivity(intent)
                } else if (tag == "TYPE_LOYALTY") {
                    val mActivity = fragment.getHostContext()
                    // When loyalty is disabled, the tap only logs the page view and opens nothing.
                    if (Integration.isLoyaltyEnabled()) {
                        mActivity.startActivity(Intent(mActivity, CommonLoyaltyActivity::class.java))
                    }
                } else if (tag == "TYPE_DELETE_ACCOUNT") {
                    // The setting is read from the default Realm instance on every tap. When
                    // deletion is disabled, the user is sent to a message screen instead of a
                    // confirmation dialog.
                    if (RealmQueries.getSettings(io.realm.Realm.getDefaultInstance()).isAccountDeletionEnabled()) {
                        val context: Context? = fragment.getHostContext()
                        val dialogHelper = AlertDialogBuilder(context)
                        val deleteAction = DeferredActionRunnable2(fragment, 2)
                        // With no host context, no dialog is shown and deleteAction is never
                        // attached.
                        if (context != null) {
                            dialogHelper.dialog = BelritoAlertDialogBuilder(
                                context,
                                BelritoApplication.instance.resources
                                    .getString(R.string.chat_alert_title_warning_account_deletion)
                                    .uppercase(Locale.getDefault()),
                                BelritoApplication.instance.resources
                                    .getString(R.string.chat_alert_message_warning_account_deletion),
                                null,
                                null,
                                R.drawable.warning_icon,
                                -1
                            )
                            // Styling and button setup all run after show(), on the dialog that is
                            // already displayed.
                            dialogHelper.dialog.show()
                            AlertDialogBuilder.applyDialogStyle(dialogHelper.dialog, dialogHelper.context)
                            // Either button may be absent, and its whole setup block is then
                            // skipped; only the positive button gets deleteAction through
                            // ConfirmButtonClickListener.
                            if (dialogHelper.dialog.getPositiveButton() != null) {
                                dialogHelper.dialog.getPositiveButton().setText(
                                    BelritoApplication.instance.resources.getString(R.string.button_title_ok)
                                        .uppercase(Locale.getDefault())
                                )
                                AlertDialogBuilder.applyPositiveButtonStyle(
                                    dialogHelper.context,
                                    dialogHelper.dialog.getPositiveButton()
                                )
                                dialogHelper.dialog.getPositiveButton()
                                    .setOnClickListener(ConfirmButtonClickListener(dialogHelper, deleteAction))
                                dialogHelper.dialog.getPositiveButton().setVisibility(View.VISIBLE)
                            }
                            if (dialogHelper.dialog.getNegativeButton() != null) {
                                // Stretches the button container to full width with 8 dp converted
                                // to pixels on the left and right.
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(
                                    CommonFunctions.dpToPx(dialogHelper.context, 8),
                                    0,
                                    CommonFunctions.dpToPx(dialogHelper.context, 8),
                                    0
                                )
                                dialogHelper.dialog.buttonContainer.setLayoutParams(params)
                                dialogHelper.dialog.getNegativeButton().setVisibility(View.VISIBLE)
                                // Button labels are upper-cased with the device's default locale,
                                // the same as the title.
                                dialogHelper.dialog.getNegativeButton().setText(
                                    BelritoApplication.instance.resources.getString(R.string.button_title_cancel)
                                        .uppercase(Locale.getDefault())
                                )
                                AlertDialogBuilder.applyNegativeButtonStyle(
                                    dialogHelper.context,
                                    dialogHelper.dialog.getNegativeButton()
                                )
                                dialogHelper.dialog.getNegativeButton()
                                    .setOnClickListener(com.google.android.exoplayer2.ui.f0_2(dialogHelper, 4))
                            }
                        }
                    } else {
                        // The subject and body come prefilled from string resources, so the user
                        // only has to send the request.
                        val intent =
                            Intent(fragment.getHostContext(), MessageScreenActivity::class.java)
                        intent.putExtra(
                            "subject",
                            fragment.getString(R.string.message_account_delete_subject)
                        )
                        intent.putExtra(
                            "content",
                            fragment.getString(R.string.message_account_delete_body)
                        )
                        // The exact value "account_delation" is what is passed under "type"; any
                        // code reading it must match this spelling.
                        intent.putExtra("type", "account_delation")
                        fragment.startActivity(intent)
                    }
                } else {
                    val intent = Intent(
                        fragment.activity,
                        CommonProfileDetailActivity::class.java
                    )
                    intent.putExtra("from", tag)
                    fragment.startActivity(intent)
                }
            }
            else -> {
                // The holder's outer object performs the selection, receiving the entry and the
                // holder's own item.
                val holder = target as ShowcaseHelper.ItemHolder
                val selectedEntry = extra as ShowcaseItemDetail
                holder.outer.selectItem(selectedEntry, holder.item)
            }
        }
    }

}
