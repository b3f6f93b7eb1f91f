package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A group name a showcase belongs to.
 */
public class Group {
    @SerializedName("value")
    private String value = null;

    /**
     * a returns the group name, or null if the JSON item had no value key.
     */
    public String a() {
        return value;
    }
}
