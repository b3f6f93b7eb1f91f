/*
 * Takes a boolean result and, rather than acting on it straight away, posts an
 * ActivityDialogResultRunnable that carries the activity, dialog, result and text. The runnable
 * goes to a Handler on the calling thread's looper, so it runs on a later pass of that looper.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.belrito.base.util.BooleanCallback;

import java.util.Objects;

public final class ActivityDialogCallback implements BooleanCallback {
    public final BelritoBaseActivity activity;
    public final AlertDialog dialog;
    public final String text;

    public ActivityDialogCallback(BelritoBaseActivity belritoBaseActivity, AlertDialog alertDialog, String str) {
        this.activity = belritoBaseActivity;
        this.dialog = alertDialog;
        this.text = str;
    }

    @Override
    public final void onResult(boolean result) {
        BelritoBaseActivity belritoBaseActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        String str = this.text;
        // Fails with a NullPointerException before anything is queued if no activity was given.
        Objects.requireNonNull(belritoBaseActivity);
        // Looper.myLooper() is null on a thread without a looper, and a Handler cannot be built on
        // that, so onResult must be called from a looper thread such as the main thread.
        new Handler(Looper.myLooper()).post(new ActivityDialogResultRunnable(belritoBaseActivity, alertDialog, result, str));
    }
}
