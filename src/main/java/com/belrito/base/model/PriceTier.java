package com.belrito.base.model;

/** One price of shipping protection: for a cart subtotal up to upperBound, the protection variant and its price. */
public class PriceTier {
    public double upperBound;
    /**
     * Kept as text; only upperBound is a number that a subtotal is compared with.
     */
    public String price;
    public String variantId;

    public double getUpperBound() {
        return upperBound;
    }

    public String getPrice() {
        return price;
    }

    public String getVariantId() {
        return variantId;
    }
}
