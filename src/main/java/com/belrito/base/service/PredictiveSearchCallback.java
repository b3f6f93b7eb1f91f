package com.belrito.base.service;

import android.app.Activity;

import graph.GraphResponse;
import graphql.GraphQuery;

/**
 * The answer of the search box's predictive search: the callback gets the whole response (its
 * data holds predictiveSearch), or false with the error message.
 */
public final class PredictiveSearchCallback extends GraphQueryCallback {
    public PredictiveSearchCallback(GraphQuery<?> query, Activity activity, ResponseCallback callback) {
        super(query, callback);
    }

    @Override
    protected Object extract(GraphResponse<?> response) {
        // The whole response is handed on rather than a part of its data, so callers read
        // predictiveSearch from it themselves.
        return response;
    }
}
