// Stand-in for Shopify's Mobile Buy SDK: the GraphCall implementation under the tree's name requests.RequestTask.
package requests;

public abstract class RequestTask extends w9.f_2 {
    protected RequestTask(graphql.GraphQuery<?> q, http.Call.Builder t, http.HttpClient c) { super(q, t, c); }
}
