// Stand-in for Realm Java's io.realm.RealmObjectSchema under the tree's obfuscated name d1_2 (its base).
package io.realm;

import io.realm.internal.Table;

public abstract class d1_2 {
    d1_2(a_2 realm, f1_2 schema, Table table) {
    }
}
