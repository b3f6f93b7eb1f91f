// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name graphql.OrderModels.
package graphql;

public class OrderModels extends com.shopify.buy3.Storefront {}
