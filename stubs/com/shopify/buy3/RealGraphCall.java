// Stand-in for Shopify's Mobile Buy SDK (the implementation of GraphCall): POSTs the operation's GraphQL text
// with OkHttp, parses the JSON answer into the operation's response classes and hands the GraphCallResult to the
// callback on the main thread. The tree casts calls to several names (w9.f_2, requests.RequestTask,
// graphcall.GraphCallImpl, graphimpl.RealGraphCall): each is a subclass in that chain, and GraphClient makes
// the last one, so every cast holds. The classes take no type argument, as the tree's Kotlin casts give none.
package com.shopify.buy3;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import graph.GraphCallResult;
import graph.GraphResponse;
import graphql.GraphQuery;
import http.Call;
import http.Callback;
import http.HttpClient;
import http.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import network.graphql.RealCall;
import network.graphql.RecommendationCallback;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class RealGraphCall implements QueryGraphCall, MutationGraphCall {
    private final GraphQuery<?> operation;
    private final Call.Builder template;
    private final HttpClient client;
    private Call call;
    private volatile boolean canceled;

    protected RealGraphCall(GraphQuery<?> operation, Call.Builder template, HttpClient client) {
        this.operation = operation;
        this.template = template;
        this.client = client;
    }

    @Override
    public synchronized RealGraphCall enqueue(Function1 callback) {
        if (call != null) throw new IllegalStateException("Already Executed");
        // This stub always fetches from the network with NETWORK_ONLY. The SDK's call follows the
        // client's HTTP cache policy, so it can be answered from the cache.
        call = RealCall.newCall(template, operation, null, client, graph.CachePolicy.NETWORK_ONLY);
        RecommendationCallback<Object> parser = new RecommendationCallback<>(operation.responseClass());
        call.enqueue(new Callback() {
            @Override public void onFailure(Call c, IOException e) {
                deliver(callback, canceled ? new GraphCallResult.Failure(new GraphError.CallCanceledError())
                        : new GraphCallResult.Failure(new GraphError.NetworkError("Failed to execute GraphQL http request", e)));
            }

            @Override public void onResponse(Call c, Response response) {
                GraphCallResult result;
                try (Response r = response) {
                    GraphResponse<Object> parsed = parser.parse(r);
                    result = new GraphCallResult.Success<>(parsed);
                } catch (GraphError e) {
                    result = new GraphCallResult.Failure(e);
                }
                deliver(callback, result);
            }
        });
        return this;
    }

    /** The tree's obfuscated name of enqueue. */
    public RealGraphCall c(Function1 callback) { return enqueue(callback); }

    private void deliver(Function1 callback, GraphCallResult result) {
        if (canceled) return;
        Looper main = Looper.getMainLooper();
        if (main == null) callback.invoke(result); else new Handler(main).post(() -> callback.invoke(result));
    }

    @Override
    public void cancel() {
        canceled = true;
        if (call != null) call.cancel();
    }

    @Override
    public boolean isCanceled() { return canceled; }
}
