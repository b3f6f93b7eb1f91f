// Stand-in for Shopify's GraphQL support library: a product ID given as a query argument, under the tree's name
// queries.ProductIdQuery (an ID, y9.e_2 being the last class of the ID chain).
package queries;

public class ProductIdQuery extends y9.e_2 {
    public ProductIdQuery(String value) { super(value); }
}
