/*
 * Describes one node of the store's menu tree as read from JSON; Gson fills the fields and the
 * getters return them as stored. Nesting comes from children, which holds further MenuDto objects,
 * so the tree is walked recursively. parentId links upward only as a plain id string. Which of
 * categoryId, showcaseId and allCollectionType carry meaning depends on the menu's type.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A menu entry of the store (drawer row or tab), with its sub-menus.
 */
public class MenuDto {
    @SerializedName("id")
    private String id = null;

    @SerializedName("parentId")
    private String parentId = null;

    /**
     * type is a plain String, not an enum, so an unknown menu type is kept as text instead of
     * turning into null.
     */
    @SerializedName("type")
    private String type = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("slug")
    private String slug = null;

    @SerializedName("tag")
    private String tag = null;

    /** The collection that a CATEGORY menu opens. */
    @SerializedName("categoryId")
    private String categoryId = null;

    /**
     * sortOrder, enabled, visible and featured are boxed, so an absent key gives null and unboxing
     * throws a NullPointerException; test with Boolean.TRUE.equals(...) or check for null first.
     */
    @SerializedName("sortOrder")
    private Integer sortOrder = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("visible")
    private Boolean visible = null;

    @SerializedName("featured")
    private Boolean featured = null;

    @SerializedName("iconUrl")
    private String iconUrl = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    @SerializedName("children")
    private List<MenuDto> children = null;

    @SerializedName("showcaseId")
    private String showcaseId = null;

    @SerializedName("allCollectionType")
    private String allCollectionType = null;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSlug() {
        return slug;
    }

    public String getTag() {
        return tag;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored list itself, which is null when the JSON has no children key; changes
     * made to it change this node.
     */
    public List<MenuDto> getChildren() {
        return children;
    }

    /** The showcase that a SHOWCASE menu shows (none: the store's selected one). */
    public String getShowcaseId() {
        return showcaseId;
    }

    /** The style of an ALL_COLLECTION menu's page (TYPE1 to TYPE4). */
    public String getAllCollectionType() {
        return allCollectionType;
    }
}
