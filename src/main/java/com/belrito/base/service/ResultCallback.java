package com.belrito.base.service;

/**
 * A service call's outcome: whether it succeeded, and what it returned (or an error message).
 * Callers and implementers use several names for this one report; each implementer overrides one of
 * them, and each name passes the report on to the next until it reaches the overridden one.
 */
public interface ResultCallback {
    /**
     * The six defaults form a ring back to onResult; an implementer must override at least one, or
     * a call recurses without end.
     */
    default void onResult(boolean success, Object... results) {
        onResponse(success, results);
    }

    default void onResponse(boolean success, Object... results) {
        handleEvent(success, results);
    }

    default void handleEvent(boolean success, Object... results) {
        onRequestComplete(success, results);
    }

    default void onRequestComplete(boolean success, Object... results) {
        onDataReady(success, results);
    }

    default void onDataReady(boolean success, Object... results) {
        onShippingOptions(success, results);
    }

    default void onShippingOptions(boolean success, Object... results) {
        onResult(success, results);
    }

    /** A result that carries only a message. */
    default void onResultWithMessage(boolean success, String message) {
        // The message arrives as the single element of results.
        onResult(success, message);
    }
}
