/*
 * Gson type token capturing ArrayList<ShowcaseItemDto>, so Gson keeps the element type when
 * reading a list.
 */
package com.belrito.base.service;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.ShowcaseItemDto;

import java.util.ArrayList;

class ShowcaseItemListToken extends TypeToken<ArrayList<ShowcaseItemDto>> {
    public ShowcaseItemListToken(ProductService productService) {
    }
}
