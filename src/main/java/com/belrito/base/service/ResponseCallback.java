package com.belrito.base.service;

/**
 * A request's response: whether it succeeded, and the objects it returned (or an error message).
 * Callers and implementers use four names for it; each implementer overrides one of them, and each
 * name passes the response on to the next until it reaches the overridden one.
 */
public interface ResponseCallback {
    /**
     * The four defaults call one another in a ring, so an implementer must override at least one
     * of them, or a call recurses until the stack overflows.
     */
    default void onResponse(boolean success, Object... results) {
        onResult(success, results);
    }

    default void onResult(boolean success, Object... results) {
        handle(success, results);
    }

    default void handle(boolean success, Object... results) {
        respond(success, results);
    }

    default void respond(boolean success, Object... results) {
        onResponse(success, results);
    }

    /** Whether a cart's user errors (a line it refused), when the cart came back, are messages of a success. */
    default boolean userErrorsAreMessages() {
        return false;
    }
}
