/*
 * Receives the login answer from JSON and exposes the access token, refresh token, user id and
 * user name through getters only.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST /api/mobile/login: the owner's tokens and name.
 */
public class ShopneyMobileLoginSuccessDto {
    @SerializedName("accessToken")
    private String accessToken = null;

    /**
     * Both tokens are returned as stored; this class keeps no expiry time and does no refreshing.
     */
    @SerializedName("refreshToken")
    private String refreshToken = null;

    @SerializedName("userId")
    private String userId = null;

    @SerializedName("userName")
    private String userName = null;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
