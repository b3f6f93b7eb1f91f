/*
 * A pickup location filled by Gson from the "name" and "formattedAddress" JSON keys; it has
 * getters only, so nothing here changes the values after parsing.
 */
package com.belrito.base.model;

import com.google.gson.annotations.SerializedName;

public class PickupLocation {
    @SerializedName("name")
    private String name;
    @SerializedName("formattedAddress")
    private String formattedAddress;


    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getName() {
        return name;
    }
}
