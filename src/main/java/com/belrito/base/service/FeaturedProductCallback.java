/*
 * Turns the result of the featured collection's node query into a call on the product list
 * listener, on the activity's UI thread. An answer without errors whose node is a collection goes
 * to the listener through DispatchRunnable. GraphQL errors and call failures are logged. In those
 * cases, and when the node is not a collection, the listener gets showFeaturedProducts(null,
 * null).
 */
package com.belrito.base.service;

import android.app.Activity;

import com.shopify.buy3.Storefront;

import app.fragment.callbacks.DispatchRunnable;
import graph.GraphCallResult;
import graph.GraphResponse;
import graphql.GraphQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ProductListListener;

/**
 * The answer of the featured collection's query: its products are stored and shown through the
 * listener (DispatchRunnable); without an answer the listener is told there is nothing to show.
 */
public final class FeaturedProductCallback implements Function1<GraphCallResult, Unit> {
    private final GraphQuery<?> query;
    private final ProductListListener listener;
    private final Activity activity;

    public FeaturedProductCallback(GraphQuery<?> query, ProductListListener listener, Activity activity) {
        this.query = query;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public Unit invoke(GraphCallResult result) {
        // Stays null on every path with nothing to show, so the single check below picks which UI
        // call is posted.
        Storefront.CollectionNode collection = null;
        if (result instanceof GraphCallResult.Success) {
            GraphResponse<?> response = ((GraphCallResult.Success<?>) result).response;
            if (response.hasErrors) {
                ApiLogger.logError(query, response.errors, "Shopify", "featuredProducts", null);
            } else {
                Object node = ((Storefront.QueryRoot) response.data).getNode();
                if (node instanceof Storefront.CollectionNode) {
                    collection = (Storefront.CollectionNode) node;
                }
            }
        } else {
            // Any result that is not a Success is cast to Failure, and its error is logged under
            // the same label.
            ApiLogger.logError(query, ((GraphCallResult.Failure<?>) result).error, "Shopify", "featuredProducts", null);
        }
        if (collection == null) {
            activity.runOnUiThread(() -> listener.showFeaturedProducts(null, null));
        } else {
            activity.runOnUiThread(new DispatchRunnable(collection, listener, 1));
        }
        return Unit.INSTANCE;
    }
}
