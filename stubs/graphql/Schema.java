// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name graphql.Schema.
package graphql;

public class Schema extends com.shopify.buy3.Storefront {}
