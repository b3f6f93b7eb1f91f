package com.belrito.base.activity;

import android.app.AlertDialog;

import com.belrito.R;
import com.belrito.base.util.AlertDialogBuilder;

/**
 * The result of a request made behind a dialog (ActivityDialogCallback), on the screen's thread: the dialog closes,
 * then the text is shown on success, or the error alert on failure.
 */
public final class ActivityDialogResultRunnable implements Runnable {
    public final BelritoBaseActivity activity;
    public final AlertDialog dialog;
    public final boolean result;
    public final String text;

    public ActivityDialogResultRunnable(BelritoBaseActivity activity, AlertDialog dialog, boolean result, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.result = result;
        this.text = text;
    }

    @Override
    public void run() {
        // The dialog closes before the alert opens, so the alert never sits under it.
        dialog.dismiss();
        // On failure the given text is ignored and the generic error string shows instead.
        String message = result ? text : activity.getString(R.string.ann_error_has_occured);
        new AlertDialogBuilder(activity).showAlert(message, activity.getString(R.string.button_title_ok), null, false);
    }
}
