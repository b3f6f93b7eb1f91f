/*
 * Builds RealmObjectSchema views over the tables of one Realm: c creates a table, d wraps an
 * existing one or gives null, and e lists every table. Each view is a MutableRealmObjectSchema
 * tied to the realm f, so the three methods share the tables that f.k exposes.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class c0_2 extends f1_2 {

    public c0_2(a_2 realm) {
        super(realm, null);
    }

    @Override
    public RealmObjectSchema c(String className) {
        // Names are checked by b with this message before any table work.
        b(className, "Null or empty class names are not allowed");
        String tableName = Table.s(className);
        int length = className.length();
        int maxLength = Table.k;
        // The limit is tested against the class name's length, not the derived table name's, and
        // the message reports the limit and the given length.
        if (length > maxLength) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(maxLength),
                    Integer.valueOf(className.length())));
        }
        a_2 realm = this.f;
        return new MutableRealmObjectSchema(realm, this, realm.k.createTable(tableName));
    }

    @Override
    public RealmObjectSchema d(String className) {
        b(className, "Null or empty class names are not allowed");
        String tableName = Table.s(className);
        // A missing table gives null instead of an exception, and e relies on that to skip names.
        if (!f.k.hasTable(tableName)) {
            return null;
        }
        Table table = f.k.getTable(tableName);
        return new MutableRealmObjectSchema(f, this, table);
    }

    @Override
    public Set<RealmObjectSchema> e() {
        String[] tableNames = f.k.getTablesNames();
        int length = tableNames.length;
        // LinkedHashSet keeps the order of getTablesNames in the result.
        Set<RealmObjectSchema> objectSchemas = new LinkedHashSet<>(length);
        for (int index = 0; index < length; index++) {
            // Each table name passes through Table.l before d, which then applies Table.s to it
            // again; tables for which d gives null are left out.
            RealmObjectSchema objectSchema = d(Table.l(tableNames[index]));
            if (objectSchema != null) {
                objectSchemas.add(objectSchema);
            }
        }
        return objectSchemas;
    }
}
