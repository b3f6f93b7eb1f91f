// Stand-in for Shopify's GraphQL support library: ID under the tree's name GraphId.
package graphql;

public class GraphId extends ID {
    public GraphId(String value) { super(value); }
}
