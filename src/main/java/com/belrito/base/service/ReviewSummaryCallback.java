package com.belrito.base.service;

/** A product's review summary (count and average rating) (see TracedApiCallback). */
public final class ReviewSummaryCallback extends TracedApiCallback<Object> {
    public ReviewSummaryCallback(String productId, String requestId, ResponseCallback callback) {
        // The product id stands as the request in getProductReviewSummary's error log.
        super(productId, requestId, callback, "Reviews", "getProductReviewSummary");
    }
}
