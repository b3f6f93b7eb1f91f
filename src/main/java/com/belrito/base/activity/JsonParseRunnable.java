/*
 * Runnable that parses a JSON product list received by the customize screen's WebAppInterface and
 * adds it to that screen's basket, reporting through AddToBasketCallback.
 */
package com.belrito.base.activity;

import android.text.TextUtils;

import com.google.gson.Gson;

import webapp.AddToBasketCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public final class JsonParseRunnable implements Runnable {

    public final CustomizeProductDetailActivity.WebAppInterface webApp;
    public final String json;

    public JsonParseRunnable(CustomizeProductDetailActivity.WebAppInterface webApp, String json) {
        this.webApp = webApp;
        this.json = json;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(webApp);
        try {
            // Null or empty JSON does nothing, so no basket call is made.
            if (!TextUtils.isEmpty(json)) {
                // The type token gives Gson the list's element type, which a raw ArrayList class
                // cannot carry.
                Type listType = new CustomizeProductDetailActivity.WebAppInterface.ProductListTypeToken(webApp).getType();
                ArrayList list = (ArrayList) new Gson().fromJson(json, listType);
                CustomizeProductDetailActivity.addToBasket(webApp.activity, list, new AddToBasketCallback(webApp, list));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
