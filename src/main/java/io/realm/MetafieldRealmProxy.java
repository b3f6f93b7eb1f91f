/*
 * Backs a stored Metafield row with the AttributeValue model. Each getter reads a string column
 * from the row held in proxyState, and each setter writes one, using the column keys held in
 * MetafieldColumnInfo. A7 binds a proxy to a realm, row, column info and default-value settings
 * taken from the thread-local context, which copyOrUpdate and copy fill in just before they create
 * the proxy. copyOrUpdate either reuses an existing row found by id and overwrites it through
 * update, or inserts a new row through copy. createDetachedCopy goes the other way and fills a
 * plain AttributeValue, while equals and hashCode identify a proxy by realm path, table name and
 * object key.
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

import com.belrito.base.model.AttributeValue;

public class MetafieldRealmProxy extends AttributeValue
    implements ma.j_2 {

    @Override
    public String getId() {
        proxyState.realm.f();
        // Every read and write in this class first calls proxyState.realm.f(), then addresses the
        // row through the column key resolved for that field in columnInfo.
        return proxyState.row.getString(columnInfo.idColumnKey);
    }

    @Override
    public void setId(String value) {
        // While the proxy is under construction, the value is dropped, because copy already passes
        // id to the builder when it creates the row. Any later call throws the exception built by
        // w_2.a, so a stored id never changes through this setter.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        } else {
            // Primary key cannot be changed after object was persisted
            throw com.google.crypto.tink.internal.w_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getNamespace() {
        proxyState.realm.f();
        return proxyState.row.getString(columnInfo.namespaceColumnKey);
    }

    @Override
    public void setNamespace(String value) {
        if (proxyState.underConstruction) {
            // acceptDefaultValue comes from the context's d flag, which copy and copyOrUpdate both
            // set to false, so on those paths the model's own field initializers never reach the
            // row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Under construction, the write goes through the row's table by column key and object
            // key, with null and non-null values taking separate table calls. setKey, setType and
            // setValue repeat the same pattern for their own columns.
            ma.l_2 row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.namespaceColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.namespaceColumnKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, a null value goes to setNull on the column; any other string is
        // written with setString.
        proxyState.realm.f();
        if (value == null) {
            proxyState.row.setNull(columnInfo.namespaceColumnKey);
            return;
        }
        proxyState.row.setString(columnInfo.namespaceColumnKey, value);
    }

    @Override
    public String getKey() {
        proxyState.realm.f();
        return proxyState.row.getString(columnInfo.keyColumnKey);
    }

    @Override
    public void setKey(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ma.l_2 row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.keyColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.keyColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.f();
        if (value == null) {
            proxyState.row.setNull(columnInfo.keyColumnKey);
            return;
        }
        proxyState.row.setString(columnInfo.keyColumnKey, value);
    }

    @Override
    public String getType() {
        proxyState.realm.f();
        return proxyState.row.getString(columnInfo.typeColumnKey);
    }

    @Override
    public void setType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ma.l_2 row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.typeColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.typeColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.f();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeColumnKey);
            return;
        }
        proxyState.row.setString(columnInfo.typeColumnKey, value);
    }

    @Override
    public String getValue() {
        proxyState.realm.f();
        return proxyState.row.getString(columnInfo.valueColumnKey);
    }

    @Override
    public void setValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ma.l_2 row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.valueColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.valueColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.f();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueColumnKey);
            return;
        }
        proxyState.row.setString(columnInfo.valueColumnKey, value);
    }

    /**
     * Built once when the class loads: the schema this proxy expects, with five string properties
     * on the class named Metafield.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, assigned from the context in A7 rather than in the
     * constructor.
     */
    public MetafieldColumnInfo columnInfo;
    /**
     * Stays null until A7 runs. A7 returns early when it is already set, so a proxy is bound to a
     * realm and row only once.
     */
    public ProxyState<AttributeValue> proxyState;

    public MetafieldRealmProxy() {
        proxyState.b();
    }

    @Override
    public void A7() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must already hold the realm (a), row (b), column info (c),
        // default flag (d) and excluded fields (e). copy and copyOrUpdate fill all five before
        // creating a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        this.columnInfo = (MetafieldColumnInfo) context.c;

        this.proxyState = new ProxyState<AttributeValue>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType fieldType = RealmFieldType.STRING;
        // Only id passes true as the fourth argument, and id is also the column copyOrUpdate uses
        // as pkColumnKey. All five properties share the STRING type.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(fieldType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("namespace", "", Property.a(fieldType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("key", "", Property.a(fieldType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("type", "", Property.a(fieldType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("value", "", Property.a(fieldType, false), false, false);
        // The class name Metafield here is the same name MetafieldColumnInfo passes to
        // schemaInfo.a when it resolves its keys.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Metafield", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        return info;
    }

    public static final class MetafieldColumnInfo extends ma.c_2 {
        public long idColumnKey;
        public long namespaceColumnKey;
        public long keyColumnKey;
        public long typeColumnKey;
        public long valueColumnKey;

        public MetafieldColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares five columns, one for each persisted property created in
            // createExpectedObjectSchemaInfo.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Metafield");
            this.idColumnKey = a("id", "id", objectSchemaInfo);
            this.namespaceColumnKey = a("namespace", "namespace", objectSchemaInfo);
            this.keyColumnKey = a("key", "key", objectSchemaInfo);
            this.typeColumnKey = a("type", "type", objectSchemaInfo);
            this.valueColumnKey = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 src, ma.c_2 dst) {
            // Copies all five column keys from src to dst; both arguments must be
            // MetafieldColumnInfo, or these casts throw ClassCastException.
            final MetafieldColumnInfo src2 = (MetafieldColumnInfo) src;
            final MetafieldColumnInfo dst2 = (MetafieldColumnInfo) dst;
            dst2.idColumnKey = src2.idColumnKey;
            dst2.namespaceColumnKey = src2.namespaceColumnKey;
            dst2.keyColumnKey = src2.keyColumnKey;
            dst2.typeColumnKey = src2.typeColumnKey;
            dst2.valueColumnKey = src2.valueColumnKey;
        }
    }

    @SuppressWarnings("all")
    public static AttributeValue copyOrUpdate(Realm realm, MetafieldColumnInfo columnInfo, AttributeValue object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy is returned unchanged when its realm has the same path
        // (i.c) as the target. A proxy whose realm has a different h value is rejected with
        // IllegalArgumentException before any cache or table access.
        if (object instanceof ma.j_2 && !RealmObject.Le(object)) {
            ma.j_2 objectProxy = (ma.j_2) object;
            if (objectProxy.Mb().realm != null) {
                BaseRealm otherRealm = objectProxy.Mb().realm;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // The cache maps source objects to the proxies already produced in this run, so an object
        // reached twice yields a single proxy.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttributeValue) cachedRealmObject;
        }

        AttributeValue realmObject = null;
        boolean canUpdate = update;
        // With update set, the id decides between overwriting and inserting: a null id is looked
        // up with table.i, a string id with table.j, and -1 means no match. Example: update is
        // true and id "m7" is absent, so the lookup gives -1, canUpdate becomes false, and the
        // call ends in copy, which inserts a new row.
        if (canUpdate) {
            Table table = realm.p.g(AttributeValue.class);
            long pkColumnKey = columnInfo.idColumnKey;
            Object value = object.getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnKey);
            } else {
                rowIndex = table.j(pkColumnKey, (String) value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.t(rowIndex);
                    List<String> excludeFields = Collections.emptyList();

                    // The context is filled just before the proxy is created so that A7 binds it
                    // to the found row. localContext.a() sits in a finally block so it runs even
                    // if construction throws.
                    localContext.a = realm;
                    localContext.b = row;
                    localContext.c = columnInfo;
                    localContext.d = false;
                    localContext.e = excludeFields;

                    realmObject = new MetafieldRealmProxy();
                    // The proxy is cached before update runs, so other references to the same
                    // source object in this run reuse it.
                    cache.put(object, (ma.j_2) realmObject);
                } finally {
                    localContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all five values of newObject, id included, and returns a proxy
     * over that row. A cache hit returns the earlier proxy without inserting anything.
     */
    private static AttributeValue copy(Realm realm, MetafieldColumnInfo columnInfo, AttributeValue newObject, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        ma.j_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttributeValue) cachedRealmObject;
        } else {
            Table table = realm.p.g(AttributeValue.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.L(columnInfo.idColumnKey, newObject.getId());
            builder.L(columnInfo.namespaceColumnKey, newObject.getNamespace());
            builder.L(columnInfo.keyColumnKey, newObject.getKey());
            builder.L(columnInfo.typeColumnKey, newObject.getType());
            builder.L(columnInfo.valueColumnKey, newObject.getValue());

            // builder.O() produces the new row; the proxy can only be created after this, because
            // the context has to carry that row.
            UncheckedRow row = builder.O();
            BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema schema = realm.p;
            schema.a();
            localContext.a = realm;
            localContext.b = row;
            // Column info here comes from schema.g after schema.a(), not from the columnInfo
            // argument.
            localContext.c = schema.g.a(AttributeValue.class);
            localContext.d = false;
            localContext.e = Collections.emptyList();

            MetafieldRealmProxy realmObjectCopy = new MetafieldRealmProxy();
            localContext.a();
            // Caching the new proxy means later references to newObject in the same run get this
            // instance instead of a second row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes every field of newObject, id included, onto the existing row through one builder and
     * builder.T(). It then returns the proxy passed in, which is the same instance copyOrUpdate
     * already cached.
     */
    private static AttributeValue update(Realm realm, MetafieldColumnInfo columnInfo, AttributeValue realmObject, AttributeValue newObject, Set<ImportFlag> flags) {
        Table table = realm.p.g(AttributeValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.L(columnInfo.idColumnKey, newObject.getId());
        builder.L(columnInfo.namespaceColumnKey, newObject.getNamespace());
        builder.L(columnInfo.keyColumnKey, newObject.getKey());
        builder.L(columnInfo.typeColumnKey, newObject.getType());
        builder.L(columnInfo.valueColumnKey, newObject.getValue());
        builder.T();
        return realmObject;
    }

    public static AttributeValue createDetachedCopy(AttributeValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // Returns null beyond maxDepth or for null input. Example: maxDepth 1 with currentDepth 2
        // gives null, while currentDepth 0 proceeds to copy the fields.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2<RealmModel> cachedObject = cache.get(realmObject);
        AttributeValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttributeValue();
            cache.put(realmObject, new ma.j_2.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy recorded at the same or a shallower depth is returned as is. One
            // recorded deeper, say at 3 when now at 1, is reused but refilled, and its depth is
            // lowered to 1, so later checks compare against the shallowest visit.
            if (currentDepth >= cachedObject.a) {
                return (AttributeValue) cachedObject.b;
            }
            unmanagedObject = (AttributeValue) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((ma.j_2) realmObject).Mb().realm;
        // unmanagedObject is a plain AttributeValue, so these are the model's own setters and
        // touch no row.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setNamespace(realmObject.getNamespace());
        unmanagedObject.setKey(realmObject.getKey());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setValue(realmObject.getValue());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The fields are read only when RealmObject.Me(this) is true; otherwise the fixed text is
        // returned without touching the row.
        if (!RealmObject.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.g_2.b("Metafield = proxy[", "{id:");
        // A null field is printed as the word null rather than skipped, so all five labels always
        // appear, in schema order.
        androidx.room.a_2.a(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{namespace:");
        androidx.room.a_2.a(stringBuilder, getNamespace() != null ? getNamespace() : "null", "}", ",", "{key:");
        androidx.room.a_2.a(stringBuilder, getKey() != null ? getKey() : "null", "}", ",", "{type:");
        androidx.room.a_2.a(stringBuilder, getType() != null ? getType() : "null", "}", ",", "{value:");
        return android.support.v4.media.e_2.b(stringBuilder, getValue() != null ? getValue() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Combines the same identity parts that equals compares (realm path, table name, object
        // key), starting at 17 and multiplying by 31 for each part. The long key is folded by
        // xoring its two halves, so key 5 contributes 5 and key 2^32 contributes 1.
        String realmName = proxyState.realm.i.c;
        String tableName = proxyState.row.getTable().r();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact MetafieldRealmProxy instances can compare equal, so a plain AttributeValue
        // never equals a proxy.
        if (o == null || MetafieldRealmProxy.class != o.getClass()) return false;

        MetafieldRealmProxy aMetafield = (MetafieldRealmProxy)o;

        String path = proxyState.realm.i.c;
        String otherPath = aMetafield.proxyState.realm.i.c;
        // Paths are compared with null treated as equal to null; table names get the same
        // treatment below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Both proxies must also agree on realm.H() and on the version ID of realm.k, so the same
        // row read at two different versions does not count as equal.
        if (proxyState.realm.H() != aMetafield.proxyState.realm.H()) return false;
        if (!proxyState.realm.k.getVersionID().equals(aMetafield.proxyState.realm.k.getVersionID())) return false;

        String tableName = proxyState.row.getTable().r();
        String otherTableName = aMetafield.proxyState.row.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object keys are compared last, after the cheaper realm and table checks have passed.
        if (proxyState.row.getObjectKey() != aMetafield.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
