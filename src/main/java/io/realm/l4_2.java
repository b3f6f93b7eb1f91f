/*
 * Backs a PriceRange with a row in a table whose schema is built in the static block, named
 * Location, with two float columns: latitude and longitude. The nested a_2 resolves each column's
 * index from that schema. A7 binds the instance to the realm, row and column info held in the
 * context returned by io.realm.a_2.o.get(), and the getters and setters then read and write the
 * row through those indices. copyOrUpdate turns a plain object into a new row plus proxy, reusing
 * cached results, and createDetachedCopy copies both values back into a new PriceRange. hashCode
 * and equals depend on the realm path, table name and object key, never on field values.
 */
package io.realm;

import com.belrito.base.model.PriceRange;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class l4_2 extends PriceRange
    implements RealmObjectProxy {

    /**
     * Maps each field to its column index in the Location object schema; every getter and setter
     * reads the index from here instead of resolving the name again.
     */
    public static final class a_2 extends ColumnInfo {
        public long latitudeIndex;
        public long longitudeIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Location");
            this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
        }
    }

    public a_2 columnInfo;
    /**
     * Stays null until A7 runs, and every accessor dereferences it, so A7 has to be called before
     * any get or set.
     */
    public ProxyState<PriceRange> proxyState;

    public l4_2() {
        proxyState.b();
    }

    @Override
    public void A7() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<PriceRange>(this);
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$latitude() {
        proxyState.d.f();
        // The null test comes before getFloat, whose result is cast to float and boxed, so only
        // this branch can return null.
        if (proxyState.c.isNull(columnInfo.latitudeIndex)) {
            return null;
        }
        return (float) proxyState.c.getFloat(columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(Float value) {
        // With proxyState.b set, the write skips proxyState.d.f() and goes to the table directly,
        // or is dropped entirely when proxyState.e is false; otherwise f() runs first and the
        // row's own setters are used.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.latitudeIndex, row.getObjectKey(), true);
            } else {
                Table table = row.getTable();
                long columnKey = columnInfo.latitudeIndex;
                long objectKey = row.getObjectKey();
                float floatValue = value;
                table.d();
                Table.nativeSetFloat(table.a_5, columnKey, objectKey, floatValue, true);
            }
        } else {
            proxyState.d.f();
            if (value == null) {
                proxyState.c.setNull(columnInfo.latitudeIndex);
            } else {
                proxyState.c.setFloat(columnInfo.latitudeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$longitude() {
        proxyState.d.f();
        if (proxyState.c.isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return (float) proxyState.c.getFloat(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(Float value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.longitudeIndex, row.getObjectKey(), true);
            } else {
                Table table = row.getTable();
                long columnKey = columnInfo.longitudeIndex;
                long objectKey = row.getObjectKey();
                float floatValue = value;
                table.d();
                Table.nativeSetFloat(table.a_5, columnKey, objectKey, floatValue, true);
            }
        } else {
            proxyState.d.f();
            if (value == null) {
                proxyState.c.setNull(columnInfo.longitudeIndex);
            } else {
                proxyState.c.setFloat(columnInfo.longitudeIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Registers both float properties in this order and bundles them into a schema named
        // Location with no computed properties; each array's size must match the number of
        // properties written into it.
        long[] propertyPtrs = new long[2];
        long[] computedPropertyPtrs = new long[0];
        RealmFieldType type = RealmFieldType.FLOAT;
        // add persisted property fields
        propertyPtrs[0] = Property.nativeCreatePersistedProperty("latitude", "", Property.a(type, false), false, false);
        propertyPtrs[1] = Property.nativeCreatePersistedProperty("longitude", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Location", false, null);
        OsObjectSchemaInfo.a(info.a, propertyPtrs, computedPropertyPtrs);
        schemaInfo = info;
    }

    /**
     * Returns the object itself when it is a proxy for which b1_2.Le is false and it is bound to a
     * realm with the same path. Throws when that realm's h differs from this one's. Otherwise it
     * returns the proxy already cached for the object, or builds a new row and proxy.
     */
    public static PriceRange copyOrUpdate(Realm realm, a_2 columnInfo, PriceRange object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !b1_2.Le(object)) {
            final ProxyState parentProxyState = ((RealmObjectProxy) object).Mb();
            if (parentProxyState.d != null) {
                final io.realm.a_2 parentRealm = parentProxyState.d;
                // This test runs before the path test, so a differing h throws even when both
                // realms share a path.
                if (parentRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (parentRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        // The cache is keyed by the source object, so a source met twice in one copy run yields
        // the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PriceRange) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        PriceRange realmObject;
        if (cachedCopy != null) {
            realmObject = (PriceRange) cachedCopy;
        } else {
            Table table = realm.p.g(PriceRange.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.latitudeIndex, object.realmGet$latitude());
            builder.j(columnInfo.longitudeIndex, object.realmGet$longitude());
            UncheckedRow row = builder.O();
            final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
            f1_2 schema = realm.p;
            schema.a();
            ColumnInfo rowColumnInfo = schema.g.a(PriceRange.class);
            List<String> excludeFields = Collections.emptyList();
            // The context is filled before the proxy is constructed because A7 copies exactly
            // these fields into the proxy state; the new row becomes the proxy's row and false
            // becomes proxyState.e.
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            realmObject = new l4_2();
            context.a();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    public static PriceRange createDetachedCopy(PriceRange realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 2, depths 0 to 2 are copied and depth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        PriceRange unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PriceRange();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // the cached copy is reused unless this visit reaches it at a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (PriceRange) cachedObject.b;
            }
            // Example: cached at depth 3 and reached again at depth 1, the same copy is refilled
            // and its depth becomes 1, so a later visit at depth 2 returns it as is.
            unmanagedObject = (PriceRange) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Mb().d;
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // Builds text like Location = proxy[{latitude:1.5},{longitude:null}], calling each getter
        // twice; when b1_2.Me returns false, only Invalid object comes back.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Location = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("latitude");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("longitude");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in realm path, table name and object key with factor 31, with
        // null strings adding 0; the key is XOR-folded from 64 to 32 bits, so key 5 adds 5.
        String realmName = proxyState.d.i.c;
        String tableName = proxyState.c.getTable().r();
        long objKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies share the realm path, the value of H(), the version ID from
        // k and the table name, and hold the same object key; field values are never compared.
        if (this == o) return true;
        if (o == null) return false;
        if (l4_2.class != o.getClass()) {
           return false;
        }

        l4_2 other = (l4_2)o;

        final io.realm.a_2 realm = this.proxyState.d;
        final io.realm.a_2 otherRealm = other.proxyState.d;
        final String path = realm.i.c;
        final String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.H() != otherRealm.H()) {
            return false;
        }

        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.getTable().r();
        String otherTableName = other.proxyState.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
    }

}
