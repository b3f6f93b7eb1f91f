package com.belrito.base.service;

/** The answer of the Smile account initialisation (see TracedApiCallback). */
public final class SmileInitCallback extends TracedApiCallback<Object> {
    public SmileInitCallback(Object request, String requestId, ResponseCallback callback) {
        super(request, requestId, callback, "Smile", "init");
    }
}
