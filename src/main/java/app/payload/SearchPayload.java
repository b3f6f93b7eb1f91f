/*
 * Event properties for a search: the query text and how many results it returned.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class SearchPayload extends BasePayload {
    @SerializedName("search_query")
    private String searchQuery;

    /**
     * Boxed, so a null count is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("search_results")
    private Integer searchResults;

    public SearchPayload(String searchQuery, Integer searchResults) {
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
    }
}
