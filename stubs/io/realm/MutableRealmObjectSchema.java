// Stand-in for Realm Java's io.realm.MutableRealmObjectSchema.
package io.realm;

import io.realm.internal.Table;

public class MutableRealmObjectSchema extends RealmObjectSchema {
    MutableRealmObjectSchema(a_2 realm, f1_2 schema, Table table) {
        // Unlike Realm's, the base constructor here ignores the realm, schema and table and keeps
        // none of them.
        super(realm, schema, table);
    }
}
