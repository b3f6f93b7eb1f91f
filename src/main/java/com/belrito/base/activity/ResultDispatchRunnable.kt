/*
 * Carries a finished result to its screen. Each constructor fixes kind, flag and target, and run
 * casts target back to the type its kind needs. For kind 0, the flag tells whether the item was
 * added to the cart; only true starts the activity class found for "basket", and false does
 * nothing. For kind 1, success calls handleAccountDeleted and shows a success message with
 * EventPostRunnable.INSTANCE as its action, and failure shows a warning alert.
 */
package com.belrito.base.activity

import android.content.Intent
import com.belrito.base.fragment.CommonProfileFragment
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.base.util.CommonFunctions
import app.fragment.callbacks.EventPostRunnable
import res.StringRes

// kind 0 opens the basket from a product page, kind 1 reports the result of an account deletion
class ResultDispatchRunnable : Runnable {
    val kind: Int
    val flag: Boolean
    val target: Any

    override fun run() {
        when (this.kind) {
            0 -> {
                var isAddToCart = this.flag
                var target = this.target as BaseProductDetailActivity
                var productCode = BaseProductDetailActivity.PRODUCT_CODE;
                if(isAddToCart) {
                    var basketClass = CommonFunctions.findActivityClass("basket", false)
                    var _intent = Intent(target.currentContext(), basketClass)
                    target.startActivity(_intent)
                }
                return
            }
            else -> {
                var fragment = this.target as CommonProfileFragment
                var success = this.flag
                var profileCode = CommonProfileFragment.PROFILE_CODE
                if (success) {
                    // Account-deleted handling runs before the dialog is built, so the message
                    // shows only after it returns.
                    CommonFunctions.handleAccountDeleted()
                    var builder = AlertDialogBuilder(fragment.hostContext())
                    builder.showMessage(fragment.getString(StringRes.account_deletion_alert_message_success), null, EventPostRunnable.INSTANCE)
                } else {
                    var builder2 = AlertDialogBuilder(fragment.hostContext())
                    builder2.showAlert(fragment.getString(StringRes.alert_title_warning), fragment.getString(StringRes.ann_error_has_occured), null, null, false)
                }
            }
        }
    }

    /**
     * Only the constructors set kind, so the argument types chosen decide which branch run takes.
     */
    constructor(isAddToCart: Boolean, target: BaseProductDetailActivity) {
        this.kind = 0
        this.flag = isAddToCart
        this.target = target
    }

    constructor(from: CommonProfileFragment, isSuccess: Boolean) {
        this.kind = 1
        this.flag = isSuccess
        this.target = from
    }
}
