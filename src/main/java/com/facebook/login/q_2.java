package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.service.ProductService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.ItemConverter;
import com.belrito.base.util.RealmQueries;

import graph.Storefront;

/**
 * The preload's answer of a service load (the app's merged callbacks under this obfuscated name), selected by
 * kind. Kind 4: the first page of products (ProductService.loadProducts from TaggedShopTask) is stored in Realm as
 * Items, then, on the main thread, the "needProducts" marker is removed and the preload finishes if nothing else is
 * pending; a failure goes to the preload's error handler.
 */
public final class q_2 implements ResponseCallback {
    public final ProductService productService;
    public final int kind;

    public q_2(ProductService productService, int kind) {
        this.productService = productService;
        this.kind = kind;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // Items are saved on the answering thread, and only when the first result is a
        // ProductConnection. A success carrying anything else saves nothing but still clears the
        // marker.
        if (success && results.length > 0 && results[0] instanceof Storefront.ProductConnection) {
            RealmQueries.saveItems(ItemConverter.toItems(((Storefront.ProductConnection) results[0]).getEdges()));
        }
        // taskDone and fail always run on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                productService.taskDone("needProducts");
            } else {
                // The message is the first result as text, or "null" when there are no results.
                productService.fail("loadProducts", new Exception(String.valueOf(results.length > 0 ? results[0] : null)));
            }
        });
    }
}
