/*
 * Maps one row of the "Language" object schema onto a model object through a managed proxy with
 * four columns: a string primary key id, the strings description and language, and a boolean
 * published. Column keys are resolved by name into a_2, and A7 fills the proxy state from a
 * thread-local context that Ne sets just before it constructs a proxy. Every getter calls f() on
 * the realm, then reads row l.c. Ne copies a plain object into a realm, either by matching an
 * existing row on its primary key or by building a new one. equals and hashCode identify an object
 * by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class j4_2 extends com.belrito.base.model.SavedAddressModel implements ma.j_2 {

    /**
     * Holds the column keys of the Language table, looked up by property name from the schema
     * info; these property names must match the ones registered in the static block that builds m.
     */
    public static final class a_2 extends ma.c_2 {
        // column keys of id, description, language and published
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns resolved below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Language");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("description", "description", objectSchemaInfo);
            this.g = a("language", "language", objectSchemaInfo);
            this.h = a("published", "published", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 other, ma.c_2 other2) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) other2;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    // column keys of this table
    public a_2 k;
    // realm, row and construction state of this object
    public ProxyState<com.belrito.base.model.SavedAddressModel> l;

    public j4_2() {
        l.b();
    }

    @Override
    @SuppressWarnings("cast")
    public void A7() {
        // Only the first call takes effect, so the state taken from the context is never replaced.
        if (l != null) {
            return;
        }
        // The context is only populated while Ne is building a proxy, between filling its fields
        // and calling its a() method, so A7 must run inside that window.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        k = (a_2) context.c;
        l = new ProxyState<com.belrito.base.model.SavedAddressModel>(this);
        // d is the realm, c the row, e whether setters may write during construction, and f the
        // list of fields to exclude.
        l.d = context.a;
        l.c = context.b;
        l.e = context.d;
        l.f = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String a() {
        l.d.f();
        return (java.lang.String) l.c.getString(k.e);
    }

    @Override
    public void b(String value) {
        // While l.b is set, the primary key write is ignored; otherwise the id can never be
        // changed through this setter, because new rows get their id from the builder in Ne.
        if (l.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and we can't allow it to change once it has been set
        throw com.google.crypto.tink.internal.w_2.a(l.d, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String y() {
        l.d.f();
        return (java.lang.String) l.c.getString(k.f);
    }

    @Override
    public void v(String value) {
        // While l.b is set and l.e is false, the value is dropped; Ne always passes false in
        // context.d, so proxies it creates ignore these writes until construction ends.
        if (l.b) {
            if (!l.e) {
                return;
            }
            final ma.l_2 row = l.c;
            if (value == null) {
                row.getTable().H(k.f, row.getObjectKey(), true);
            } else {
                row.getTable().I(k.f, row.getObjectKey(), value, true);
            }
        } else {
            // The normal path checks the realm first and then writes to the row, clearing the
            // column for null.
            l.d.f();
            if (value == null) {
                l.c.setNull(k.f);
            } else {
                l.c.setString(k.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String A2() {
        l.d.f();
        return (java.lang.String) l.c.getString(k.g);
    }

    @Override
    public void Qd(String value) {
        if (l.b) {
            if (!l.e) {
                return;
            }
            final ma.l_2 row = l.c;
            if (value == null) {
                row.getTable().H(k.g, row.getObjectKey(), true);
            } else {
                row.getTable().I(k.g, row.getObjectKey(), value, true);
            }
        } else {
            l.d.f();
            if (value == null) {
                l.c.setNull(k.g);
            } else {
                l.c.setString(k.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean i0() {
        l.d.f();
        return (boolean) l.c.getBoolean(k.h);
    }

    @Override
    public void xd(boolean value) {
        if (l.b) {
            if (!l.e) {
                return;
            }
            final ma.l_2 row = l.c;
            // A primitive boolean cannot be null, so there is no null branch here.
            row.getTable().C(k.h, row.getObjectKey(), value, true);
        } else {
            l.d.f();
            l.c.setBoolean(k.h, value);
        }
    }

    /**
     * Ne reads this state on other proxies to find their realm.
     */
    @Override
    public ProxyState<?> Mb() {
        return l;
    }

    public static final OsObjectSchemaInfo m;

    static {
        // persisted properties: id (primary key), description, language, published; no computed ones
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];

        // Only id gets true as the fourth argument; the flag passed with the type is false for the
        // three strings, whose setters accept null, and true for the primitive boolean.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("description", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("language", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("published", "", Property.a(RealmFieldType.BOOLEAN, true), false, false);

        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Language", false, null);
        // Registers both property arrays on the native schema object through its handle info.a.
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        m = info;
    }

    /* Proxy support methods */
    public static com.belrito.base.model.SavedAddressModel Ne(Realm realm, a_2 columnInfo, com.belrito.base.model.SavedAddressModel newObject, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // A proxy that already has a realm is either rejected, if that realm has a different h, or
        // returned unchanged, if both realms share a path, because it already lives there.
        if (newObject instanceof ma.j_2 && !b1_2.Le(newObject)) {
            ma.j_2 proxy = (ma.j_2) newObject;
            if (proxy.Mb().d != null) {
                io.realm.a_2 externalRealm = proxy.Mb().d;
                if (externalRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (externalRealm.i.c.equals(realm.i.c)) {
                    return newObject;
                }
            }
        }
        io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        // The cache maps each source object to its copy, so an object reached twice during one
        // copy produces only one row.
        ma.j_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belrito.base.model.SavedAddressModel) cachedRealmObject;
        }

        com.belrito.base.model.SavedAddressModel realmObject = null;
        if (update) {
            Table table = realm.p.g(com.belrito.base.model.SavedAddressModel.class);
            long pkColumnIndex = columnInfo.e;
            String value = newObject.a();
            long objKey;

            // A null id is looked up with i, and a non-null one with j on the primary key column.
            if (value == null) {
                objKey = table.i(pkColumnIndex);
            } else {
                objKey = table.j(pkColumnIndex, value);
            }
            // -1 means that no row has this primary key
            if (objKey == -1L) {
                // No row matched, so the copy falls through to the insert branch; for example,
                // update=true with an unknown id creates a new row instead of updating one.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.t(objKey);
                    List<String> excludeFields = Collections.emptyList();
                    localContext.a = realm;
                    localContext.b = row;
                    localContext.c = columnInfo;
                    localContext.d = false;
                    localContext.e = excludeFields;
                    realmObject = new j4_2();
                    cache.put(newObject, (ma.j_2) realmObject);
                } finally {
                    localContext.a();
                }
            }
        }

        if (update) {
            Table table = realm.p.g(com.belrito.base.model.SavedAddressModel.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All four columns, the id included, are filled from the source object, and T() then
            // applies them; the proxy made above for the matched row is returned.
            builder.L(columnInfo.e, newObject.a());
            builder.L(columnInfo.f, newObject.y());
            builder.L(columnInfo.g, newObject.A2());
            builder.c(columnInfo.h, newObject.i0());

            builder.T();

            return realmObject;
        } else {
            // The cache is checked again before inserting, in case this object was stored while
            // its fields were being read.
            ma.j_2 cached = cache.get(newObject);
            if (cached != null) {
                return (com.belrito.base.model.SavedAddressModel) cached;
            } else {
                Table table = realm.p.g(com.belrito.base.model.SavedAddressModel.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.L(columnInfo.e, newObject.a());
                builder.L(columnInfo.f, newObject.y());
                builder.L(columnInfo.g, newObject.A2());
                builder.c(columnInfo.h, newObject.i0());
                // O() creates the new row that the proxy below wraps.
                UncheckedRow row = builder.O();
                io.realm.a_2.b_2 localContext2 = (io.realm.a_2.b_2) io.realm.a_2.o.get();
                f1_2 mediator = realm.p;
                mediator.a();
                // The column info for the proxy is taken from the mediator rather than from the
                // columnInfo argument.
                ma.c_2 columnInfo2 = mediator.g.a(com.belrito.base.model.SavedAddressModel.class);
                List<String> excludeFields = Collections.emptyList();
                localContext2.a = realm;
                localContext2.b = row;
                localContext2.c = columnInfo2;
                localContext2.d = false;
                localContext2.e = excludeFields;
                realmObject = new j4_2();
                // The context is reset right after the constructor and its A7 call have used it.
                localContext2.a();
                cache.put(newObject, (ma.j_2) realmObject);
                return realmObject;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || j4_2.class != o.getClass()) { return false; }
        j4_2 aLanguage = (j4_2)o;

        io.realm.a_2 realm = l.d;
        io.realm.a_2 otherRealm = aLanguage.l.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two objects are equal only when they share the realm path, the H() state, the version
        // ID, the table name and the object key.
        if (realm.H() != otherRealm.H()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) { return false; }

        String tableName = l.c.getTable().r();
        String otherTableName = aLanguage.l.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (l.c.getObjectKey() != aLanguage.l.c.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = l.d.i.c;
        String tableName = l.c.getTable().r();
        long objKey = l.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int; for example, a key of 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that fails the b1_2.Me check is printed as "Invalid object" without reading
        // its row.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Language = proxy[");
        stringBuilder.append("{id:");
        // Null strings print as "null", giving output such as Language =
        // proxy[{id:x},{description:null},{language:y},{published:true}].
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(y() != null ? y() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(A2() != null ? A2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{published:");
        stringBuilder.append(i0());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
