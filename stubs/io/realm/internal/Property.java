// Stand-in for Realm Java's io.realm.internal.Property: a schema property, here a plain record whose "pointer"
// is its index in a process-wide list. Used by the generated proxies' schema info (compiled, not run by the
// in-memory store). a = convertFromRealmFieldType.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Property {
    public static final int TYPE_REQUIRED = 0;
    public static final int TYPE_NULLABLE = 64;

    static final List<Property> ALL = new ArrayList<>();

    public final String name;

    private Property(String name) {
        this.name = name;
    }

    static synchronized long add(Property p) {
        ALL.add(p);
        return ALL.size() - 1;
    }

    static synchronized Property at(long ptr) {
        return ALL.get((int) ptr);
    }

    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        return fieldType.getNativeValue() | (isRequired ? TYPE_REQUIRED : TYPE_NULLABLE);
    }

    public static int a(RealmFieldType fieldType, boolean isRequired) {
        return convertFromRealmFieldType(fieldType, isRequired);
    }

    public static long nativeCreatePersistedProperty(String internalName, String publicName, int type,
            boolean isPrimary, boolean isIndexed) {
        // Unlike Realm, keeps only the internal name; the type, primary and index flags are
        // ignored.
        return add(new Property(internalName));
    }

    public static long nativeCreatePersistedLinkProperty(String internalName, String publicName, int type,
            String linkedClassName) {
        return add(new Property(internalName));
    }
}
