// Stand-in for the tracker SDK's hit parameters (Matomo Android SDK TrackMe, renamed bg.TrackParams; not served).
// A map of query keys to values; a null value removes the key.
package bg;

import java.util.HashMap;
import java.util.Map;

public class TrackParams {
    public final Map<String, String> values = new HashMap<>();

    public TrackParams() {
    }

    public TrackParams(TrackParams base) {
        values.putAll(base.values);
    }

    public synchronized TrackParams set(QueryParam key, String value) {
        return setCustom(key.key, value);
    }

    public synchronized TrackParams setCustom(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public synchronized String get(QueryParam key) {
        return values.get(key.key);
    }

    @Override
    public synchronized String toString() {
        return values.toString();
    }
}
