// Stand-in for Realm Java's io.realm.MutableRealmObjectSchema under the tree's obfuscated name b0_2.
package io.realm;

import io.realm.internal.Table;

public class b0_2 extends RealmObjectSchema {
    b0_2(a_2 realm, f1_2 schema, Table table) {
        super(realm, schema, table);
    }
}
