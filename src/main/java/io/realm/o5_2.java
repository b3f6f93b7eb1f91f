/*
 * Binds the RealmInt table, which has the single integer column val, to ItemSortOrder objects. A
 * static block builds the schema, and a_2 resolves the key. Each proxy reads and writes one row
 * through ProxyState i and key set h, both filled by A7 from the thread-local context. Ne inserts
 * a new row unless the object is already in this realm or cached. Oe makes unmanaged copies down
 * to a depth limit. equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.belrito.base.model.ItemSortOrder;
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

public class o5_2 extends ItemSortOrder
        implements ma.j_2 {

    // schema of the "RealmInt" table
    public static final OsObjectSchemaInfo j;

    // column keys of this object
    public o5_2.a_2 h;
    // managed state of this object
    public ProxyState<ItemSortOrder> i;

    /**
     * Holds the one column key; b copies it, and both arguments must be a_2 or the casts throw.
     */
    public static final class a_2 extends ma.c_2 {

        // val column
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            // val is looked up in the RealmInt schema entry by the same name the static block
            // registers.
            this.e = a("val", "val", schemaInfo.a("RealmInt"));
        }

        @Override
        public final void b(ma.c_2 src, ma.c_2 dst) {
            final o5_2.a_2 srcInfo = (o5_2.a_2) src;
            ((o5_2.a_2) dst).e = srcInfo.e;
        }
    }

    static {
        long[] properties = new long[1];
        long[] extraProperties = new long[0];
        // val passes true to Property.a and false for both trailing flags.
        properties[0] = Property.nativeCreatePersistedProperty("val", "", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmInt", false, null);
        OsObjectSchemaInfo.a(info.a, properties, extraProperties);
        j = info;
    }

    public o5_2() {
        i.b();
    }

    @Override
    public void A7() {
        // Returns early once i is set. Otherwise this thread's context fields a, b, d and e go to
        // ProxyState d, c, e and f, and context field c becomes h.
        if (this.i != null) {
            return;
        }
        final io.realm.a_2.b_2 realmObjectContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.h = (o5_2.a_2) realmObjectContext.c;
        ProxyState state = new ProxyState<>(this);
        this.i = state;
        state.d = realmObjectContext.a;
        state.c = realmObjectContext.b;
        state.e = realmObjectContext.d;
        state.f = realmObjectContext.e;
    }


    @Override
    public int D0() {
        // The stored long is cast to int, so only its low 32 bits survive.
        i.d.f();
        return (int) i.c.getLong(h.e);
    }

    @Override
    public void c6(int value) {
        ProxyState<ItemSortOrder> state = this.i;
        // With state.b set, the write is skipped unless state.e is true, and then goes through the
        // table by object key with G. Otherwise d.f() runs and the row is set directly. The int
        // widens to long on either path.
        if (state.b) {
            if (!state.e) {
                return;
            }
            final ma.l_2 row = state.c;
            row.getTable().G(h.e, row.getObjectKey(), value, true);
            return;
        }

        state.d.f();
        this.i.c.setLong(h.e, value);
    }

    @Override
    public ProxyState<?> Mb() {
        return i;
    }

    /**
     * Returns object itself when it is a proxy from a realm with the same h and path, and throws
     * for a different h. Otherwise it returns a cached copy if there is one, or else inserts a row
     * holding val and caches its proxy.
     */
    public static ItemSortOrder Ne(Realm realm, o5_2.a_2 columnInfo, ItemSortOrder object, boolean update,
            Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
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
        final io.realm.a_2.b_2 objContext = (io.realm.a_2.b_2) localContexts.get();
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSortOrder) cachedRealmObject;
        }

        ma.j_2 cachedCopy = cache.get(object);
        ItemSortOrder realmObject;
        if (cachedCopy != null) {
            realmObject = (ItemSortOrder) cachedCopy;
        } else {
            // builder.O() creates the row. columnInfo only supplies the val key here; the proxy's
            // key set comes from schema.g after schema.a().
            Table table = realm.p.g(ItemSortOrder.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.e, object.D0());
            UncheckedRow row2 = builder.O();
            final io.realm.a_2.b_2 objContext2 = (io.realm.a_2.b_2) localContexts.get();
            f1_2 schema = realm.p;
            schema.a();
            ma.c_2 columnInfo2 = schema.g.a(ItemSortOrder.class);
            List<String> excludeFields = Collections.emptyList();
            objContext2.a = realm;
            objContext2.b = row2;
            objContext2.c = columnInfo2;
            objContext2.d = false;
            objContext2.e = excludeFields;
            realmObject = new o5_2();
            objContext2.a();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, for example depth 3
     * with max 2. The cache records the shallowest depth at which each managed object was copied.
     */
    public static ItemSortOrder Oe(ItemSortOrder realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            ma.j_2.a_2 cachedObject = cache.get(realmObject);
            ItemSortOrder unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ItemSortOrder();
                cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.a) {
                    return (ItemSortOrder) cachedObject.b;
                }
                unmanagedObject = (ItemSortOrder) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((ma.j_2) realmObject).Mb().d;
            // Only val is copied, read through the managed getter and written with the unmanaged
            // object's c6.
            unmanagedObject.c6(realmObject.D0());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when path, H(), version ID, table name and object key all match, as in n4_2.
        if (this == o) {
            return true;
        }
        if (o == null || o5_2.class != o.getClass()) {
            return false;
        }
        o5_2 aItemSortOrder = (o5_2) o;

        io.realm.a_2 realm = this.i.d;
        io.realm.a_2 otherRealm = aItemSortOrder.i.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.H() != otherRealm.H()) {
            return false;
        }
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = i.c.getTable().r();
        String otherTableName = aItemSortOrder.i.c.getTable().r();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return i.c.getObjectKey() == aItemSortOrder.i.c.getObjectKey();

    }

    @Override
    public int hashCode() {
        // Uses the same 17/31 combination over the fields equals checks; an object key of 5 folds
        // to 5.
        ProxyState<ItemSortOrder> state = this.i;
        String realmName = state.d.i.c;
        String tableName = state.c.getTable().r();
        long objKey = this.i.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Gives Invalid object when b1_2.Me(this) is false; otherwise val is appended between
        // {val: and }, and the text closes with ].
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        return android.support.v4.media.g_2.b("RealmInt = proxy[", "{val:").append(D0()).append("}").append("]")
                .toString();
    }
}
