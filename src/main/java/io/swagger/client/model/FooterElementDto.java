/*
 * Holds one footer element as the server returns it: Gson fills the private fields from the JSON
 * keys named in @SerializedName, and the getters hand them out unchanged. There are no setters, so
 * callers cannot change an instance after it is read, and any key missing from the JSON leaves its
 * field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

/**
 * A link or text block of the store's footer.
 */
public class FooterElementDto {
    @SerializedName("id")
    private String id = null;

    @SerializedName("applicationId")
    private String applicationId = null;

    @SerializedName("applicationVersionId")
    private String applicationVersionId = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("link")
    private String link = null;

    @SerializedName("bodyHtml")
    private String bodyHtml = null;

    /**
     * Boxed Long, so an absent key gives null and unboxing it throws; check for null first.
     */
    @SerializedName("shopifyPageId")
    private Long shopifyPageId = null;

    @SerializedName("active")
    private Boolean active = null;

    /**
     * Gson can read both DateTime fields only if a type adapter for org.joda.time.DateTime is
     * registered on the Gson instance in use.
     */
    @SerializedName("createDate")
    private DateTime createDate = null;

    @SerializedName("updateDate")
    private DateTime updateDate = null;

    public String getId() {
        return id;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationVersionId() {
        return applicationVersionId;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public Long getShopifyPageId() {
        return shopifyPageId;
    }

    public Boolean getActive() {
        return active;
    }

    public DateTime getCreateDate() {
        return createDate;
    }

    public DateTime getUpdateDate() {
        return updateDate;
    }
}
