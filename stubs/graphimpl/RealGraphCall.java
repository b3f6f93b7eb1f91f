// Stand-in for Shopify's Mobile Buy SDK: the GraphCall implementation under the tree's name graphimpl.RealGraphCall,
// the class that GraphClient makes (see com.shopify.buy3.RealGraphCall).
package graphimpl;

public class RealGraphCall extends graphcall.GraphCallImpl {
    public RealGraphCall(graphql.GraphQuery<?> q, http.Call.Builder t, http.HttpClient c) { super(q, t, c); }
}
