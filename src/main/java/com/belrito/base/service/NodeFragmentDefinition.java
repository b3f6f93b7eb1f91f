package com.belrito.base.service;

import com.shopify.buy3.Storefront;

/** The product fields of a node, as an inline fragment on Product. */
public class NodeFragmentDefinition implements Storefront.NodeQueryDefinition {
    @Override
    public void define(Storefront.NodeQuery query) {
        query.startInlineFragment("Product");
        new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(query.builder));
        // This closes the inline fragment that startInlineFragment opened. The product fields in
        // between leave their own braces balanced.
        query.builder.append('}');
    }
}
