/*
 * Binds the LoyaltyResponse table to CounterEntry objects. A static block builds the four-column
 * schema, and a_2 resolves the column keys. Each proxy reads and writes one row through its
 * ProxyState l and its key set k. Every accessor dereferences l and k, so A7 must have filled both
 * from the thread-local context in io.realm.a_2.o, which Ne populates just before constructing a
 * proxy. Ne copies a CounterEntry into a Realm, either rewriting the row with the same id or
 * inserting a new one. equals and hashCode identify a proxy by realm path, table name and object
 * key.
 */
package io.realm;

import com.belrito.base.model.CounterEntry;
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

/**
 * Each instance wraps one row, reached as l.c; its fields k and l stay null until A7 runs.
 */
public class n4_2 extends CounterEntry
        implements ma.j_2 {

    // schema of the "LoyaltyResponse" table
    public static final OsObjectSchemaInfo m;

    // column keys of this object
    public n4_2.a_2 k;
    // managed state of this object
    public ProxyState<CounterEntry> l;

    /**
     * Holds one long key per LoyaltyResponse column, looked up by the same names the static block
     * registers.
     */
    public static final class a_2 extends ma.c_2 {

        // id column
        public long e;
        // loyaltyToken column
        public long f;
        // growaveTimeStamp column
        public long g;
        // loyaltyLionDate column
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The first argument, 4, equals the number of column lookups that follow.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LoyaltyResponse");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("loyaltyToken", "loyaltyToken", objectSchemaInfo);
            this.g = a("growaveTimeStamp", "growaveTimeStamp", objectSchemaInfo);
            this.h = a("loyaltyLionDate", "loyaltyLionDate", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 src, ma.c_2 dst) {
            // The casts throw ClassCastException unless both key sets are a_2; all four keys are
            // copied, so a column added to a_2 has to be added here as well.
            final n4_2.a_2 srcInfo = (n4_2.a_2) src;
            final n4_2.a_2 dstInfo = (n4_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    static {
        // Property handles are built in column order: id, loyaltyToken, growaveTimeStamp,
        // loyaltyLionDate. Only id passes true to Property.a and as the fourth argument, and id
        // and growaveTimeStamp share the INTEGER type.
        long[] properties = new long[4];
        long[] extraProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        properties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(integerType, true), true, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        properties[1] = Property.nativeCreatePersistedProperty("loyaltyToken", "", Property.a(stringType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("growaveTimeStamp", "", Property.a(integerType, false), false, false);
        properties[3] = Property.nativeCreatePersistedProperty("loyaltyLionDate", "", Property.a(stringType, false), false, false);
        // The info object is created under the name LoyaltyResponse, given the four handles
        // through OsObjectSchemaInfo.a, and only then published in m.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "LoyaltyResponse", false, null);
        OsObjectSchemaInfo.a(info.a, properties, extraProperties);
        m = info;
    }

    public n4_2() {
        l.b();
    }

    @Override
    public void A7() {
        // Returns early once l is set, so later calls keep the first row and key set.
        if (this.l != null) {
            return;
        }
        // The context comes from a ThreadLocal, so A7 sees only values set on the same thread, as
        // Ne sets them right before calling new n4_2().
        final io.realm.a_2.b_2 realmObjectContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.k = (n4_2.a_2) realmObjectContext.c;
        ProxyState state = new ProxyState<>(this);
        this.l = state;
        // Context fields a, b, d and e go to ProxyState fields d, c, e and f; context field c
        // became the key set k above.
        state.d = realmObjectContext.a;
        state.c = realmObjectContext.b;
        state.e = realmObjectContext.d;
        state.f = realmObjectContext.e;
    }


    @Override
    public int a() {
        // Like every getter here, this calls l.d.f() before reading. The stored long is cast to
        // int, so 4294967301 (2^32 + 5) comes back as 5.
        l.d.f();
        return (int) l.c.getLong(k.e);
    }

    @Override
    public void J(int id) {
        ProxyState<CounterEntry> state = l;
        // Outside the state.b case, the call always throws the exception built by w_2.a, so the id
        // value passed is never written.
        if (state.b) {
            // default value of the primary key is always ignored.
            return;
        }

        throw com.google.crypto.tink.internal.w_2.a(state.d,
                "Primary key field 'id' cannot be changed after object was created.");
    }


    @Override
    public String i3() {
        l.d.f();
        return l.c.getString(k.f);
    }

    @Override
    public void le(String value) {
        ProxyState<CounterEntry> state = l;
        if (state.b) {
            if (!state.e) {
                return;
            }
            final ma.l_2 row = state.c;
            if (value == null) {
                row.getTable().H(k.f, row.getObjectKey(), true);
            } else {
                row.getTable().I(k.f, row.getObjectKey(), value, true);
            }
            return;
        }

        state.d.f();
        if (value == null) {
            l.c.setNull(k.f);
            return;
        }
        l.c.setString(k.f, value);
    }


    @Override
    public Long F4() {
        l.d.f();
        // A null column reads as null rather than 0; otherwise the long is boxed into a Long.
        if (l.c.isNull(k.g)) {
            return null;
        }
        return l.c.getLong(k.g);
    }

    @Override
    public void T5(Long value) {
        ProxyState<CounterEntry> state = l;
        // Same two-path pattern as le, with G writing the non-null long.
        if (state.b) {
            if (!state.e) {
                return;
            }
            final ma.l_2 row = state.c;
            if (value == null) {
                row.getTable().H(k.g, row.getObjectKey(), true);
            } else {
                row.getTable().G(k.g, row.getObjectKey(), value, true);
            }
            return;
        }

        state.d.f();
        if (value == null) {
            l.c.setNull(k.g);
            return;
        }
        l.c.setLong(k.g, value);
    }


    @Override
    public String D7() {
        l.d.f();
        return l.c.getString(k.h);
    }

    @Override
    public void x6(String value) {
        ProxyState<CounterEntry> state = l;
        // Same two-path pattern as le, applied to the loyaltyLionDate key.
        if (state.b) {
            if (!state.e) {
                return;
            }
            final ma.l_2 row = state.c;
            if (value == null) {
                row.getTable().H(k.h, row.getObjectKey(), true);
            } else {
                row.getTable().I(k.h, row.getObjectKey(), value, true);
            }
            return;
        }

        state.d.f();
        if (value == null) {
            l.c.setNull(k.h);
            return;
        }
        l.c.setString(k.h, value);
    }

    @Override
    public ProxyState<?> Mb() {
        // Ne reads another proxy's realm through the d field of the state returned here.
        return l;
    }

    /**
     * Returns a managed CounterEntry for object. The cache maps each source object to its copy, so
     * the same source met again in one copy pass yields the first copy.
     */
    public static CounterEntry Ne(Realm realm, n4_2.a_2 columnInfo, CounterEntry object, boolean update,
            Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // These checks run only for an object that implements ma.j_2, for which b1_2.Le returns
        // false, and whose realm d is not null.
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 proxy = (ma.j_2) object;
            if (proxy.Mb().d != null) {
                io.realm.a_2 otherRealm = proxy.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A realm with the same h and the same path i.c gets the object itself back, with
                // no copy; a different h has already thrown above.
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal localContexts = io.realm.a_2.o;
        final io.realm.a_2.b_2 objContext = (io.realm.a_2.b_2) localContexts.get();
        // A cache hit comes before both the id lookup and the insert, which keeps one copy per
        // source object.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CounterEntry) cachedRealmObject;
        }
        CounterEntry realmObject = null;
        if (update) {
            Table table = realm.p.g(CounterEntry.class);
            // Finds the row by id through table.h. A result of -1 turns update off, so the insert
            // branch below runs instead. Example: update is true and id 7 is absent, so rowIndex
            // is -1 and a new row is built.
            long rowIndex = table.h(columnInfo.e, object.a());
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.t(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled before new n4_2() so that the proxy picks up this
                    // realm, row and key set. objContext.a() sits in finally, so it runs even if
                    // construction throws.
                    objContext.a = realm;
                    objContext.b = row;
                    objContext.c = columnInfo;
                    objContext.d = false;
                    objContext.e = excludeFields;
                    realmObject = new n4_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objContext.a();
                }
            }
        }

        if (update) {
            // writes the new values into the existing row
            Table table = realm.p.g(CounterEntry.class);
            // The builder receives all four values in the same column order as the insert branch,
            // then T() is called; the proxy returned is the one cached above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.e, object.a());
            builder.L(columnInfo.f, object.i3());
            builder.r(columnInfo.g, object.F4());
            builder.L(columnInfo.h, object.D7());
            builder.T();
        } else {
            ma.j_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CounterEntry) cachedCopy;
            } else {
                Table table = realm.p.g(CounterEntry.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.m(columnInfo.e, object.a());
                builder.L(columnInfo.f, object.i3());
                builder.r(columnInfo.g, object.F4());
                builder.L(columnInfo.h, object.D7());
                // builder.O() returns the new row. The proxy's key set then comes from schema.g
                // after schema.a(), not from the columnInfo argument.
                UncheckedRow row = builder.O();
                final io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2) localContexts.get();
                f1_2 schema = realm.p;
                schema.a();
                ma.c_2 newColumnInfo = schema.g.a(CounterEntry.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.a = realm;
                newContext.b = row;
                newContext.c = newColumnInfo;
                newContext.d = false;
                newContext.e = excludeFields;
                realmObject = new n4_2();
                newContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when the realm path i.c, H(), the version ID from k, the
        // table name and the object key all match. Any other class, subclasses included, gives
        // false.
        if (this == o) {
            return true;
        }
        if (o == null || n4_2.class != o.getClass()) {
            return false;
        }
        n4_2 aLoyaltyResponse = (n4_2) o;

        io.realm.a_2 realm = this.l.d;
        io.realm.a_2 otherRealm = aLoyaltyResponse.l.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.H() != otherRealm.H()) {
            return false;
        }
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = l.c.getTable().r();
        String otherTableName = aLoyaltyResponse.l.c.getTable().r();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return l.c.getObjectKey() == aLoyaltyResponse.l.c.getObjectKey();

    }

    @Override
    public int hashCode() {
        // Hashes the path, table name and object key that equals also checks, so equal proxies
        // hash alike. The key is folded to an int by XOR of its halves: key 5 gives 5, and key -1
        // gives 0.
        String realmName = l.d.i.c;
        String tableName = l.c.getTable().r();
        long objKey = l.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Gives Invalid object before any getter runs. Otherwise each null column is shown as the
        // text null, and each non-null getter is called twice.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.g_2.b("LoyaltyResponse = proxy[", "{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loyaltyToken:");
        androidx.room.a_2.a(stringBuilder, i3() != null ? i3() : "null", "}", ",", "{growaveTimeStamp:");
        o1_2.a(stringBuilder, F4() != null ? F4() : "null", "}", ",", "{loyaltyLionDate:");
        return android.support.v4.media.e_2.b(stringBuilder, D7() != null ? D7() : "null", "}", "]");
    }

}
