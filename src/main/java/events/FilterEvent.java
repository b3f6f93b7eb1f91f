package events;

import org.json.JSONObject;

import java.util.List;

/** Posted when a search, category or filter selection changes the product list: its source type (SEARCH, CATEGORY, FILTER), the sort options of a filter response and the chosen filters. */
public class FilterEvent {
    public String type;
    public JSONObject json;
    public List filters;

    public FilterEvent() {
    }

    public FilterEvent(String type) {
        this.type = type;
    }
}
