/*
 * A pickup choice filled by Gson from the keys named in its annotations: name, display price,
 * instructions, numeric price, handle and a nested PickupLocation. It is read through getters
 * only.
 */
package com.belrito.base.model;

import com.google.gson.annotations.SerializedName;

public class PickupOption {
    @SerializedName("name")
    private String name;
    @SerializedName("displayPrice")
    private String displayPrice;
    @SerializedName("pickupInstructions")
    private String pickupInstructions;
    /**
     * A primitive double, so a missing "price" key leaves 0.0 rather than null.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("handle")
    private String handle;
    /**
     * Parsed as a nested object through PickupLocation's own annotations; null when the key is
     * absent.
     */
    @SerializedName("location")
    private PickupLocation location;


    public String getHandle() {
        return handle;
    }

    public PickupLocation getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPickupInstructions() {
        return pickupInstructions;
    }

    public double getPrice() {
        return price;
    }
}
