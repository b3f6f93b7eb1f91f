/*
 * Shows a server error on the showcase screen once it runs on the UI thread. A failed call with at
 * least one result shows its first entry as the alert text, with an OK button in upper case. A
 * success, or a failure with a null or empty array, shows nothing.
 */
package com.belrito.base.activity;

import com.belrito.base.util.AlertDialogBuilder;

import java.util.Objects;

public final class ErrorDialogRunnable implements Runnable {
    public final CommonShowcaseUrlActivity$ShowcaseClient$ResultCallback callback;
    public final boolean success;
    public final Object[] results;

    public ErrorDialogRunnable(CommonShowcaseUrlActivity$ShowcaseClient$ResultCallback callback, boolean success, Object[] results) {
        this.callback = callback;
        this.success = success;
        this.results = results;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CommonShowcaseUrlActivity$ShowcaseClient$ResultCallback callback = this.callback;
        boolean success = this.success;
        Object[] results = this.results;
        Objects.requireNonNull(callback);
        if (!success && results != null && results.length > 0) {
            // results[0] is cast to String, so a failing call must put its message text first.
            new AlertDialogBuilder(callback.val$client.this$0.getContext()).showAlert((String) results[0], callback.val$client.this$0.getString(res.StringRes.button_title_ok).toUpperCase(), null, false);
        }
    }
}
