// Stand-in for Shopify's Mobile Buy SDK: the GraphCall implementation under the tree's obfuscated name w9.f_2.
package w9;

public abstract class f_2 extends com.shopify.buy3.RealGraphCall {
    protected f_2(graphql.GraphQuery<?> q, http.Call.Builder t, http.HttpClient c) { super(q, t, c); }
}
