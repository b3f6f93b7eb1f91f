// Stand-in for Gson's LinkedTreeMap under the shrunk build's name (the served class is final and names its lookup
// otherwise): a JSON object's members in their order, where c(key) gives a member's entry, its value as m.
package com.google.gson.internal;

import java.util.LinkedHashMap;

public final class q_2 extends LinkedHashMap<String, Object> {
    /** One member: its value. */
    public static final class Entry {
        public final Object m;

        Entry(Object m) {
            this.m = m;
        }
    }

    /** The member of that name, or null when there is none. */
    public Entry c(Object key) {
        return containsKey(key) ? new Entry(get(key)) : null;
    }
}
