package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import graphql.GraphQuery;

/** The answer of a productRecommendations query: the callback gets the recommended products. */
public final class RecommendationQueryCallback extends GraphQueryCallback {
    public RecommendationQueryCallback(GraphQuery<?> query, ResponseCallback callback) {
        super(query, callback);
    }

    @Override
    protected Object extract(Object data) {
        return ((Storefront.QueryRoot) data).getProductRecommendations();
    }
}
