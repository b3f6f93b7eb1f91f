package com.belrito.base.service;

import graph.GraphCallResult;
import graph.GraphResponse;
import graphql.GraphQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a Storefront call's result to a service callback: success with the response data (or the
 * part of it that a subclass picks), or failure (logged) with the first error message.
 */
public class GraphQueryCallback implements Function1<GraphCallResult, Unit> {
    private final GraphQuery<?> query;
    private final ResultCallback resultCallback;
    private final ResponseCallback responseCallback;

    public GraphQueryCallback(GraphQuery<?> query, ResultCallback callback) {
        this.query = query;
        this.resultCallback = callback;
        this.responseCallback = null;
    }

    public GraphQueryCallback(GraphQuery<?> query, ResponseCallback callback) {
        this.query = query;
        this.resultCallback = null;
        this.responseCallback = callback;
    }

    /** What the callback gets of a response without errors: its data by default. */
    protected Object extract(GraphResponse<?> response) {
        return response.data;
    }

    private void deliver(boolean success, Object result) {
        // Each constructor sets exactly one of the two callbacks, so the else branch always has
        // responseCallback set.
        if (resultCallback != null) {
            resultCallback.onResult(success, result);
        } else {
            responseCallback.onResponse(success, result);
        }
    }

    @Override
    public Unit invoke(GraphCallResult result) {
        if (result instanceof GraphCallResult.Success) {
            GraphResponse<?> response = ((GraphCallResult.Success<?>) result).response;
            if (!response.hasErrors) {
                // Returning here delivers a clean response once, without logging it as an error.
                deliver(true, extract(response));
                return Unit.INSTANCE;
            }
            // The runtime class name is used as the log tag, so subclasses show up apart in the
            // log.
            ApiLogger.logError(query, response.errors, "Shopify", getClass().getSimpleName(), null);
            // Only the first error reaches the callback. The rest appear only in the log.
            deliver(false, response.errors.get(0));
        } else {
            Object error = ((GraphCallResult.Failure<?>) result).error;
            ApiLogger.logError(query, error, "Shopify", getClass().getSimpleName(), null);
            // The failure's error is treated as a Throwable. The callback gets its message, which
            // may be null.
            deliver(false, ((Throwable) error).getMessage());
        }
        return Unit.INSTANCE;
    }
}
