// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name v9.OrderModels.
package v9;

public class OrderModels extends com.shopify.buy3.Storefront {}
