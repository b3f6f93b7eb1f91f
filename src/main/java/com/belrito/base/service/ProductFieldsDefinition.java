package com.belrito.base.service;

import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

/**
 * The fields of a product that the app keeps: identity, texts, tags, price range, images, media, the configured
 * metafields, options and variants (price, stock, selected options, image). Writes into the builder of the product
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
        // Each end of a price range is an amount together with its currency code.
        query.builder.append("{minVariantPrice").append(MONEY).append(",maxVariantPrice").append(MONEY).append('}');
        query.startField("compareAtPriceRange");
        query.builder.append("{minVariantPrice").append(MONEY).append(",maxVariantPrice").append(MONEY).append('}');
        query.startField("featuredImage");
        query.builder.append("{url}");
        query.startField("images");
        // Only the first 20 images are fetched. Later ones never reach the app.
        query.builder.append("(first:20){edges{node{url,altText}}}");
        // the media (photos, videos, 3D models) as the product screen's media definition selects them
        query.startField("media");
        query.builder.append("(first:20){edges{node{");
        app.player.MediaExtractorFactory.flacFactory.appendSchema(new Storefront.MediaQuery(query.builder));
        query.builder.append("}}}");
        // the metafields that the store's config names (CommonFunctions.getMetafieldIdentifiers)
        query.startField("metafields");
        query.builder.append("(identifiers:[");
        String separator = "";
        // The separator is empty before the first identifier, so there is no leading comma. With
        // no configured identifiers the list is written as [].
        for (Storefront.MetafieldIdentifier identifier : CommonFunctions.getMetafieldIdentifiers()) {
            query.builder.append(separator);
            identifier.appendTo(query.builder);
            separator = ",";
        }
        query.builder.append("]){namespace,key,value,type}");
        query.startField("options");
        query.builder.append("{name,values}");
        query.startField("variants");
        // Variants are capped at 100 per product, and any beyond that are not fetched. price and
        // compareAtPrice use the same money shape as the price ranges.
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
