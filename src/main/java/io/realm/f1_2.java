/*
 * Caches the tables and object schemas of one Realm instance so that repeated lookups skip the
 * store. Class lookups first try the exact class, then the class that Util.a maps it to, and store
 * the result under both, so later calls hit the first map read. The column info in g may be null
 * at construction, and a() guards its use. Subclasses supply the name-based schema lookups c, d
 * and e.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.Util;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public abstract class f1_2 {
    // Caches of tables and object schemas, looked up by table name or model class.
    public final Map<String, Table> a = new HashMap<>();
    public final Map<Class<? extends RealmModel>, Table> b = new HashMap<>();
    public final Map<Class<? extends RealmModel>, RealmObjectSchema> c = new HashMap<>();
    public final Map<String, RealmObjectSchema> d = new HashMap<>();
    public OsKeyPathMapping e = null;

    public final a_2 f;
    public final ma.b_2 g;

    /**
     * columnIndices may be null; f() calls a() before it reads g.
     */
    public f1_2(a_2 realm, @Nullable ma.b_2 columnIndices) {
        this.f = realm;
        this.g = columnIndices;
    }

    public final void a() {
        if (g == null) {
            throw new IllegalStateException("Attempt to use column key before set.");
        }
    }

    /**
     * Rejects null and empty strings alike, throwing with the caller's message.
     */
    public void b(String value, String errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Returns the object schema of the given model class.
     */
    public RealmObjectSchema f(Class<? extends RealmModel> clazz) {
        // A schema cached under either class is reused. Otherwise an ImmutableRealmObjectSchema is
        // built from the table and the column info and cached under the mapped class.
        RealmObjectSchema objectSchema = c.get(clazz);
        if (objectSchema != null) {
            return objectSchema;
        }
        Class modelClass = Util.a(clazz);
        if (!modelClass.equals(clazz)) {
            objectSchema = c.get(modelClass);
        }
        if (objectSchema == null) {
            Table table = g(clazz);
            a_2 realmInstance = f;
            // The table is fetched and cached before this guard, so a missing g throws only after
            // the table map has been filled.
            a();
            ma.c_2 columnInfo = g.a(modelClass);
            ImmutableRealmObjectSchema immutableSchema =
                    new ImmutableRealmObjectSchema(realmInstance, this, table, columnInfo);
            c.put(modelClass, immutableSchema);
            objectSchema = immutableSchema;
        }
        if (!modelClass.equals(clazz)) {
            c.put(clazz, objectSchema);
        }
        return objectSchema;
    }

    /**
     * Returns the {@link Table} that backs the given class.
     */
    public Table g(Class<? extends RealmModel> clazz) {
        // Follows the same two-key pattern as f. A miss fetches the table from f.k, using the name
        // that f.i.j.j gives for the mapped class after conversion by Table.s.
        Table table = b.get(clazz);
        if (table != null) {
            return table;
        }
        Class modelClass = Util.a(clazz);
        if (!modelClass.equals(clazz)) {
            table = b.get(modelClass);
        }
        if (table == null) {
            String internalTableName = Table.s(f.i.j.j(modelClass));
            table = f.k.getTable(internalTableName);
            b.put(modelClass, table);
        }
        if (!modelClass.equals(clazz)) {
            b.put(clazz, table);
        }
        return table;
    }

    public Table h(String className) {
        // Keyed by the converted name rather than by className, and kept apart from the
        // class-keyed map b.
        String tableName = Table.s(className);
        Table table = a.get(tableName);
        if (table != null) {
            return table;
        }
        table = f.k.getTable(tableName);
        a.put(tableName, table);
        return table;
    }

    public abstract RealmObjectSchema c(String className);

    @Nullable
    public abstract RealmObjectSchema d(String className);

    public abstract Set<RealmObjectSchema> e();
}
