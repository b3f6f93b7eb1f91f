package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Yotpo loyalty init call: the customer's Yotpo id.
 */
public class YotpoLoyaltyInitResponseDTO {
    @SerializedName("id")
    private String id = null;

    /**
     * Null when the answer carried no "id".
     */
    public String getId() {
        return id;
    }
}
