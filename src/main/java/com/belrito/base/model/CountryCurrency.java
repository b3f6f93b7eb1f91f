/*
 * Gson-mapped pair of strings read from the JSON keys country and currency; the class has getters
 * but no setters.
 */
package com.belrito.base.model;

import com.google.gson.annotations.SerializedName;

public class CountryCurrency {
    @SerializedName("country")
    private String country;
    @SerializedName("currency")
    private String currency;

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }
}
