/*
 * Runs when a review submission ends and first dismisses the dialog it was given. On success it
 * builds, shows and styles an alert with a title, the success message and the success icon. That
 * alert's positive button gets an upper-cased OK label and a click listener wrapping the onConfirm
 * action. On failure it shows the generic error alert with an OK label. Every string and the
 * context come from the callback's activity, apart from the success title and the fallback label,
 * which come from the application's resources.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.app.AlertDialog;

import com.belrito.BelritoApplication;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.BelritoAlertDialogBuilder;
import com.belrito.base.util.ReviewDialogClickListener;

import java.util.Objects;

import res.Drawables;
import res.Strings;

public final class ReviewDialogRunnable implements Runnable {
    public final ReviewCreateCallback callback;
    public final AlertDialog dialog;
    public final boolean success;

    public ReviewDialogRunnable(ReviewCreateCallback reviewCreateCallback, AlertDialog alertDialog, boolean success) {
        this.callback = reviewCreateCallback;
        this.dialog = alertDialog;
        this.success = success;
    }

    @Override
    public final void run() {
        ReviewCreateCallback reviewCreateCallback = this.callback;
        AlertDialog alertDialog = this.dialog;
        boolean success = this.success;
        // Fails fast on a missing callback, before the dialog is touched.
        Objects.requireNonNull(reviewCreateCallback);
        // Dismissed before either branch, so the old dialog is gone before a new alert appears.
        alertDialog.dismiss();
        if (success) {
            Activity activity = reviewCreateCallback.activity;
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            String message = activity.getString(Strings.write_review_alert_message_success);
            String buttonTitle = reviewCreateCallback.activity.getString(Strings.button_title_ok).toUpperCase();
            // Built from the callback and 1, and used only as the action the positive button's
            // listener is given below.
            androidx.constraintlayout.helper.widget.a_2 onConfirm = new androidx.constraintlayout.helper.widget.a_2(reviewCreateCallback, 1);
            (alertDialogBuilder.dialog = new BelritoAlertDialogBuilder(alertDialogBuilder.context,
                    BelritoApplication.instance.getResources().getString(Strings.write_review_alert_title_success).toUpperCase(),
                    message, null, null, Drawables.order_success_icon, -1)).show();
            // The statement above stores the new dialog in the builder and shows it, so the
            // styling here is applied to a dialog already on screen.
            AlertDialogBuilder.styleDialog(alertDialogBuilder.dialog, alertDialogBuilder.context);
            // Falls back to the OK label from the application's resources if the activity returned
            // no title.
            if (buttonTitle == null) {
                buttonTitle = BelritoApplication.instance.getResources().getString(Strings.button_title_ok).toUpperCase();
            }
            // If the dialog has no positive button, no label or listener is set, and onConfirm
            // cannot run from this alert.
            if (alertDialogBuilder.dialog.getPositiveButton() != null) {
                // 0 is View.VISIBLE, so the button is shown even if the dialog's styling had
                // hidden it.
                alertDialogBuilder.dialog.getPositiveButton().setVisibility(0);
                alertDialogBuilder.dialog.getPositiveButton().setText(buttonTitle.toUpperCase());
                AlertDialogBuilder.styleButton(alertDialogBuilder.context, alertDialogBuilder.dialog.getPositiveButton());
                // The listener is given the builder together with onConfirm, so the click can
                // reach both the dialog and the follow-up action.
                alertDialogBuilder.dialog.getPositiveButton().setOnClickListener(new ReviewDialogClickListener(alertDialogBuilder, onConfirm));
            }
        } else {
            Activity activity = reviewCreateCallback.activity;
            // A single showAlert call builds and shows the failure alert, so this branch has no
            // separate styling steps.
            new AlertDialogBuilder(activity).showAlert(activity.getString(Strings.ann_error_has_occured), reviewCreateCallback.activity.getString(Strings.button_title_ok).toUpperCase(), null, false);
        }
    }
}
