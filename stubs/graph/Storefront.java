// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name graph.Storefront.
package graph;

public class Storefront extends com.shopify.buy3.Storefront {}
