/*
 * Carries the customer id and email that Gson writes into the LoyaltyLion init request body; it
 * has only setters, so it is filled and serialized, never read back.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the LoyaltyLion init call.
 */
public class LoyaltyLionInitRequestDTO {
    @SerializedName("customerId")
    private String customerId = null;

    @SerializedName("customerEmail")
    private String customerEmail = null;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }
}
