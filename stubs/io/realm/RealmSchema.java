// Stand-in for Realm Java's io.realm.RealmSchema (f1_2 is the tree's obfuscated copy of its base): tables and
// column keys of the generated proxies. The in-memory store does not use it; it exists for the proxies.
package io.realm;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema extends f1_2 {
    public final ma.b_2 columnIndices;

    RealmSchema(BaseRealm realm) {
        super(realm instanceof a_2 ? (a_2) realm : null, new ma.b_2());
        this.columnIndices = g;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return g(clazz);
    }

    public void checkColumnInfo() {
        a();
    }

    public void checkColumnKeyInfo() {
        a();
    }

    public void checkColumnInfoSet() {
        a();
    }

    public void checkColumnIndices() {
        a();
    }

    public <T extends io.realm.internal.ColumnInfo> T getColumnInfo(Class<?> clazz) {
        return g.a(clazz);
    }

    @Override
    public RealmObjectSchema c(String className) {
        throw new UnsupportedOperationException("This schema is immutable: " + className);
    }

    @Override
    public RealmObjectSchema d(String className) {
        return null;
    }

    @Override
    public Set<RealmObjectSchema> e() {
        return new LinkedHashSet<>();
    }
}
