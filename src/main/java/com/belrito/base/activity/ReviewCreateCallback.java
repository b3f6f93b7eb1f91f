/*
 * Passes a review creation response to the UI thread, where a ReviewDialogRunnable receives this
 * callback, the dialog and the success flag; the result array is not forwarded.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.Nullable;

import com.belrito.base.service.ResponseCallback;

public class ReviewCreateCallback implements ResponseCallback {
    public final CommonCreateReviewListActivity activity;
    public final AlertDialog dialog;

    public ReviewCreateCallback(CommonCreateReviewListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void handle(boolean success, @Nullable Object... result) {
        Activity activity = this.activity;
        AlertDialog dialog = this.dialog;
        activity.runOnUiThread(new ReviewDialogRunnable(this, dialog, success));
    }
}
