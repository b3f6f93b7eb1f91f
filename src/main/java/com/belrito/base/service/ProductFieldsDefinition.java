package com.belrito.base.service;

import com.shopify.buy3.Storefront;

/**
 * The fields of a product that the app keeps: identity, texts, tags, price range, images, options
 * and variants (price, stock, selected options, image). Writes into the builder of the product
 * selection it is given, with balanced braces.
 */
public class ProductFieldsDefinition implements Storefront.ProductQueryDefinition {
    private static final String MONEY = "{amount,currencyCode}";

    @Override
    public void appendProductFields(Storefront.ProductQuery query) {
        query.startField("id");
        query.startField("title");
        query.startField("handle");
        query.startField("description");
        query.startField("descriptionHtml");
        query.startField("vendor");
        query.startField("productType");
        query.startField("tags");
        query.startField("availableForSale");
        query.startField("onlineStoreUrl");
        query.startField("totalInventory");
        query.startField("priceRange");
        query.builder.append("{minVariantPrice").append(MONEY).append(",maxVariantPrice").append(MONEY).append('}');
        query.startField("compareAtPriceRange");
        query.builder.append("{minVariantPrice").append(MONEY).append(",maxVariantPrice").append(MONEY).append('}');
        query.startField("featuredImage");
        query.builder.append("{url}");
        query.startField("images");
        query.builder.append("(first:20){edges{node{url,altText}}}");
        query.startField("options");
        query.builder.append("{name,values}");
        query.startField("variants");
        query.builder.append("(first:100){edges{node{id,title,sku,availableForSale,quantityAvailable,price").append(MONEY)
                .append(",compareAtPrice").append(MONEY).append(",selectedOptions{name,value},image{url}}}}");
    }

    /** appendProductFields under the tree's other name. */
    public void defineProduct(Storefront.ProductQuery query) {
        appendProductFields(query);
    }

    // --- search ---

    /** appendProductFields under the name the product list query (SearchCallbackAdapter) calls. */
    public void a(Storefront.ProductQuery query) {
        appendProductFields(query);
    }
}
