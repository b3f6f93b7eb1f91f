// Stand-in for Realm Java's io.realm.internal.ColumnInfo: column keys of one model class, for the generated
// proxies (compiled, not run by the in-memory store). a = addColumnDetails (its obfuscated twin).
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ColumnInfo {
    public final Map<String, Long> columnKeys;

    public ColumnInfo(int mapSize, boolean mutable) {
        this.columnKeys = new LinkedHashMap<>(mapSize);
    }

    /** The key of a property: its position in the class's schema info. */
    public long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo == null ? columnKeys.size() : objectSchemaInfo.keyOf(realmName);
        columnKeys.put(javaName, key);
        return key;
    }

    public long a(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, realmName, objectSchemaInfo);
    }

    /**
     * Empty here; in Realm this is abstract and each generated ColumnInfo copies its column keys.
     */
    public void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
