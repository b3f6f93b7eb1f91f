// Stand-in for Shopify's GraphQL support library: ID under the tree's name Identifier.
package graphql;

public class Identifier extends GraphId {
    public Identifier(String value) { super(value); }
}
