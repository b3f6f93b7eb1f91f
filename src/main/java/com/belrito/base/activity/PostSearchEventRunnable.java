/*
 * A single shared instance; every run creates a new SearchEvent and hands it to f on yf.c_2.b().
 */
package com.belrito.base.activity;

public final class PostSearchEventRunnable implements Runnable {
    public static final PostSearchEventRunnable INSTANCE = new PostSearchEventRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        yf.c_2.b().f(new events.SearchEvent());
    }
}
