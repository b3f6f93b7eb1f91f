package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import java.util.List;

import graph.GraphCallResult;
import graphql.AbstractResponse;
import graphql.GraphQuery;
import kotlin.Unit;

/**
 * A customer mutation's result handed to a service callback (see GraphQueryCallback): its data, or as a failure the
 * message of its payload's first customerUserError (the store's refusal), which the screens' error alerts show.
 */
public class GraphResponseHandler extends GraphQueryCallback {
    /**
     * This is a copy of the parent's callback, because the parent keeps its own field private.
     */
    private final ResultCallback callback;

    public GraphResponseHandler(GraphQuery<?> mutation, ResultCallback callback) {
        super(mutation, callback);
        this.callback = callback;
    }

    @Override
    public Unit invoke(GraphCallResult result) {
        // A failed call has no data, so it goes straight to the parent's failure handling.
        Object data = result instanceof GraphCallResult.Success ? ((GraphCallResult.Success<?>) result).response.data : null;
        if (data instanceof AbstractResponse) {
            // Every field of the response is checked. The first CustomerPayload with user errors,
            // in the map's order, decides the result.
            for (Object payload : ((AbstractResponse) data).a.values()) {
                List<Storefront.UserError> errors = payload instanceof Storefront.CustomerPayload ? ((Storefront.CustomerPayload) payload).getCustomerUserErrors() : null;
                if (errors != null && !errors.isEmpty()) {
                    // This returns before super, so a user error is neither logged nor delivered a
                    // second time with the data.
                    callback.onResult(false, errors.get(0).getMessage());
                    return Unit.INSTANCE;
                }
            }
        }
        return super.invoke(result);
    }
}
