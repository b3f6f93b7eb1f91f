package com.belrito.base.util;

/**
 * Reports whether a load or save succeeded. The tree's callers and implementers use four names for
 * this one report; each implementer overrides one of them, and each name passes the report on to
 * the next until it reaches the overridden one.
 */
public interface ResultCallback {
    /**
     * Implementers must override at least one of the four; otherwise each default calls the next
     * around the cycle without end.
     */
    default void onResult(boolean success) {
        onComplete(success);
    }

    default void onComplete(boolean success) {
        notifyUpdated(success);
    }

    default void notifyUpdated(boolean success) {
        onDownloadResult(success);
    }

    default void onDownloadResult(boolean success) {
        onResult(success);
    }
}
