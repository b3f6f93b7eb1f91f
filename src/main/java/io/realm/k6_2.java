/*
 * Maps an IndexedItem onto a four-column SocialMediaAccount table: a static block declares the
 * schema, the nested a_2 resolves column indices by name, and each instance reads and writes one
 * backing row through its ProxyState. A proxy gets its realm, row, column info, flag and exclude
 * list in A7 from the thread-local context io.realm.a_2.o. copyOrUpdate fills that context before
 * each `new k6_2()` and resets it afterwards, so the context must be set before construction and
 * cleared after it. copyOrUpdate returns the object unchanged, reuses a cached copy, updates a row
 * found by primary key, or inserts a new row, while createDetachedCopy copies the other way into a
 * plain IndexedItem. equals and hashCode identify an object by realm path, table name and object
 * key.
 */
package io.realm;

import com.belrito.base.model.IndexedItem;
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
public class k6_2 extends IndexedItem
        implements ma.j_2 {

    /**
     * Built once in the static block below and not changed afterwards; it describes the table to
     * the native schema layer.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The array length of 4 must equal the number of properties filled in below and the count
        // passed to super in a_2; the empty computed array means there are no backlink properties.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // id is the only property created with true in the first flag after its type, which
        // matches its primary-key treatment in setId and copyOrUpdate; the three string columns
        // get false.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, false), true, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("type", "", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("name", "", Property.a(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("value", "", Property.a(stringType, false), false, false);
        // The table name here must be the same string a_2 passes to schemaInfo.a, or the column
        // lookup there finds a different class.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SocialMediaAccount", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Both fields stay null until A7 runs; every getter and setter dereferences them, so a proxy
     * used before A7 fails with a NullPointerException.
     */
    public k6_2.a_2 columnInfo;
    public ProxyState<IndexedItem> proxyState;



    /**
     * Holds the native column index of each field, resolved by name from the live schema, so
     * accessors never depend on declaration order.
     */
    public static final class a_2 extends ma.c_2 {

        public long idColIndex;
        public long typeColIndex;
        public long nameColIndex;
        public long valueColIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 is the column count and must agree with the persisted property array in the
            // static block.
            super(4,true);

            // Each a(...) call below resolves one column by its internal and public name; both are
            // the same here because no field is renamed.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SocialMediaAccount");
            this.idColIndex =
                    a("id", "id",objectSchemaInfo);
            this.typeColIndex =
                    a("type", "type",objectSchemaInfo);
            this.nameColIndex =
                    a("name", "name",objectSchemaInfo);
            this.valueColIndex =
                    a("value", "value",objectSchemaInfo);

        }
        @SuppressWarnings("fallthrough")
        @Override
        public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
            // Both arguments are cast to this class, so passing column info of another model
            // throws ClassCastException instead of copying wrong indices.
            final k6_2.a_2 src = (k6_2.a_2) rawSrc;
            final k6_2.a_2 dst = (k6_2.a_2) rawDst;
            dst.idColIndex = src.idColIndex;
            dst.typeColIndex = src.typeColIndex;
            dst.nameColIndex = src.nameColIndex;
            dst.valueColIndex = src.valueColIndex;
        }
    }

    public k6_2() {
        proxyState.b();
    }

    @SuppressWarnings("cast")
    @Override
    public void A7() {
        // Makes A7 idempotent: a second call keeps the existing state rather than reading the
        // thread-local context again.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the last caller stored in the thread-local context; copyOrUpdate sets all
        // five fields just before construction, and a stale context would bind this proxy to the
        // wrong row.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.columnInfo = (k6_2.a_2) context.c;
        this.proxyState = new ProxyState<IndexedItem>(this);
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    @Override
    public ProxyState<?> Mb() {
        return this.proxyState;
    }

    @Override
    public Integer getId() {
        this.proxyState.d.f();
        // A null id cell gives null; otherwise the stored long is narrowed to int, so out-of-range
        // values wrap, e.g. 4294967301 (2^32 + 5) is returned as 5.
        if (this.proxyState.c.isNull(columnInfo.idColIndex)) {
            return null;
        }
        return (int) this.proxyState.c.getLong(columnInfo.idColIndex);
    }

    @Override
    public void setId(Integer value) {
        // While the state is in construction mode (b true) the call does nothing; after that every
        // call throws, so the primary key cannot change once the row exists.
        if (this.proxyState.b) {
            // Ignored while the object is under construction
            return;
        }

        throw com.google.crypto.tink.internal.w_2.a(this.proxyState.d,
                "Primary key field 'id' cannot be changed after object was created.");

    }

    @Override
    public String getType() {
        this.proxyState.d.f();
        return this.proxyState.c.getString(columnInfo.typeColIndex);
    }

    @Override
    public void setType(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final ma.l_2 row = this.proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.typeColIndex, this.proxyState.c.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.typeColIndex, this.proxyState.c.getObjectKey(), value, true);
            return;
        }
        // Outside construction mode the write goes through the row accessor, with null mapped to
        // setNull rather than passed to setString.
        this.proxyState.d.f();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.typeColIndex);
            return;
        }
        this.proxyState.c.setString(columnInfo.typeColIndex, value);
    }

    @Override
    public String getName() {
        this.proxyState.d.f();
        return this.proxyState.c.getString(columnInfo.nameColIndex);
    }

    @Override
    public void setName(String value) {
        // Same two-mode write as setType, applied to the name column.
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final ma.l_2 row = this.proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.nameColIndex, this.proxyState.c.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.nameColIndex, this.proxyState.c.getObjectKey(), value, true);
            return;
        }
        this.proxyState.d.f();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.nameColIndex);
            return;
        }
        this.proxyState.c.setString(columnInfo.nameColIndex, value);
    }

    @Override
    public String getValue() {
        this.proxyState.d.f();
        return this.proxyState.c.getString(columnInfo.valueColIndex);
    }

    @Override
    public void setValue(String value) {
        // Same two-mode write as setType, applied to the value column.
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final ma.l_2 row = this.proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.valueColIndex, this.proxyState.c.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.valueColIndex, this.proxyState.c.getObjectKey(), value, true);
            return;
        }
        this.proxyState.d.f();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.valueColIndex);
            return;
        }
        this.proxyState.c.setString(columnInfo.valueColIndex, value);
    }


    public static IndexedItem copyOrUpdate(Realm realm, k6_2.a_2 columnInfo, IndexedItem object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // A proxy that passes the b1_2.Le check and has a realm is checked first: one from a realm
        // whose h differs throws, and one from a realm with an equal path is returned as is.
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 objectProxy = (ma.j_2) object;
            if (objectProxy.Mb().d != null) {
                io.realm.a_2 otherRealm = objectProxy.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = io.realm.a_2.o;
        final io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) contextHolder.get();
        // The cache maps each source object to its proxy, so a source met twice in one copy yields
        // the same proxy rather than a second row.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IndexedItem) cachedRealmObject;
        }

        IndexedItem realmObject = null;
        // With update set, the primary key decides between update and insert: i looks up the null
        // key, h looks up the numeric one, and -1 means no such row, which switches to the insert
        // branch.
        if (update) {
            // Look up an existing row by primary key
            Table table = realm.p.g(IndexedItem.class);
            long pkColumnIndex = columnInfo.idColIndex;
            Number id = object.getId();
            long rowIndex;
            if (id == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, id.longValue());
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The finally block resets the context even if construction throws, so no later
                // proxy on this thread reads this row by mistake.
                try {
                    UncheckedRow row = table.t(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    localContext.a = realm;
                    localContext.b = row;
                    localContext.c = columnInfo;
                    localContext.d = false;
                    localContext.e = excludeFields;
                    realmObject = new k6_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    localContext.a();
                }
            }
        }

        // Update path: the builder writes all four values and T applies them to the existing row;
        // the proxy returned is the one created and cached in the lookup step.
        if (update) {
            Table table = realm.p.g(IndexedItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.idColIndex, object.getId());
            builder.L(columnInfo.typeColIndex, object.getType());
            builder.L(columnInfo.nameColIndex, object.getName());
            builder.L(columnInfo.valueColIndex, object.getValue());
            builder.T();
        } else {
            ma.j_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (IndexedItem) cachedCopy;
            } else {
                // Insert path: O creates a new row from the four values. Column info comes from
                // the schema after a() instead of the columnInfo parameter, and the context is set
                // before and reset after constructing the proxy that is cached and returned.
                Table table = realm.p.g(IndexedItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.m(columnInfo.idColIndex, object.getId());
                builder.L(columnInfo.typeColIndex, object.getType());
                builder.L(columnInfo.nameColIndex, object.getName());
                builder.L(columnInfo.valueColIndex, object.getValue());
                UncheckedRow row = builder.O();
                io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) contextHolder.get();
                f1_2 schema = realm.p;
                schema.a();
                ma.c_2 modelColumnInfo = schema.g.a(IndexedItem.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext.a = realm;
                objectContext.b = row;
                objectContext.c = modelColumnInfo;
                objectContext.d = false;
                objectContext.e = excludeFields;
                realmObject = new k6_2();
                objectContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    public static IndexedItem createDetachedCopy(IndexedItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // A null source, or a depth beyond maxDepth, gives null, which ends recursion from any
        // parent that links here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2 cachedObject = cache.get(realmObject);
        IndexedItem unmanagedObject;
        // The cache stores the depth at which each copy was made. A copy made at the same or a
        // shallower depth is returned unchanged; one made deeper is reused, its depth lowered and
        // its fields rewritten, e.g. first seen at depth 3 and later at depth 1.
        if (cachedObject == null) {
            unmanagedObject = new IndexedItem();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (IndexedItem)cachedObject.b;
            }
            unmanagedObject = (IndexedItem)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((ma.j_2) realmObject).Mb().d;
        // Copies the four scalar values through the plain object's setters; there are no links, so
        // depth affects only the cache entry.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setValue(realmObject.getValue());

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and object key with the usual 17/31 scheme; the long key is
        // folded by XORing its two halves, e.g. key 2^32 gives 1, and key 5 gives 5.
        String realmName = this.proxyState.d.i.c;
        String tableName = this.proxyState.c.getTable().r();
        long rowIndex = this.proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass or plain IndexedItem is never equal to a
        // proxy.
        if (o == null || k6_2.class != o.getClass()) return false;

        k6_2 aSocialMediaAccount = (k6_2)o;

        io.realm.a_2 realm = this.proxyState.d;
        io.realm.a_2 otherRealm = aSocialMediaAccount.proxyState.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are unequal when their realms differ in H() or are at
        // different version IDs, even if path, table and key match.
        if (realm.H() != otherRealm.H()) return false;

        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = this.proxyState.c.getTable().r();
        String otherTableName = aSocialMediaAccount.proxyState.c.getTable().r();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.c.getObjectKey() != aSocialMediaAccount.proxyState.c.getObjectKey()) return false;


        return true;
    }

    @Override
    public String toString() {
        // An object failing the b1_2.Me check prints as "Invalid object" instead of reading its
        // row; otherwise the helper calls append each field inside braces, writing "null" for null
        // values.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.g_2.b("SocialMediaAccount = proxy[", "{id:");
        o1_2.a(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{type:");
        androidx.room.a_2.a(stringBuilder, getType() != null ? getType() : "null", "}", ",", "{name:");
        androidx.room.a_2.a(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{value:");
        return android.support.v4.media.e_2.b(stringBuilder, getValue() != null ? getValue() : "null", "}", "]");
    }
}
