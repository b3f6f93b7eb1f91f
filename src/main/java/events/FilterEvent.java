package events;

import org.json.JSONObject;

/**
 * Posted when a search, category or filter selection changes the product list: its source type (SEARCH, CATEGORY,
 * FILTER) and, for FILTER, the search provider's answer, set as filters and read as json (its sort options).
 */
public class FilterEvent {
    public String type;
    public JSONObject filters;

    public FilterEvent() {
    }

    public FilterEvent(String type) {
        this.type = type;
    }

    /**
     * Returns filters itself, which stays null until a FILTER sender sets it.
     */
    public JSONObject getJson() {
        return filters;
    }
}
