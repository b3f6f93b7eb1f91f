package com.belrito.base.service;

/** The answer of the Growave account initialisation (see TracedApiCallback). */
public final class GrowaveInitCallback extends TracedApiCallback<Object> {
    public GrowaveInitCallback(Object request, String requestId, ResponseCallback callback) {
        super(request, requestId, callback, "Growave", "init");
    }
}
