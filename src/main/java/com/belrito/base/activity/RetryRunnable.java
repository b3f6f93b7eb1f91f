package com.belrito.base.activity;

import callbacks.ConfirmListener;

/** The retry button of the config load's error dialog: answers the listener "YES". */
public final class RetryRunnable implements Runnable {
    public final ConfirmListener callback;
    public final int kind;

    public RetryRunnable(ConfirmListener callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The same answer is given whatever the kind. The listener decides what retrying means.
        callback.onConfirm("YES");
    }
}
