/*
 * Holds the email and password that Gson writes into the login request body; it has only setters,
 * so it is filled and serialized, never read.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /api/mobile/login: a store owner's account.
 */
public class ShopneyMobileLoginDto {
    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
