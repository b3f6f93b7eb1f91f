package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the Smile.io init call.
 */
public class SmileInitDTO {
    /**
     * Left unset, Gson leaves "customerId" out of the body, since it skips null fields by default.
     */
    @SerializedName("customerId")
    private String customerId = null;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
