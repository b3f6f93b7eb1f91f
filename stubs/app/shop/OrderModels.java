// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name app.shop.OrderModels.
// Its CartEdge (a cart line: product, details = the line's cost with first = compare-at and second = price per unit)
// and Product (a product variant: item = its product) are the superclasses of the classes the parser makes
// (Storefront.n_2 and Storefront.s9), so the tree's casts hold.
package app.shop;

import com.google.gson.JsonObject;
import com.shopify.buy3.Storefront;

import graphql.AbstractResponse;
import graphql.ID;

public class OrderModels extends Storefront {

    public static class CartEdge extends AbstractResponse {
        public CartEdge(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public Integer getQuantity() { return (Integer) get("quantity"); }
        public Storefront.ProductVariant getProduct() { return (Storefront.ProductVariant) get("merchandise"); }
        public Storefront.CartLineCost getDetails() { return (Storefront.CartLineCost) get("cost"); }
    }

    public static class Product extends AbstractResponse {
        public Product(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public Storefront.Product getItem() { return (Storefront.Product) get("product"); }
    }
}
