package com.belrito.base.service;

import graphql.GraphQuery;

/** A mutation's result handed to a service callback, as GraphResponseHandler hands it. */
public final class ServiceResponseHandler extends GraphResponseHandler {
    public ServiceResponseHandler(GraphQuery<?> mutation, ResultCallback callback) {
        // Adds nothing to GraphResponseHandler; it only gives the handler this name.
        super(mutation, callback);
    }
}
