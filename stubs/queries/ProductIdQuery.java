// Stand-in for Shopify's GraphQL support library: a product ID as a query argument, under the tree's other package name.
package queries;

public class ProductIdQuery extends graphql.ProductIdQuery {
    public ProductIdQuery(String value) { super(value); }
}
