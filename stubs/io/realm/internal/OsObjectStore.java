// Stand-in for Realm Java's io.realm.internal.OsObjectStore (schema version of a shared realm).
package io.realm.internal;

import java.util.Map;
import java.util.WeakHashMap;

public class OsObjectStore {
    private static final Map<OsSharedRealm, Long> VERSIONS = new WeakHashMap<>();

    public static synchronized long getSchemaVersion(OsSharedRealm sharedRealm) {
        Long v = VERSIONS.get(sharedRealm);
        return v == null ? -1L : v;
    }

    public static synchronized void setSchemaVersion(OsSharedRealm sharedRealm, long version) {
        VERSIONS.put(sharedRealm, version);
    }
}
