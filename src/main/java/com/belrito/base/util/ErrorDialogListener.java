package com.belrito.base.util;

import android.app.Activity;

/**
 * The OK button's action of an error message on a screen: the builder has closed the dialog, and the screen stays
 * as it was for another try.
 */
public final class ErrorDialogListener implements Runnable {
    public final Activity activity;

    public ErrorDialogListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Empty because the button listener has already dismissed the dialog before running this.
     */
    @Override
    public void run() {
    }
}
