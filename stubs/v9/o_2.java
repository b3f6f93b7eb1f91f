// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name v9.o_2.
package v9;

public class o_2 extends com.shopify.buy3.Storefront {}
