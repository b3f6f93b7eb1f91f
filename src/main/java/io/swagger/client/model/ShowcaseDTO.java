/*
 * Holds one showcase as read from JSON. Its one-letter methods are plain getters, each returning
 * one field as stored; for example, c() returns key and d() returns the list of ShowcaseItemDto
 * blocks. The nested Settings class is read the same way, with a() returning footer and b()
 * returning layout.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A home showcase: its items, the groups it is shown in, and its layout settings.
 */
public class ShowcaseDTO {
    @SerializedName("key")
    private String key = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("published")
    private Boolean published = null;

    @SerializedName("selected")
    private Boolean selected = null;

    /**
     * groups and items are null, not empty, when their keys are missing, so loops over b() or d()
     * need a null check.
     */
    @SerializedName("groups")
    private List<Group> groups = null;

    @SerializedName("items")
    private List<ShowcaseItemDto> items = null;

    @SerializedName("settings")
    private Settings settings = null;

    public String c() {
        return key;
    }

    public String g() {
        return name;
    }

    public Boolean a() {
        return published;
    }

    public Boolean f() {
        return selected;
    }

    public List<Group> b() {
        return groups;
    }

    public List<ShowcaseItemDto> d() {
        return items;
    }

    public Settings e() {
        return settings;
    }

    /** Footer and layout of a showcase. */
    public static class Settings {
        @SerializedName("footer")
        private String footer = null;

        @SerializedName("layout")
        private String layout = null;

        public String a() {
            return footer;
        }

        public String b() {
            return layout;
        }
    }
}
