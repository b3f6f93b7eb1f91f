package c;

import java.util.HashMap;

/** Map helper of the search requests. */
public final class a_2 {
    private a_2() {
    }

    /** A map of the given keys and values, in pairs (key, value, key, value, ...). */
    public static HashMap<String, Object> b(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // Keys are read at even positions, so a trailing key without a value is dropped:
        // b("first", 20, "query") gives {first=20}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A null key becomes "null"; a repeated key keeps its later value.
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }
}
