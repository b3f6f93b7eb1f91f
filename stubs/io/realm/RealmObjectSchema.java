// Stand-in for Realm Java's io.realm.RealmObjectSchema (the base of its mutable and immutable object schemas).
package io.realm;

import io.realm.internal.Table;

public abstract class RealmObjectSchema {
    RealmObjectSchema(a_2 realm, f1_2 schema, Table table) {
    }
}
