/*
 * Overrides the extraction of GraphQueryCallback so that a productRecommendations answer is
 * converted, product by product, into Item objects through ItemConverter.
 */
package com.belrito.base.service;

import com.belrito.base.model.Item;
import com.belrito.base.util.ItemConverter;
import com.shopify.buy3.Storefront;

import graph.GraphResponse;
import graphql.GraphQuery;
import io.realm.RealmList;

import java.util.List;

/** The answer of a productRecommendations query: the callback gets the recommended products as a RealmList of Item. */
public final class RecommendationQueryCallback extends GraphQueryCallback {
    public RecommendationQueryCallback(GraphQuery<?> query, ResponseCallback callback) {
        super(query, callback);
    }

    @Override
    protected Object extract(GraphResponse<?> response) {
        RealmList<Item> items = new RealmList<>();
        List<Storefront.Product> products = ((Storefront.QueryRoot) response.data).getProductRecommendations();
        // A null recommendation list yields an empty RealmList rather than null, so extract never
        // hands back null.
        if (products != null) {
            for (Storefront.Product product : products) items.add(ItemConverter.toItem(product));
        }
        return items;
    }
}
