package com.belrito.base.activity;

/** The retry button of the previewed store's connection error (PreviewErrorRunnable, kind 1): runs the retry. */
public final class DeferredActionRunnable implements Runnable {
    public final Runnable callback;
    public final int kind;

    public DeferredActionRunnable(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs the retry on whatever thread calls run; there is no thread switch here.
        callback.run();
    }
}
