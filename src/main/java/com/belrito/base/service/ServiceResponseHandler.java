package com.belrito.base.service;

import graphql.GraphQuery;

/** A mutation's result handed to a service callback (see GraphQueryCallback). */
public final class ServiceResponseHandler extends GraphQueryCallback {
    public ServiceResponseHandler(GraphQuery<?> mutation, ResultCallback callback) {
        super(mutation, callback);
    }
}
