// Stand-in for Shopify's Mobile Buy SDK: the GraphCall implementation under the tree's name graphcall.GraphCallImpl.
package graphcall;

public abstract class GraphCallImpl extends requests.RequestTask {
    protected GraphCallImpl(graphql.GraphQuery<?> q, http.Call.Builder t, http.HttpClient c) { super(q, t, c); }
}
