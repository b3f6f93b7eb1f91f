// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name orders.OrderModels.
package orders;

public class OrderModels extends com.shopify.buy3.Storefront {}
