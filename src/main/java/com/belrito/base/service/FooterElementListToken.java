/*
 * Gson type token that carries the generic type ArrayList<FooterElementDto> for list
 * deserialization.
 */
package com.belrito.base.service;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.FooterElementDto;

import java.util.ArrayList;

class FooterElementListToken extends TypeToken<ArrayList<FooterElementDto>> {
    FooterElementListToken() {
    }
}
