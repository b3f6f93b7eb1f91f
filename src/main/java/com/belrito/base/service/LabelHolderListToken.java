/*
 * Gson type token capturing ArrayList<LabelHolder> so Gson can rebuild the generic element type.
 */
package com.belrito.base.service;

import com.google.gson.reflect.TypeToken;

import com.belrito.base.model.LabelHolder;

import java.util.ArrayList;

class LabelHolderListToken extends TypeToken<ArrayList<LabelHolder>> {
    public LabelHolderListToken(ProductService productService) {
    }
}
