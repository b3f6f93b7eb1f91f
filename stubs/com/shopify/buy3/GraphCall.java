// Stand-in for Shopify's Mobile Buy SDK (GraphCall): one GraphQL call, run once, its result handed to a callback.
package com.shopify.buy3;

import graph.GraphCallResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GraphCall<T> {
    GraphCall<T> enqueue(Function1<? super GraphCallResult<T>, Unit> callback);

    void cancel();

    boolean isCanceled();
}
