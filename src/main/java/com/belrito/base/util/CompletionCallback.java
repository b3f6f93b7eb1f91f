package com.belrito.base.util;

/** Told when a group of page services has finished, and whether all succeeded. */
public interface CompletionCallback {
    void onComplete(boolean success);
}
