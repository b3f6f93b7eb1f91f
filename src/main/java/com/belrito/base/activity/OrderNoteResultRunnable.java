/*
 * Applies the result of saving an order note on the UI thread. The progress view is hidden either
 * way. Success closes the screen with RESULT_OK (-1), and failure keeps it open and shows an
 * alert.
 */
package com.belrito.base.activity;

import com.belrito.base.util.AlertDialogBuilder;

public final class OrderNoteResultRunnable implements Runnable {
    public final CommonOrderNoteActivity activity;
    public final Object[] results;
    public final boolean success;

    public OrderNoteResultRunnable(CommonOrderNoteActivity commonOrderNoteActivity, boolean success, Object[] results) {
        this.activity = commonOrderNoteActivity;
        this.success = success;
        this.results = results;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CommonOrderNoteActivity commonOrderNoteActivity = this.activity;
        boolean success = this.success;
        Object[] results = this.results;
        commonOrderNoteActivity.progressLayout.setVisibility(8);
        if (success) {
            commonOrderNoteActivity.setResult(-1);
            commonOrderNoteActivity.finish();
            return;
        }
        // results[0] is the message when it is present and non-null; a null array, an empty array
        // or a null first entry falls back to the generic error text.
        String string = (results == null || results.length <= 0 || results[0] == null) ? commonOrderNoteActivity.getString(res.StringRes.ann_error_has_occured) : (String) results[0];
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(commonOrderNoteActivity);
        alertDialogBuilder.showAlert(string, commonOrderNoteActivity.getString(res.StringRes.button_title_ok).toUpperCase(), null, false);
    }
}
