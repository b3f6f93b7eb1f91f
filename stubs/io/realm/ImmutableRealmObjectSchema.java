// Stand-in for Realm Java's io.realm.ImmutableRealmObjectSchema.
package io.realm;

import io.realm.internal.Table;

public class ImmutableRealmObjectSchema extends RealmObjectSchema {
    /**
     * columnInfo is dropped, unlike Realm Java, which keeps it.
     */
    ImmutableRealmObjectSchema(a_2 realm, f1_2 schema, Table table, ma.c_2 columnInfo) {
        super(realm, schema, table);
    }
}
