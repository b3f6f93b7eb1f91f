package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * A local reminder push campaign of the store (productType "WELCOME_PUSH" or "ABANDON_CART"): the notification's
 * title, note and sku, its status ("ENABLE"/"DISABLE") and its options (key "frequency": hours between runs).
 */
public class PushCampaignDto {
    @SerializedName("title")
    private String title = null;

    @SerializedName("note")
    private String note = null;

    @SerializedName("sku")
    private String sku = null;

    @SerializedName("productType")
    private String productType = null;

    /**
     * status is compared as text (ENABLE or DISABLE), not as an enum.
     */
    @SerializedName("status")
    private String status = null;

    /**
     * Option values are strings, so a frequency of "24" must be parsed to get 24 hours between
     * runs. The map is null when absent.
     */
    @SerializedName("options")
    private Map<String, String> options = null;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getSku() {
        return sku;
    }

    public String getProductType() {
        return productType;
    }

    public String getStatus() {
        return status;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
