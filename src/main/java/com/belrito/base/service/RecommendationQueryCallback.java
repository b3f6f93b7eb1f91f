package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import graph.GraphResponse;
import graphql.GraphQuery;

/** The answer of a productRecommendations query: the callback gets the recommended products. */
public final class RecommendationQueryCallback extends GraphQueryCallback {
    public RecommendationQueryCallback(GraphQuery<?> query, ResponseCallback callback) {
        super(query, callback);
    }

    @Override
    protected Object extract(GraphResponse<?> response) {
        return ((Storefront.QueryRoot) response.data).getProductRecommendations();
    }
}
