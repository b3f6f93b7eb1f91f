package com.belrito.base.service;

import graphql.GraphQuery;

/** A mutation's result handed to a service callback (see GraphQueryCallback). */
public final class GraphResponseHandler extends GraphQueryCallback {
    public GraphResponseHandler(GraphQuery<?> mutation, ResultCallback callback) {
        super(mutation, callback);
    }
}
