package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A review picture. Sent as a base64 data URI with its file name; read back with the url
 * the server serves it at.
 */
public class ProductReviewPictureDto {
    @SerializedName("base64Picture")
    private String base64Picture = null;

    @SerializedName("originalFileName")
    private String originalFileName = null;

    @SerializedName("url")
    private String url = null;

    /**
     * a sets the data URI and returns this. There is no getter, so the base64 text can be written
     * but never read back.
     */
    public ProductReviewPictureDto a(String base64Picture) {
        this.base64Picture = base64Picture;
        return this;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public ProductReviewPictureDto b(String originalFileName) {
        this.originalFileName = originalFileName;
        return this;
    }

    /**
     * Only filled on read. A picture built with a and b has a null url.
     */
    public String getUrl() {
        return url;
    }
}
