// Stand-in for Realm Java's io.realm.ImmutableRealmObjectSchema under the tree's obfuscated name v_2.
package io.realm;

import io.realm.internal.Table;

public class v_2 extends RealmObjectSchema {
    v_2(a_2 realm, f1_2 schema, Table table, ma.c_2 columnInfo) {
        super(realm, schema, table);
    }
}
