package c9;

import org.json.JSONObject;

/**
 * Posted when the search box's suggestions arrive: a search provider's answer (a), or the Storefront's predictive
 * search result (b); both null clears the suggestions (an empty query).
 */
public class d_2 {
    /**
     * Either field may be null, so subscribers check both before reading.
     */
    public JSONObject a;
    public v9.o_2.t8_2 b;
}
