// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name graph.Schema.
package graph;

public class Schema extends com.shopify.buy3.Storefront {}
