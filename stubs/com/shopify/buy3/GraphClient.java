// Stand-in for Shopify's Mobile Buy SDK (GraphClient): the Storefront API client. The shop domain is a host
// ("shop.example" -> https://shop.example/api/2024-10/graphql) or a full base URL such as http://127.0.0.1:PORT,
// which is how the app is pointed at the local stand-in server (stubs/storefront/server).
package com.shopify.buy3;

import android.content.Context;

import java.io.File;

import graphimpl.RealGraphCall;
import http.Call;
import http.HttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GraphClient {
    public static final String API_VERSION = "2024-10";

    public final String endpoint;
    public final Call.Builder template;
    public final HttpClient httpClient;

    protected GraphClient(String shopDomain, String accessToken, HttpClient httpClient) {
        String base = shopDomain.startsWith("http://") || shopDomain.startsWith("https://") ? shopDomain : "https://" + shopDomain;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        this.endpoint = base + "/api/" + API_VERSION + "/graphql";
        this.httpClient = httpClient != null ? httpClient : new HttpClient();
        this.template = new Call.Builder(endpoint)
                .header("Accept", "application/json")
                .header("X-Shopify-Storefront-Access-Token", accessToken == null ? "" : accessToken)
                .header("X-SDK-Variant", "android-mobile-buy-sdk");
    }

    /** Builds a client; configure (may be null) sets the HTTP client and cache on the builder. */
    public static GraphClient build(Context context, String shopDomain, String accessToken, Function1<? super CacheBuilder, Unit> configure) {
        CacheBuilder config = new CacheBuilder();
        if (configure != null) configure.invoke(config);
        return new GraphClient(shopDomain, accessToken, config.httpClient);
    }

    public QueryGraphCall queryGraph(Storefront.QueryRootQuery query) { return new RealGraphCall(query, template, httpClient); }

    public MutationGraphCall mutateGraph(Storefront.MutationQuery mutation) { return new RealGraphCall(mutation, template, httpClient); }

    public MutationGraphCall mutate(Storefront.MutationQuery mutation) { return mutateGraph(mutation); }

    /** The tree's obfuscated names of queryGraph and mutateGraph. */
    public QueryGraphCall c(Storefront.QueryRootQuery query) { return queryGraph(query); }

    public MutationGraphCall c(Storefront.MutationQuery mutation) { return mutateGraph(mutation); }

    /** Settings of the client being built (the SDK's GraphClient.Config). */
    public static class CacheBuilder {
        public lf.HttpClient httpClient;
        public File cacheDir;

        /** The HTTP cache: only its folder is kept; every call goes to the network. */
        public void configureCache(File cacheDir, Function1<Object, Unit> configure) { this.cacheDir = cacheDir; }
    }
}
