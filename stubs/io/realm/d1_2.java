// Stand-in for Realm Java's io.realm.RealmObjectSchema under the tree's obfuscated name d1_2 (its base).
package io.realm;

import io.realm.internal.Table;

public abstract class d1_2 {
    public final a_2 a;
    public final f1_2 b;
    public final Table c;

    d1_2(a_2 realm, f1_2 schema, Table table) {
        this.a = realm;
        this.b = schema;
        this.c = table;
    }

    public String getClassName() {
        return c.getClassName();
    }
}
