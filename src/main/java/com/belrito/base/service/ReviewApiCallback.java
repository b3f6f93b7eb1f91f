package com.belrito.base.service;

/** The answer of a posted product review (see TracedApiCallback). */
public final class ReviewApiCallback extends TracedApiCallback<Object> {
    public ReviewApiCallback(Object request, String requestId, ResponseCallback callback, String productId) {
        // Failures are logged as Reviews / createProductReview, with the request.
        super(request, requestId, callback, "Reviews", "createProductReview");
    }
}
