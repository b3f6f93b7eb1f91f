/*
 * Callback that moves a boolean result to the main thread by posting a CategoryOpenTask, which
 * carries the activity, dialog, result and message.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.belrito.base.util.ResultCallback;

import java.util.Objects;

public final class DialogResultListener implements ResultCallback {

    public final BelritoBaseActivity activity;
    public final AlertDialog dialog;
    public final String message;

    public DialogResultListener(BelritoBaseActivity activity, AlertDialog dialog, String message) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void onResult(boolean result) {
        BelritoBaseActivity r = activity;
        AlertDialog a = dialog;
        String b = message;
        // Fails fast with NullPointerException when no activity was given, before anything is
        // posted.
        Objects.requireNonNull(r);
        // Posting to the main looper runs the task's UI work on the UI thread, whichever thread
        // calls onResult.
        new Handler(Looper.getMainLooper()).post(new CategoryOpenTask(r, a, result, b));
    }
}
