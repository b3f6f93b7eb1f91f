/*
 * Handles the answer to the Growave account initialisation. On success it first keeps the token
 * through LoyaltyLionInitCallback.store, then passes the answer on to the shared TracedApiCallback
 * handling, labelled "Growave" and "init".
 */
package com.belrito.base.service;

import java.util.List;
import java.util.Map;

/** The answer of the Growave account initialisation (see TracedApiCallback). */
public final class GrowaveInitCallback extends TracedApiCallback<Object> {
    public GrowaveInitCallback(Object request, String requestId, ResponseCallback callback) {
        super(request, requestId, callback, "Growave", "init");
    }

    @Override
    public void onSuccess(Object result, int statusCode, Map<String, List<String>> responseHeaders) {
        // store skips results that are not a LoyaltyInitResponseDTO or have no token, and the base
        // handling still runs afterwards.
        LoyaltyLionInitCallback.store(result);
        super.onSuccess(result, statusCode, responseHeaders);
    }
}
