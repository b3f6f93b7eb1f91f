package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST /authenticate: the chat token sent as bearer token to /api/chat and /api/chats.
 */
public class AuthenticateResponseDto {
    @SerializedName("token")
    private String token = null;

    /**
     * Null when the response has no token key; check it before building the bearer header.
     */
    public String getToken() {
        return token;
    }
}
