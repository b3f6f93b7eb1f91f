/*
 * Receives the preview login answer from JSON and exposes each field through a getter; there are
 * no setters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST /authenticate/preview: the previewed store, its preview access token and its
 * store config (JSON text).
 */
public class PreviewAuthResponseDto {
    @SerializedName("previewId")
    private String previewId = null;

    /**
     * accessToken is returned as stored; nothing here checks it or tracks its expiry.
     */
    @SerializedName("accessToken")
    private String accessToken = null;

    @SerializedName("shopName")
    private String shopName = null;

    @SerializedName("shopDomain")
    private String shopDomain = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    /**
     * storeConfig arrives as a string that holds JSON, not as a nested object, so a caller must
     * parse it a second time, for example with Gson.fromJson, before reading its contents.
     */
    @SerializedName("storeConfig")
    private String storeConfig = null;

    public String getPreviewId() {
        return previewId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopDomain() {
        return shopDomain;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStoreConfig() {
        return storeConfig;
    }
}
