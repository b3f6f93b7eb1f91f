package com.belrito.base.service;

/** The answer of the Yotpo loyalty initialisation (see TracedApiCallback). */
public final class YotpoInitCallback extends TracedApiCallback<Object> {
    public YotpoInitCallback(Object request, String requestId, ResponseCallback callback) {
        // Failures are logged under Yotpo / init, with the request.
        super(request, requestId, callback, "Yotpo", "init");
    }
}
