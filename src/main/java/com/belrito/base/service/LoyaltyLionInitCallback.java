package com.belrito.base.service;

/** The answer of the LoyaltyLion account initialisation (see TracedApiCallback). */
public final class LoyaltyLionInitCallback extends TracedApiCallback<Object> {
    public LoyaltyLionInitCallback(Object request, String requestId, ResponseCallback callback) {
        super(request, requestId, callback, "LoyaltyLion", "init");
    }
}
