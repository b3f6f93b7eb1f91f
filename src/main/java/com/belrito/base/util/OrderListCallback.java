package com.belrito.base.util;

import android.text.TextUtils;

import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.service.ResponseCallback;
import com.shopify.buy3.Storefront;

import java.util.List;

import translation.OrderKeyValue;

/**
 * The translations of an order list's texts have come back: each one replaces its line item's title
 * ("keyName") or variant title ("keyVariantType") and the translated list is shown; on failure the orders
 * are shown as they are.
 */
public class OrderListCallback implements ResponseCallback {
    public final List<OrderKeyValue> entries;
    public final List<Storefront.OrderEdge> orders;
    public final CommonOrderFragment.OrderListLoader loader;

    public OrderListCallback(List<OrderKeyValue> entries, List<Storefront.OrderEdge> orders, CommonOrderFragment.OrderListLoader loader) {
        this.entries = entries;
        this.orders = orders;
        this.loader = loader;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        // On failure nothing is translated and the orders are shown as they came.
        if (!success) {
            loader.load(false);
            return;
        }
        for (OrderKeyValue entry : entries) {
            // A missing or empty translation leaves the original text in place.
            if (TextUtils.isEmpty(entry.translatedText)) continue;
            // index picks the order and subIndex the line item inside it; both must lie within
            // these lists, or get throws.
            Storefront.OrderLineItem item = orders.get(entry.index).getNode().getLineItems().getEdges().get(entry.subIndex).getNode();
            if ("keyName".equals(entry.keyType)) {
                item.setTitle(entry.translatedText);
            } else if ("keyVariantType".equals(entry.keyType)) {
                item.getVariant().setTitle(entry.translatedText);
            }
        }
        loader.load(true, orders);
    }
}
