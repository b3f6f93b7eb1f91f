/*
 * Gson type token for reading a JSON array into an ArrayList of CountryCurrency.
 */
package com.belrito.base.model;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CountryCurrencyListType extends TypeToken<ArrayList<CountryCurrency>> {
}
