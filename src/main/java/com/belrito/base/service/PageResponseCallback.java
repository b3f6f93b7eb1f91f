/*
 * Handles the result of a page query. A success without GraphQL errors reads the page from the
 * query root, stores a page it finds through CategoryService.savePages, and tells the callback
 * whether one came. Any other result is logged and reported as false.
 */
package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import java.util.Collections;

import graph.GraphCallResult;
import graph.GraphResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of a page query: the page is kept (see CategoryService.savePages) and the callback is
 * told whether it came.
 */
public final class PageResponseCallback implements Function1<GraphCallResult, Unit> {
    private final ResultCallback callback;

    public PageResponseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(GraphCallResult result) {
        // Only a Success whose response has no errors counts here. A Success that carries errors
        // falls to the else branch.
        if (result instanceof GraphCallResult.Success && !((GraphCallResult.Success<?>) result).response.hasErrors) {
            GraphResponse<?> response = ((GraphCallResult.Success<?>) result).response;
            Storefront.Page page = ((Storefront.QueryRoot) response.data).getPage();
            if (page != null) {
                CategoryService.savePages(Collections.singletonList(page));
            }
            // A null page is not stored but is still reported, as false with a null second result.
            callback.onResult(page != null, page);
        } else {
            // Only a Failure or a Success with errors reaches this branch, so the cast to Success
            // runs only in the second case.
            ApiLogger.logError(null, result instanceof GraphCallResult.Failure ? ((GraphCallResult.Failure<?>) result).error
                    : ((GraphCallResult.Success<?>) result).response.errors, "Shopify", "page", null);
            callback.onResult(false);
        }
        return Unit.INSTANCE;
    }
}
