// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package q9;

import java.util.Map;

import org.json.JSONObject;

/** Writes a map (nested maps and lists included) as JSON text. */
public class JsonConverter {
    public String toJson(Map<?, ?> map) {
        return new JSONObject(map).toString();
    }
}
