package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * A third-party integration switched on for the store (code such as "loyaltylion") with its settings.
 */
public class IntegrationDto {
    @SerializedName("code")
    private String code = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    /**
     * Null when absent. The values are strings, so numbers or flags must be parsed by the caller.
     */
    @SerializedName("settings")
    private Map<String, String> settings = null;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    /**
     * enabled is a nullable Boolean; unboxing a missing one throws.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Map<String, String> getSettings() {
        return settings;
    }
}
