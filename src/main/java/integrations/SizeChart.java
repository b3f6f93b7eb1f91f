package integrations;

import com.google.gson.annotations.SerializedName;

import filters.ProductFilterCondition;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A size chart of the store's size chart integration (JSON in its "sizeCharts" setting): title and image shown on
 * the product detail, and the conditions that pick the products it is for.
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
    /** The chart's lookup URL (Kiwi sizing), set by the product screen before it asks for the chart. */
    private transient String url;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getConditionMatch() {
        return conditionMatch;
    }

    public ArrayList<ProductFilterCondition> getConditions() {
        return conditions;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
