/*
 * Binds a model object to one row of the ApplicationMessage table and routes its getters and
 * setters to that row's five columns: id, count, message, type and isRead. The nested a_2 holds
 * the column keys looked up from the schema. A7 takes the realm, row, column keys and a field-name
 * list from the thread-local context in io.realm.a_2.o, so that context must be filled before a
 * proxy binds. Ne copies a plain object into a realm or updates the row that shares its id, Oe
 * turns a bound object back into a detached copy, and the static block declares the schema that
 * a_2 reads.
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

@SuppressWarnings("all")
public class r1_2 extends com.belrito.base.model.CategoryRef
    implements ma.j_2 {

    /**
     * Holds one column key per field, read by name from the ApplicationMessage schema: e is id, f
     * is count, g is message, h is type and i is isRead. Every accessor below picks its column
     * through these keys.
     */
    public static final class a_2 extends ma.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 here, the five keys looked up below and the five properties in the static
            // block all describe the same columns, so adding a field means changing all three.
            super(5, true);
            // This name must be the same string that the static block gives to OsObjectSchemaInfo,
            // because that block is where this table's properties are declared.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ApplicationMessage");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("count", "count", objectSchemaInfo);
            this.g = a("message", "message", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
            this.i = a("isRead", "isRead", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
            final r1_2.a_2 src = (r1_2.a_2) rawSrc;
            final r1_2.a_2 dst = (r1_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Column keys for the bound row, taken from the context's c field in A7.
     */
    public r1_2.a_2 l;
    /**
     * Binding state created in A7: d holds the realm, c the row, e the context's d flag and f the
     * context's field-name list, which Ne sets to an empty list.
     */
    public ProxyState<com.belrito.base.model.CategoryRef> m;

    public r1_2() {
        m.b();
    }

    @Override
    public void A7() {
        if (m != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.l = (r1_2.a_2) context.c;
        ProxyState<com.belrito.base.model.CategoryRef> state = new ProxyState<>(this);
        this.m = state;
        state.d = context.a;
        state.c = context.b;
        state.e = context.d;
        state.f = context.e;
    }

    @Override
    public String C() {
        m.d.f();
        return m.c.getString(l.g);
    }

    @Override
    public void F(String value) {
        ProxyState<com.belrito.base.model.CategoryRef> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().H(l.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(l.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        if (value == null) {
            this.m.c.setNull(l.g);
            return;
        }
        this.m.c.setString(l.g, value);
    }

    @Override
    public boolean c3() {
        m.d.f();
        return m.c.getBoolean(l.i);
    }

    @Override
    public void H9(boolean value) {
        ProxyState<com.belrito.base.model.CategoryRef> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            row.getTable().C(l.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        this.m.c.setBoolean(l.i, value);
    }

    @Override
    public ProxyState<?> Mb() {
        return m;
    }

    @Override
    public String Z5() {
        m.d.f();
        return m.c.getString(l.f);
    }

    @Override
    public void X1(String value) {
        ProxyState<com.belrito.base.model.CategoryRef> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().H(l.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(l.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        if (value == null) {
            this.m.c.setNull(l.f);
            return;
        }
        this.m.c.setString(l.f, value);
    }

    @Override
    public String a() {
        m.d.f();
        return m.c.getString(l.e);
    }

    @Override
    public void b(String value) {
        ProxyState<com.belrito.base.model.CategoryRef> proxyState = this.m;
        // the primary key cannot be changed once the object is created
        if (!proxyState.b) {
            throw com.google.crypto.tink.internal.w_2.a(proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String f() {
        m.d.f();
        return m.c.getString(l.h);
    }

    @Override
    public void g(String value) {
        ProxyState<com.belrito.base.model.CategoryRef> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().H(l.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(l.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        if (value == null) {
            this.m.c.setNull(l.h);
            return;
        }
        this.m.c.setString(l.h, value);
    }

    /**
     * Builds a detached CategoryRef holding the same five values, or null for a null source or
     * when currentDepth exceeds maxDepth. The cache maps each source to the depth and copy it was
     * first made at, so a source seen twice yields one copy. For example, a source cached at depth
     * 3 and met again at depth 1 keeps its copy, has its depth lowered to 1 and its fields copied
     * again, while meeting it again at depth 4 returns the copy at once.
     */
    public static com.belrito.base.model.CategoryRef Oe(com.belrito.base.model.CategoryRef realmSource, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        ma.j_2.a_2 cachedObject = cache.get(realmSource);
        com.belrito.base.model.CategoryRef unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belrito.base.model.CategoryRef();
            cache.put(realmSource, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.belrito.base.model.CategoryRef) cachedObject.b;
            }
            unmanagedObject = (com.belrito.base.model.CategoryRef) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((ma.j_2) realmSource).Mb().d;
        // Values pass through the detached object's own setters, one per column, in schema order.
        unmanagedObject.b(realmSource.a());
        unmanagedObject.X1(realmSource.Z5());
        unmanagedObject.F(realmSource.C());
        unmanagedObject.g(realmSource.f());
        unmanagedObject.H9(realmSource.c3());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks first, so an object rejected by b1_2.Me returns the fixed text without reading
        // any column.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.g_2.b("ApplicationMessage = proxy[", "{id:");
        androidx.room.a_2.a(stringBuilder, a() != null ? a() : "null", "}", ",", "{count:");
        androidx.room.a_2.a(stringBuilder, Z5() != null ? Z5() : "null", "}", ",", "{message:");
        androidx.room.a_2.a(stringBuilder, C() != null ? C() : "null", "}", ",", "{type:");
        androidx.room.a_2.a(stringBuilder, f() != null ? f() : "null", "}", ",", "{isRead:");
        return stringBuilder.append(c3()).append("}").append("]").toString();
    }

    /**
     * Copies a CategoryRef into realm or, with update set, writes over the row whose id matches.
     * An object already bound to a realm with the same h value and the same i.c string comes back
     * unchanged, while one bound to a realm with a different h throws. The cache, keyed by the
     * source object, makes a repeated object map to a single proxy within one copy.
     */
    public static com.belrito.base.model.CategoryRef Ne(Realm realm, r1_2.a_2 columnInfo, com.belrito.base.model.CategoryRef object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 proxy = (ma.j_2) object;
            if (proxy.Mb().d != null) {
                io.realm.a_2 otherRealm = proxy.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal localContexts = io.realm.a_2.o;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) localContexts.get();
        // A source that was already handled earlier in this copy returns its proxy without
        // touching the table.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrito.base.model.CategoryRef) cachedRealmObject;
        }

        com.belrito.base.model.CategoryRef realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look for an existing row with the same primary key
            Table table = realm.p.g(com.belrito.base.model.CategoryRef.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.a();
            long objKey;
            // A null id is looked up with table.i and any other value with table.j. A result of -1
            // means no row has that id, which turns the update into a plain insert below.
            if (value == null) {
                objKey = table.i(pkColumnIndex);
            } else {
                objKey = table.j(pkColumnIndex, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The context fields are set just before the proxy is constructed so that A7 binds
                // it to the found row. objectContext.a() sits in finally so it runs even if
                // table.t or the constructor throws.
                try {
                    UncheckedRow row = table.t(objKey);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new r1_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For an existing row, all five columns, id included, are handed to the builder and
        // written with builder.T(). The proxy returned is the one bound to that row above.
        if (canUpdate) {
            Table table = realm.p.g(com.belrito.base.model.CategoryRef.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.L(columnInfo.e, object.a());
            builder.L(columnInfo.f, object.Z5());
            builder.L(columnInfo.g, object.C());
            builder.L(columnInfo.h, object.f());
            builder.c(columnInfo.i, object.c3());

            builder.T();
        } else {
            // We could not update so create a new object
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (com.belrito.base.model.CategoryRef) cachedRealmObject;
            } else {
                Table table = realm.p.g(com.belrito.base.model.CategoryRef.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.L(columnInfo.e, object.a());
                builder.L(columnInfo.f, object.Z5());
                builder.L(columnInfo.g, object.C());
                builder.L(columnInfo.h, object.f());
                builder.c(columnInfo.i, object.c3());

                // The row that builder.O() returns is bound through the context using column info
                // taken from realm.p's g after schema.a(), not from the columnInfo argument. The
                // new proxy is then cached under the source object.
                UncheckedRow row = builder.O();
                io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) localContexts.get();
                f1_2 schema = realm.p;
                schema.a();
                ma.c_2 rowColumnInfo = schema.g.a(com.belrito.base.model.CategoryRef.class);
                List<String> excludeFields = Collections.emptyList();
                rowContext.a = realm;
                rowContext.b = row;
                rowContext.c = rowColumnInfo;
                rowContext.d = false;
                rowContext.e = excludeFields;
                realmObject = new r1_2();
                rowContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Schema of the ApplicationMessage table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo n;

    static {
        // Holds one property handle per column, in the order id, count, message, type, isRead.
        // Only id passes true as the fourth argument of nativeCreatePersistedProperty, which is
        // the primary-key flag in Realm's property API, and this is why Ne searches rows by id.
        long[] properties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        properties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(stringType, false), true, false);
        properties[1] = Property.nativeCreatePersistedProperty("count", "", Property.a(stringType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("message", "", Property.a(stringType, false), false, false);
        properties[3] = Property.nativeCreatePersistedProperty("type", "", Property.a(stringType, false), false, false);
        // isRead is the only BOOLEAN column, and its Property.a call passes true where the string
        // columns pass false.
        properties[4] = Property.nativeCreatePersistedProperty("isRead", "", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ApplicationMessage", false, null);
        OsObjectSchemaInfo.a(info.a, properties, computedProperties);
        n = info;
    }

}
