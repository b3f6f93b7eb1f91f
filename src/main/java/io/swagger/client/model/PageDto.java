/*
 * Carries one content page as read from JSON: its title, handle, url and HTML body, a numeric
 * shopifyPageId, a sortOrder and an active flag. There are only getters, so values come from Gson
 * and are returned as stored, and absent keys give null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A content page of the store (shown from menus and product tabs).
 */
public class PageDto {
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("handle")
    private String handle = null;

    @SerializedName("url")
    private String url = null;

    /**
     * bodyHtml is raw HTML text; this class neither parses nor escapes it.
     */
    @SerializedName("bodyHtml")
    private String bodyHtml = null;

    @SerializedName("shopifyPageId")
    private Long shopifyPageId = null;

    @SerializedName("sortOrder")
    private Integer sortOrder = null;

    @SerializedName("active")
    private Boolean active = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHandle() {
        return handle;
    }

    public String getUrl() {
        return url;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public Long getShopifyPageId() {
        return shopifyPageId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Boolean getActive() {
        return active;
    }
}
