package com.belrito.base.service;

import com.belrito.base.model.Item;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ResultCallback;
import com.shopify.buy3.Storefront;

import io.realm.Realm;
import io.realm.RealmList;
import listeners.ProductListListener;

/**
 * Told when a collection's products are stored: the stored items, in the collection's order, go
 * to the list and then to the listener with the collection's title.
 */
public final class ItemVariantInfoRealmProxy implements ResultCallback {
    private final Storefront.CollectionNode node;
    private final RealmList<Item> items;
    private final ProductListListener listener;

    public ItemVariantInfoRealmProxy(Storefront.CollectionNode node, RealmList<Item> items, ProductListListener listener) {
        this.node = node;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success) {
        Realm realm = Realm.getDefaultInstance();
        // The edges are read in their order, so the items keep the collection's order. A product
        // that the stored lookup does not find is skipped, so the list can be shorter than the
        // edges.
        for (Storefront.ProductEdge edge : node.getProducts().getEdges()) {
            Item item = RealmQueries.findProductById(realm, edge.getNode().getId().value);
            if (item != null) {
                items.add(item);
            }
        }
        // The listener gets the same list that was passed in. The found items are appended after
        // any items it already held.
        listener.showFeaturedProducts(items, node.getTitle());
    }
}
