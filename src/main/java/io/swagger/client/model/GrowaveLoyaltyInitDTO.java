package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the Growave init call (the customer id is sent encoded).
 */
public class GrowaveLoyaltyInitDTO {
    @SerializedName("customerId")
    private String customerId = null;

    /**
     * The value is stored as given, so any encoding must be done before this call.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
