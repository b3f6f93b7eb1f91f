package com.belrito.base.activity;

import android.app.AlertDialog;

import com.belrito.R;
import com.belrito.base.util.AlertDialogBuilder;

/**
 * The answer to a posted review, on the UI thread: the progress dialog closes; a stored review thanks
 * the writer and closes the form, a failure says so and keeps the form.
 */
public final class ReviewCreateResultTask implements Runnable {
    public final ReviewCreateCallback callback;
    public final AlertDialog dialog;
    public final boolean success;

    public ReviewCreateResultTask(ReviewCreateCallback callback, AlertDialog dialog, boolean success) {
        this.callback = callback;
        this.dialog = dialog;
        this.success = success;
    }

    @Override
    public void run() {
        CommonCreateReviewListActivity activity = callback.activity;
        dialog.dismiss();
        if (success) {
            new AlertDialogBuilder(activity).showAlert(activity.getString(R.string.write_review_alert_title_success),
                    activity.getString(R.string.write_review_alert_message_success),
                    activity.getString(R.string.button_title_ok), activity::finish, false);
        } else {
            new AlertDialogBuilder(activity).showAlert(activity.getString(R.string.ann_error_has_occured),
                    activity.getString(R.string.button_title_ok), null, false);
        }
    }
}
