package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the Yotpo loyalty init call.
 */
public class YotpoLoyaltyInitDTO {
    @SerializedName("customerEmail")
    private String customerEmail = null;

    /**
     * This is the only setter. Unset, Gson leaves "customerEmail" out of the body.
     */
    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }
}
