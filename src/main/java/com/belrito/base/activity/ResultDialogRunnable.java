/*
 * Runs a response on the UI thread for one of two screens, chosen by action. Action 0 finishes a
 * basket checkout step. It hides the loading view, then on success refreshes the items, summary,
 * prices and checkout state. A failure with two results runs the same refresh and also applies the
 * second result as per-item errors. Any other action reports a password reset: success shows a
 * dialog with an OK button, and failure shows the error text.
 */
package com.belrito.base.activity;

import android.widget.RelativeLayout;

import com.belrito.BelritoApplication;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.BelritoAlertDialogBuilder;

import java.util.HashMap;
import java.util.Objects;

public final class ResultDialogRunnable implements Runnable {
    public final int action;
    public final Object activity;
    public final boolean success;
    /**
     * The response values; what each slot holds depends on the branch.
     */
    public final Object[] val$args;

    public ResultDialogRunnable(Object target, boolean success, Object[] args, int action) {
        this.action = action;
        this.activity = target;
        this.success = success;
        this.val$args = args;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                CommonBasketActivity.CheckoutProcessor processor = (CommonBasketActivity.CheckoutProcessor) this.activity;
                boolean succeeded = this.success;
                Object[] args = this.val$args;
                RelativeLayout relativeLayout = processor.this$0.loadingLayout;
                // The loading view may not exist yet, so it is hidden only when present.
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(8);
                }
                if (succeeded) {
                    CommonBasketActivity.refreshItems(processor.this$0);
                    CommonBasketActivity.refreshSummary(processor.this$0);
                    processor.this$0.updatePrices();
                    processor.this$0.updateCheckoutState();
                } else if (args != null && args.length == 2) {
                    // Any exception during this refresh is caught and the handler just returns.
                    // That includes a ClassCastException if args[1] is not a HashMap.
                    try {
                        CommonBasketActivity.refreshItems(processor.this$0);
                        CommonBasketActivity.refreshSummary(processor.this$0);
                        processor.this$0.basketAdapter.setErrors((HashMap) args[1]);
                        processor.this$0.updatePrices();
                        processor.this$0.updateCheckoutState();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
                return;
            default:
                CommonForgotPasswordActivity commonForgotPasswordActivity = (CommonForgotPasswordActivity) this.activity;
                boolean resetSucceeded = this.success;
                Object[] errorArgs = this.val$args;
                Objects.requireNonNull(commonForgotPasswordActivity);
                if (resetSucceeded) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(commonForgotPasswordActivity);
                    // closeAction is given to the OK button's listener below.
                    callbacks.ActivityAction closeAction = new callbacks.ActivityAction(commonForgotPasswordActivity, 1);
                    (alertDialogBuilder.dialogBuilder = new BelritoAlertDialogBuilder(commonForgotPasswordActivity,
                            BelritoApplication.instance.getResources().getString(res.StringRes.application_alert_message_thank_you).toUpperCase(),
                            BelritoApplication.instance.getResources().getString(res.StringRes.reset_password_alert_message_success), null, null,
                            res.DrawableRes.order_success_icon, -1)).show();
                    // Once the dialog is shown, the dialog and button styles are applied, and the
                    // positive button is relabelled OK, wired to closeAction and made visible.
                    AlertDialogBuilder.applyDialogStyle(alertDialogBuilder.dialogBuilder, alertDialogBuilder.context);
                    AlertDialogBuilder.applyButtonStyle(alertDialogBuilder.context, alertDialogBuilder.dialogBuilder.getPositiveButton());
                    alertDialogBuilder.dialogBuilder.getPositiveButton().setText(BelritoApplication.instance.getResources().getString(res.StringRes.button_title_ok).toUpperCase());
                    alertDialogBuilder.dialogBuilder.getPositiveButton().setOnClickListener(new dialogs.DialogButtonListener(alertDialogBuilder, closeAction, 1));
                    alertDialogBuilder.dialogBuilder.getPositiveButton().setVisibility(0);
                    return;
                }
                // errorArgs[0] becomes the message. A null or empty errorArgs falls back to the
                // generic error text.
                new AlertDialogBuilder(commonForgotPasswordActivity).showAlert((errorArgs == null || errorArgs.length <= 0) ? commonForgotPasswordActivity.getString(res.StringRes.ann_error_has_occured) : (String) errorArgs[0], commonForgotPasswordActivity.getString(res.StringRes.button_title_ok).toUpperCase(), null, false);
                return;
        }
    }
}
