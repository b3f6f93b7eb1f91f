// Stand-in for the tracker SDK's custom variables (Matomo Android SDK CustomVariables; not served under this
// package): index -> [name, value], written as the JSON object the "cvar" parameter takes.
package analytics;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

public class CustomVariables {
    public final Map<Integer, String[]> entries = new TreeMap<>();

    public CustomVariables put(int index, String name, String value) {
        if (index > 0 && name != null && value != null) {
            entries.put(index, new String[]{name, value});
        }
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<Integer, String[]> e : entries.entrySet()) {
                json.put(Integer.toString(e.getKey()), new JSONArray().put(e.getValue()[0]).put(e.getValue()[1]));
            }
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }
}
