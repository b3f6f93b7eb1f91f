/*
 * Dispatches clicks from checkout-related screens by type, casting the untyped target to match: 0
 * goes back on the variant chooser, 1 validates and submits the login form, 2 opens a product list
 * for a collection's category, 3 advances the shipping step, and any other value dismisses the
 * variant info sheet. The shipping branch reads the address form mode, guest checkout, and the
 * checkoutMode and login state from the application singleton. From these it chooses between
 * completing shipping, registering, opening the address form, or saving, creating or updating an
 * address.
 */
package com.belrito.base.activity

import android.text.TextUtils
import android.view.View
import androidx.core.widget.c_2
import com.belrito.BelritoApplication
import com.belrito.base.fragment.AllCollectionType3Fragment
import com.belrito.base.fragment.CommonShippingFragment
import com.belrito.base.fragment.VariantType2InfoBottomSheetFragment
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.ProductTypeEnums
import com.belrito.base.util.RealmQueries
import java.util.Locale
import res.StringRes

class CheckoutClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as ChooseVariantActivity).onBackPressed()
            1 -> {
                val activity: CommonLoginActivity = target as CommonLoginActivity
                CommonFunctions.hideKeyboard(activity)
                // The button is disabled before validation so repeated taps are blocked; it is
                // re-enabled only when a field is empty, and stays disabled while login(null,
                // null) runs.
                activity.loginButton.setEnabled(false)
                if (TextUtils.isEmpty(activity.emailInput.getText()) || TextUtils.isEmpty(activity.passwordInput.getText())) {
                    activity.loginButton.setEnabled(true)
                    // Both fields empty gives the fill-in message and an empty email alone gives
                    // the email message; otherwise the password must be the empty one, e.g. email
                    // filled and password blank shows the password message.
                    if (TextUtils.isEmpty(activity.emailInput.getText()) && TextUtils.isEmpty(activity.passwordInput.getText())) {
                        AlertDialogBuilder(activity).showMessage(
                            activity.getString(StringRes.application_alert_message_please_fill),
                            activity.getString(StringRes.button_title_ok).uppercase(Locale.getDefault()),
                            null,
                            false
                        )
                    } else if (TextUtils.isEmpty(activity.emailInput.getText())) {
                        AlertDialogBuilder(activity).showMessage(
                            activity.getString(StringRes.login_alert_message_email_cannot_empty),
                            activity.getString(StringRes.button_title_ok).uppercase(Locale.getDefault()),
                            null,
                            false
                        )
                    } else {
                        AlertDialogBuilder(activity).showMessage(
                                activity.getString(StringRes.login_alert_message_password_cannot_empty),
                                activity.getString(StringRes.button_title_ok).uppercase(Locale.getDefault()),
                                null,
                                false
                            )
                    }
                } else {
                    activity.login(null, null)
                }
            }
            2 -> {
                val defaultCollectionType3Fragment: AllCollectionType3Fragment = target as AllCollectionType3Fragment
                // Without a collectionId, or when no stored collection has it, categoryId is null
                // and null is passed on as the category; the collection is looked up twice when
                // found.
                val categoryId: String? =
                    if (defaultCollectionType3Fragment.collectionId != null && RealmQueries.findCollection(defaultCollectionType3Fragment.collectionId) != null
                    ) RealmQueries.findCollection(defaultCollectionType3Fragment.collectionId)
                        .getCategoryId() else null
                CommonFunctions.openProductList(
                    defaultCollectionType3Fragment.getFragmentContext(),
                    "TYPE1",
                    null,
                    categoryId,
                    null,
                    null,
                    ProductTypeEnums.ShareType.PRODUCT.toString()
                )
            }
            3 -> {
                val commonShippingFragment: CommonShippingFragment = target as CommonShippingFragment
                if (commonShippingFragment.getActivity() != null) {
                    // While the checkout progress view is visible the tap is ignored entirely.
                    if ((commonShippingFragment.getActivity() as CommonCheckoutActivity).progressView.getVisibility() == View.VISIBLE) {
                        return
                    }
                    if (commonShippingFragment.getActivity() != null) {
                        commonShippingFragment.getActivity()!!.runOnUiThread(c_2(commonShippingFragment, 4))
                    }
                }
                when (commonShippingFragment.addressForm.mode) {
                    "addressCreate" -> if (!(commonShippingFragment.getActivity() as CommonCheckoutActivity).isGuestCheckout) {
                        if (BelritoApplication.instance.checkoutMode == 1) {
                            commonShippingFragment.completeShipping()
                        } else if (commonShippingFragment.shouldRegister && !BelritoApplication.instance.loggedIn) {
                            commonShippingFragment.registerAndSave("addressCreate")
                        } else {
                            commonShippingFragment.openAddressForm()
                        }
                    } else {
                        commonShippingFragment.createCheckoutAddress()
                    }
                    "addressEdit" ->
                        if (!(commonShippingFragment.getActivity() as CommonCheckoutActivity).isGuestCheckout) {
                            // Editing saves the customer's address for non-guests and updates the
                            // checkout address for guests.
                            commonShippingFragment.saveAddress("addressEdit")
                        } else {
                            commonShippingFragment.updateCheckoutAddress()
                        }
                    else ->
                        if (!(commonShippingFragment.getActivity() as CommonCheckoutActivity).isGuestCheckout) {
                            // Any other mode does nothing for guests; for others the order of
                            // checks matters, e.g. logged in with no customer record opens the
                            // address form, and only when no earlier case applies is the address
                            // saved under the current mode.
                            if (BelritoApplication.instance.checkoutMode == 1) {
                                commonShippingFragment.completeShipping()
                            } else if (commonShippingFragment.shouldRegister && !BelritoApplication.instance.loggedIn) {
                                commonShippingFragment.registerAndSave("addressCreate")
                            } else if (BelritoApplication.instance.loggedIn && BelritoApplication.instance.customer == null) {
                                commonShippingFragment.openAddressForm()
                            } else {
                                commonShippingFragment.saveAddress(commonShippingFragment.addressForm.mode)
                            }
                        }
                }
            }
            else -> (target as VariantType2InfoBottomSheetFragment).dismiss()
        }
    }
}
