package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the customer-info (account deletion) request: the customer's email and phone.
 */
public class CustomerInfoRequestDto {
    @SerializedName("phone")
    private String phone = null;

    @SerializedName("email")
    private String email = null;

    /**
     * a sets phone and b sets email. Both return this so the two calls can be chained.
     */
    public CustomerInfoRequestDto a(String phone) {
        this.phone = phone;
        return this;
    }

    public CustomerInfoRequestDto b(String email) {
        this.email = email;
        return this;
    }
}
