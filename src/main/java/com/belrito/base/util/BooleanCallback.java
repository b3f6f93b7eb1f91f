package com.belrito.base.util;

/**
 * A yes/no answer or a success flag: the {@link ResultCallback} report under the name many screens
 * use, with three more names for it (onAnswer, onConfirm, onFinished) in the same round, so each
 * name reaches the one an implementer overrides.
 */
public interface BooleanCallback extends ResultCallback {
    /**
     * The chain runs onDownloadResult, onAnswer, onConfirm, onFinished, onResult. Overriding one
     * name stops the names after it from being called.
     */
    @Override
    default void onDownloadResult(boolean result) {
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
