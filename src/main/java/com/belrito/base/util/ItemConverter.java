package com.belrito.base.util;

import com.belrito.base.model.Item;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.w0_2;

/** Turns Storefront products into the app's stored products (Item). */
public final class ItemConverter {
    private ItemConverter() {
    }

    /** One Item per product of the edges: id, title, handle, link, description, vendor, type, tags, prices and picture. */
    public static w0_2<Item> toItems(List<Storefront.ProductEdge> edges) {
        w0_2<Item> items = new w0_2<>();
        if (edges == null) return items;
        for (Storefront.ProductEdge edge : edges) {
            Storefront.Product product = edge.getNode();
            if (product != null) items.add(toItem(product));
        }
        return items;
    }

    public static Item toItem(Storefront.Product product) {
        Item item = new Item();
        item.id = product.getId() == null ? null : product.getId().value;
        item.shopifyProductId = item.id;
        item.name = product.getTitle();
        item.slug = product.getHandle();
        item.url = product.getOnlineStoreUrl();
        item.htmlDescription = product.getDescriptionHtml();
        item.brand = product.getVendor();
        item.shopifyProductType = product.getProductType();
        item.inStock = product.getAvailableForSale();
        if (product.getTags() != null) {
            RealmList<String> tags = new RealmList<>();
            tags.addAll(new ArrayList<>(product.getTags()));
            item.tags = tags;
        }
        Storefront.PriceRange price = product.getPriceRange();
        if (price != null && price.getMinVariantPrice() != null) {
            item.salePrice = CommonFunctions.toDouble(price.getMinVariantPrice().getAmount());
            if (price.getMinVariantPrice().getCurrencyCode() != null) item.currencyCode = price.getMinVariantPrice().getCurrencyCode().name();
        }
        Storefront.PriceRange compareAt = product.getCompareAtPriceRange();
        if (compareAt != null && compareAt.getMaxVariantPrice() != null) {
            double regular = CommonFunctions.toDouble(compareAt.getMaxVariantPrice().getAmount());
            if (regular > 0) item.regularPrice = regular;
        }
        if (product.getFeaturedImage() != null) {
            item.thumbnailImageUrl = product.getFeaturedImage().getUrl();
            item.thumbnailOriginalImageUrl = item.thumbnailImageUrl;
        }
        return item;
    }
}
