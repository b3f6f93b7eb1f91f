/*
 * Gson type token carrying the generic type ArrayList<PageDto> for deserialization.
 */
package com.belrito.base.service;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.PageDto;

import java.util.ArrayList;

class PageListToken extends TypeToken<ArrayList<PageDto>> {
    PageListToken() {
    }
}
