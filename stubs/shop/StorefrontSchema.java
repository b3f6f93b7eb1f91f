// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name shop.StorefrontSchema.
package shop;

public class StorefrontSchema extends com.shopify.buy3.Storefront {}
