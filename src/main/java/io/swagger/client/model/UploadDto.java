package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded image of a showcase item or detail; e() is its URL.
 */
public class UploadDto {
    @SerializedName("url")
    private String url = null;

    /**
     * Null when the upload had no "url".
     */
    public String e() {
        return url;
    }
}
