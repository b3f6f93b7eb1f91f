package queries;

import com.shopify.buy3.Storefront;

/**
 * The fields of a cart line that the basket reads: its id and quantity, the variant (merchandise) with its price,
 * image, options and product, and the line's cost.
 */
public final class CartLineFields {
    public static final CartLineFields INSTANCE = new CartLineFields();

    /**
     * Appended after each money field to select both parts, e.g. price{amount,currencyCode}.
     */
    private static final String MONEY = "{amount,currencyCode}";

    public void define(Storefront.CartLineQuery line) {
        line.startField("id");
        line.startField("quantity");
        line.startField("merchandise");
        // Merchandise is read only as a ProductVariant through the inline fragment; __typename
        // tells which type came back.
        line.builder.append("{__typename,... on ProductVariant{id,title,sku,availableForSale,quantityAvailable,price")
                .append(MONEY).append(",compareAtPrice").append(MONEY)
                .append(",image{url},selectedOptions{name,value},product{id,title,handle}}}");
        // Each selection must follow its startField directly, before the next field starts.
        line.startField("cost");
        line.builder.append("{amountPerQuantity").append(MONEY).append(",compareAtAmountPerQuantity").append(MONEY)
                .append(",subtotalAmount").append(MONEY).append(",totalAmount").append(MONEY).append('}');
    }
}
