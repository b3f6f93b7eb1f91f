// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the properties of one schema class, for the
// generated proxies (compiled, not run by the in-memory store). a = nativePtr, static a = addProperties.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {
    /**
     * Each instance registers under the next counter value as its "pointer", in place of Realm's
     * native object, and no entry is ever removed from this map.
     */
    private static final Map<Long, OsObjectSchemaInfo> BY_PTR = new HashMap<>();
    private static long nextPtr = 1;

    public final long nativePtr;
    public final long a;
    final List<Property> properties = new ArrayList<>();

    /**
     * Ignores all four arguments, so the class name and embedded flag are not recorded, unlike
     * Realm's, which builds a native schema object from them.
     */
    public OsObjectSchemaInfo(String internalClassName, String className, boolean embedded, Object extra) {
        synchronized (BY_PTR) {
            this.nativePtr = nextPtr++;
            BY_PTR.put(nativePtr, this);
        }
        this.a = nativePtr;
    }

    public static void addProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info;
        synchronized (BY_PTR) {
            info = BY_PTR.get(nativePtr);
        }
        // Only persisted properties are stored; computed properties are ignored here, while Realm
        // adds both kinds to the class.
        for (long p : persistedProperties) {
            info.properties.add(Property.at(p));
        }
    }

    public static void a(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        addProperties(nativePtr, persistedProperties, computedProperties);
    }

    /** The column key of a property: its index, or -1. */
    public long keyOf(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public static final class Builder {
        private final String className;
        private final List<Long> persisted = new ArrayList<>();

        public Builder(String internalClassName, String className, boolean embedded, int persistedCount,
                int computedCount) {
            this.className = className;
        }

        public Builder addPersistedProperty(String internalName, String publicName, RealmFieldType type,
                boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            persisted.add(Property.nativeCreatePersistedProperty(internalName.isEmpty() ? publicName : internalName,
                    publicName, Property.a(type, isRequired), isPrimaryKey, isIndexed));
            return this;
        }

        public Builder addPersistedLinkProperty(String internalName, String publicName, RealmFieldType type,
                String linkedClassName) {
            persisted.add(Property.nativeCreatePersistedLinkProperty(internalName.isEmpty() ? publicName : internalName,
                    publicName, Property.a(type, false), linkedClassName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo("", className, false, null);
            long[] ptrs = new long[persisted.size()];
            for (int i = 0; i < ptrs.length; i++) {
                ptrs[i] = persisted.get(i);
            }
            addProperties(info.nativePtr, ptrs, new long[0]);
            return info;
        }
    }
}
