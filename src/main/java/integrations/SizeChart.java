package integrations;

import com.google.gson.annotations.SerializedName;

import filters.ProductFilterCondition;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A size chart of the store's size chart integration (JSON in its "sizeCharts" setting): title and image shown on
 * the product detail, its page (or the image) shown by the size guide, and the conditions that pick the products it
 * is for.
 */
public class SizeChart implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("conditionMatch")
    private String conditionMatch;
    @SerializedName("conditions")
    private ArrayList<ProductFilterCondition> conditions;
    /** The chart's page: the configured one, or the Kiwi sizing lookup that the product screen sets before it asks. */
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getConditionMatch() {
        return conditionMatch;
    }

    /**
     * Returns the live list, not a copy; it is null when the JSON has no "conditions" key.
     */
    public ArrayList<ProductFilterCondition> getConditions() {
        return conditions;
    }

    /** The page the size guide shows: the chart's page, else its picture. */
    public String getUrl() {
        // Falls back to imageUrl only when url is null; an empty url is returned as it is.
        return url != null ? url : imageUrl;
    }

    /**
     * Any non-null value set here hides imageUrl from getUrl.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
