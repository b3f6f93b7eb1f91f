// Stand-in for Shopify's Mobile Buy SDK: GraphResponse under the tree's obfuscated name v9.g_2 (b is its data);
// responses are parsed into this class. b is typed as the response object (its field map a) that data always is.
package v9;

public class g_2<T> extends graph.GraphResponse<T> {
    public final graphql.AbstractResponse b;

    public g_2(T data, java.util.List<String> errors) {
        super(data, errors);
        this.b = data instanceof graphql.AbstractResponse ? (graphql.AbstractResponse) data : null;
    }
}
