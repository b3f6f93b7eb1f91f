// Stand-in for Shopify's GraphQL support library: an ID given as a query argument, under the tree's name.
package graphql;

public class ProductIdQuery extends ID {
    public ProductIdQuery(String value) { super(value); }
}
