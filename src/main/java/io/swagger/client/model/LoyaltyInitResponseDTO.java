package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the LoyaltyLion, Smile and Growave init calls: the signed customer token (LoyaltyLion's
 * auth token, Smile's customer JWT, Growave's signature), with the date (LoyaltyLion) or the Unix
 * timestamp (Growave) it was signed for.
 */
public class LoyaltyInitResponseDTO {
    @SerializedName("token")
    private String token = null;

    /**
     * date is text and timestamp is a Long. Each stays null for a provider that does not send it.
     */
    @SerializedName("date")
    private String date = null;

    @SerializedName("timestamp")
    private Long timestamp = null;

    public String getToken() {
        return token;
    }

    public String getDate() {
        return date;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
