// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the schema classes by name (a =
// getObjectSchemaInfo), for the generated proxies (compiled, not run by the in-memory store).
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> classes = new LinkedHashMap<>();

    /**
     * The map is always empty here, so every lookup throws; Realm's holds the classes it was built
     * with.
     */
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = classes.get(className);
        if (info == null) {
            throw new IllegalArgumentException("No class named " + className + " in the schema");
        }
        return info;
    }

    public OsObjectSchemaInfo a(String className) {
        return getObjectSchemaInfo(className);
    }
}
