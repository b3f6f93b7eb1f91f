package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /authenticate (chat: deviceId and visitorId, the visitor's email) and of
 * POST /authenticate/preview (token: the preview code the store owner scanned or typed).
 */
public class AuthenticateDto {
    /**
     * Gson reads and writes the quoted JSON key, so the Java field can be renamed freely, but the
     * annotation value must match what the server expects.
     */
    @SerializedName("deviceId")
    private String deviceId = null;

    /**
     * visitorId carries the visitor's email, not a generated id.
     */
    @SerializedName("visitorId")
    private String visitorId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("token")
    private String token = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
