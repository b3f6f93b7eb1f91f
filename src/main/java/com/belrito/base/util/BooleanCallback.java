package com.belrito.base.util;

/**
 * A yes/no answer or a success flag. Callers and implementers use five names for this one answer;
 * each implementer overrides one of them, and each name passes the answer on to the next until it
 * reaches the overridden one.
 */
public interface BooleanCallback {
    default void onResult(boolean result) {
        onComplete(result);
    }

    default void onComplete(boolean result) {
        onAnswer(result);
    }

    default void onAnswer(boolean result) {
        onConfirm(result);
    }

    default void onConfirm(boolean result) {
        onFinished(result);
    }

    default void onFinished(boolean result) {
        onResult(result);
    }
}
