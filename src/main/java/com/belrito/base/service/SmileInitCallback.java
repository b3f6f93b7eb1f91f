/*
 * Handles the answer of the Smile initialisation: a success is stored through
 * LoyaltyLionInitCallback.store and then reported true with the result; a failure is logged and
 * reported false by TracedApiCallback.
 */
package com.belrito.base.service;

import java.util.List;
import java.util.Map;

/** The answer of the Smile account initialisation (see TracedApiCallback). */
public final class SmileInitCallback extends TracedApiCallback<Object> {
    public SmileInitCallback(Object request, String requestId, ResponseCallback callback) {
        super(request, requestId, callback, "Smile", "init");
    }

    @Override
    public void onSuccess(Object result, int statusCode, Map<String, List<String>> responseHeaders) {
        // Runs before super.onSuccess, so the result is already stored when the callback is told.
        LoyaltyLionInitCallback.store(result);
        super.onSuccess(result, statusCode, responseHeaders);
    }
}
