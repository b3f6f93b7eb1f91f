// Stand-in for Realm Java's io.realm.internal.ColumnIndices under the tree's obfuscated name ma.b_2: the
// ColumnInfo of each model class (a = getColumnInfo). The generated proxies that would fill it are compiled
// but not run by the in-memory store, so a class without one is reported.
package ma;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private final Map<Class<?>, io.realm.internal.ColumnInfo> infos = new HashMap<>();

    /** Typed by the caller, as the proxies each name their own ColumnInfo class. */
    @SuppressWarnings("unchecked")
    public <T extends io.realm.internal.ColumnInfo> T a(Class<?> clazz) {
        T info = (T) infos.get(clazz);
        // Nothing fills infos, so every call throws; Realm creates a missing entry instead.
        if (info == null) {
            throw new io.realm.exceptions.RealmException(
                    "No column info for " + clazz.getName() + ": proxies are not run by this Realm stand-in.");
        }
        return info;
    }

    public <T extends io.realm.internal.ColumnInfo> T getColumnInfo(Class<?> clazz) {
        return a(clazz);
    }
}
