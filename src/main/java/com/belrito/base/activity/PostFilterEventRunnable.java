/*
 * A single stateless instance; each run passes a new FilterEvent to f on the object returned by
 * yf.c_2.b().
 */
package com.belrito.base.activity;

public final class PostFilterEventRunnable implements Runnable {
    public static final PostFilterEventRunnable INSTANCE = new PostFilterEventRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        yf.c_2.b().f(new events.FilterEvent());
    }
}
