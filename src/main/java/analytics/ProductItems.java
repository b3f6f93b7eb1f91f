/*
 * Holds product rows as JSON arrays keyed by string, which TransactionHit reads when it builds.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ProductItems {

    public final Map<String, JSONArray> items = new HashMap<>();
}
