// Stand-in for Shopify's Mobile Buy SDK internals (building the HTTP call of a GraphQL operation, under the
// tree's name): POSTs the operation's text to the endpoint of the request template.
package network.graphql;

import diskcache.DiskCache;
import graph.CachePolicy;
import graphql.GraphQuery;
import http.Call;
import http.HttpClient;

public final class RealCall {
    private RealCall() {}

    /**
     * cache and policy are ignored, so nothing is cached.
     */
    public static Call newCall(Call.Builder template, GraphQuery<?> query, DiskCache cache, HttpClient client, CachePolicy policy) {
        return client.newCall(template.build(query.toString()));
    }
}
