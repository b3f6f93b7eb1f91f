/*
 * Backs a managed ProductOption object with a row of the Culture table, which holds an integer
 * cultureID used as the primary key, two strings and two nullable booleans. The static block
 * declares that schema, the nested column-info class holds the column keys, and A7 fills
 * proxyState and columnInfo from the thread-local object context, which must be set while a proxy
 * is built. copyOrUpdate either binds a proxy to an existing row found by cultureID or creates a
 * new row, while createDetachedCopy copies a row back into a plain ProductOption. cultureID can be
 * set only during construction, and any later set throws.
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

import ma.c_2;
import ma.j_2;
import ma.l_2;

public class v2_2 extends com.belrito.base.model.ProductOption implements j_2 {

    /**
     * Column keys for the five Culture columns, resolved by name from the schema; super(5, true)
     * is given the same count as the key fields declared here.
     */
    public static final class CultureColumnInfo extends c_2 {
        public long cultureIDIndex;
        public long cultureCodeIndex;
        public long cultureNameIndex;
        public long isDefaultIndex;
        public long isPublishedIndex;

        public CultureColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Culture");
            this.cultureIDIndex = a("cultureID", "cultureID", objectSchemaInfo);
            this.cultureCodeIndex = a("cultureCode", "cultureCode", objectSchemaInfo);
            this.cultureNameIndex = a("cultureName", "cultureName", objectSchemaInfo);
            this.isDefaultIndex = a("isDefault", "isDefault", objectSchemaInfo);
            this.isPublishedIndex = a("isPublished", "isPublished", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from src into dst. Both arguments must be this column-info
         * type, or the casts throw ClassCastException. Each new column needs its own line here.
         */
        @Override
        public final void b(c_2 src, c_2 dst) {
            final CultureColumnInfo srcInfo = (CultureColumnInfo) src;
            final CultureColumnInfo dstInfo = (CultureColumnInfo) dst;
            dstInfo.cultureIDIndex = srcInfo.cultureIDIndex;
            dstInfo.cultureCodeIndex = srcInfo.cultureCodeIndex;
            dstInfo.cultureNameIndex = srcInfo.cultureNameIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.isPublishedIndex = srcInfo.isPublishedIndex;
        }
    }

    /**
     * Schema that the realm is expected to declare for Culture; it is built once, when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned by A7; every accessor takes its column keys from here.
     */
    public CultureColumnInfo columnInfo;
    /**
     * Filled once by A7 and read by every accessor, toString and hashCode.
     */
    public ProxyState<com.belrito.base.model.ProductOption> proxyState;

    static {
        // cultureID is the only INTEGER property and the only one given true as its fourth
        // argument, which matches its primary-key handling in realmSet$cultureID and copyOrUpdate.
        // The other four are two strings and two booleans, and there are no computed properties.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("cultureID", "", Property.a(RealmFieldType.INTEGER, true), true,
                false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("cultureCode", "", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("cultureName", "", Property.a(stringType, false), false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        persistedProperties[3] = Property.nativeCreatePersistedProperty("isDefault", "", Property.a(booleanType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("isPublished", "", Property.a(booleanType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Culture", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * proxyState must already be set by the time this body runs; copyOrUpdate sets the object
     * context before each construction for that reason.
     */
    public v2_2() {
        proxyState.finishConstruction();
    }

    /**
     * Builds proxyState from the thread-local context, taking column info, realm, row, the
     * default-value flag and the excluded fields from it. The null check makes later calls do
     * nothing.
     */
    @Override
    public void A7() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CultureColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.belrito.base.model.ProductOption>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the proxy state, which is null until A7 has run.
     */
    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }


    /**
     * The stored long is narrowed to int, so only its low 32 bits survive; a stored 4294967301
     * would read as 5.
     */
    @Override
    public int realmGet$cultureID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cultureIDIndex);
    }

    /**
     * During construction any value is ignored, whatever the default-value flag says. After
     * construction there is no path that writes, and the call always ends by throwing what w_2.a
     * returns for this realm and message.
     */
    @Override
    public void realmSet$cultureID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // the primary key field is not allowed to change its value.
        throw com.google.crypto.tink.internal.w_2.a(proxyState.getRealm$realm(),
                "Primary key field 'cultureID' cannot be changed after object was created.");
    }

    /**
     * The realm check runs before the string at the cultureCode column is read.
     */
    @Override
    public String realmGet$cultureCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cultureCodeIndex);
    }

    /**
     * During construction a value is kept only if the context accepted default values; null and
     * non-null go to separate table calls with this column and the row's object key. After
     * construction the realm is checked and null goes through setNull, anything else through
     * setString.
     */
    @Override
    public void realmSet$cultureCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final l_2 row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().H(columnInfo.cultureCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.cultureCodeIndex, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cultureCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cultureCodeIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$cultureCode, against the cultureName column.
     */
    @Override
    public String realmGet$cultureName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cultureNameIndex);
    }

    /**
     * Same construction and null handling as realmSet$cultureCode, applied to the cultureName
     * column.
     */
    @Override
    public void realmSet$cultureName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final l_2 row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().H(columnInfo.cultureNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.cultureNameIndex, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cultureNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cultureNameIndex, value);
        }
    }

    /**
     * Null is checked first because the column can hold no value; otherwise the stored boolean is
     * boxed, so callers see three states: true, false or null.
     */
    @Override
    public Boolean realmGet$isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    /**
     * Same construction-time rule as the string setters, with a different table call for non-null
     * values; after construction a non-null value is unboxed into setBoolean and null goes through
     * setNull.
     */
    @Override
    public void realmSet$isDefault(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final l_2 row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().H(columnInfo.isDefaultIndex, row.getObjectKey(), true);
            } else {
                row.getTable().C(columnInfo.isDefaultIndex, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, value);
        }
    }

    /**
     * Same three-state read as realmGet$isDefault, against the isPublished column.
     */
    @Override
    public Boolean realmGet$isPublished() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPublishedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPublishedIndex);
    }

    /**
     * Same handling as realmSet$isDefault, applied to the isPublished column.
     */
    @Override
    public void realmSet$isPublished(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final l_2 row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().H(columnInfo.isPublishedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().C(columnInfo.isPublishedIndex, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPublishedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPublishedIndex, value);
        }
    }

    /**
     * Copies a managed object into a plain ProductOption and returns null past maxDepth or for a
     * null input. The cache keeps one copy per source along with the depth at which it was made.
     * Example: an object first copied at depth 2 returns the stored copy at depth 4, but at depth
     * 0 the same instance has its depth lowered to 0 and its fields copied again.
     */
    public static com.belrito.base.model.ProductOption createDetachedCopy(com.belrito.base.model.ProductOption realmObject, int currentDepth, int maxDepth, Map<RealmModel, j_2.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        j_2.a_2<RealmModel> cachedObject = cache.get(realmObject);
        com.belrito.base.model.ProductOption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belrito.base.model.ProductOption();
            cache.put(realmObject, new j_2.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.belrito.base.model.ProductOption) cachedObject.b;
            }
            unmanagedObject = (com.belrito.base.model.ProductOption) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The source must implement j_2 or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((j_2) realmObject).Mb().getRealm$realm();

        // The target's runtime class is ProductOption, so the cultureID setter called here is
        // ProductOption's own and not the throwing one in this class.
        unmanagedObject.realmSet$cultureID(realmObject.realmGet$cultureID());
        unmanagedObject.realmSet$cultureCode(realmObject.realmGet$cultureCode());
        unmanagedObject.realmSet$cultureName(realmObject.realmGet$cultureName());
        unmanagedObject.realmSet$isDefault(realmObject.realmGet$isDefault());
        unmanagedObject.realmSet$isPublished(realmObject.realmGet$isPublished());
        return unmanagedObject;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy in a realm with the same path,
     * and throws IllegalArgumentException when that realm's h differs. Otherwise, with update set,
     * it looks for an existing row by cultureID; the update flag is turned off when none is found,
     * so the insert branch runs. The cache makes a source met twice in one call yield the same
     * proxy.
     */
    public static com.belrito.base.model.ProductOption copyOrUpdate(Realm realm, CultureColumnInfo columnInfo, com.belrito.base.model.ProductOption object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        if (object instanceof j_2 && !RealmObject.isFrozen(object)) {
            j_2 proxy = (j_2) object;
            if (proxy.Mb().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.Mb().getRealm$realm();
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrito.base.model.ProductOption) cachedRealmObject;
        }

        // Stays null until a proxy is bound to an existing row or created for a new one.
        com.belrito.base.model.ProductOption realmObject = null;
        // Example: cultureID 7 with no stored row gives -1, update becomes false, and a new row
        // with cultureID 7 is built below. A hit binds a proxy to that row and caches it before
        // the values are passed on.
        if (update) {
            Table table = realm.getTable(com.belrito.base.model.ProductOption.class);
            long objKey = table.h(columnInfo.cultureIDIndex, object.realmGet$cultureID());
            if (objKey == -1L) {
                // no stored row has this primary key, so a new one is created below
                update = false;
            } else {
                // The context is cleared in finally, so an exception thrown while the proxy is
                // built does not leave it set for the next proxy on this thread.
                try {
                    UncheckedRow uncheckedRow = table.t(objKey);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.set(realm, uncheckedRow, columnInfo, false, excludeFields);
                    v2_2 realmObjectProxy = new v2_2();
                    realmObject = realmObjectProxy;
                    cache.put(object, realmObjectProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // All five values, including the cultureID that was just used for the lookup, go to a new
        // builder for the ProductOption table, which is finished with T() rather than O(); the
        // proxy bound above is what gets returned.
        if (update) {
            Table table = realm.getTable(com.belrito.base.model.ProductOption.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.m(columnInfo.cultureIDIndex, object.realmGet$cultureID());

            builder.L(columnInfo.cultureCodeIndex, object.realmGet$cultureCode());

            builder.L(columnInfo.cultureNameIndex, object.realmGet$cultureName());

            builder.c(columnInfo.isDefaultIndex, object.realmGet$isDefault());

            builder.c(columnInfo.isPublishedIndex, object.realmGet$isPublished());

            builder.T();
        } else {
            // Insert path: a cache hit returns the earlier proxy; otherwise the five values go to
            // a new builder, and O() returns the UncheckedRow that the new proxy is bound to.
            j_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (com.belrito.base.model.ProductOption) cachedCopy;
            } else {
                Table table = realm.getTable(com.belrito.base.model.ProductOption.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.m(columnInfo.cultureIDIndex, object.realmGet$cultureID());

                builder.L(columnInfo.cultureCodeIndex, object.realmGet$cultureCode());

                builder.L(columnInfo.cultureNameIndex, object.realmGet$cultureName());

                builder.c(columnInfo.isDefaultIndex, object.realmGet$isDefault());

                builder.c(columnInfo.isPublishedIndex, object.realmGet$isPublished());

                UncheckedRow uncheckedRow = builder.O();
                // The context is set before new v2_2() because A7 takes the realm, row and column
                // info from it, and it is cleared right after so the next proxy on this thread
                // does not reuse it.
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                c_2 newColumnInfo = realm.getSchema().getColumnInfo(com.belrito.base.model.ProductOption.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.set(realm, uncheckedRow, newColumnInfo, false, excludeFields);
                v2_2 realmObjectProxy = new v2_2();
                copyContext.clear();
                // Cached so that later references to the same source in this copy return this
                // proxy instead of inserting again.
                cache.put(object, realmObjectProxy);
                realmObject = realmObjectProxy;
            }
        }
        return realmObject;
    }

    /**
     * Example output: Culture =
     * proxy[{cultureID:7},{cultureCode:en-US},{cultureName:null},{isDefault:true},{isPublished:null}].
     * cultureID is an int and is appended directly, while the other fields print "null" when
     * absent.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Culture = proxy[");
        stringBuilder.append("{cultureID:");
        stringBuilder.append(realmGet$cultureID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cultureCode:");
        stringBuilder.append(realmGet$cultureCode() != null ? realmGet$cultureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cultureName:");
        stringBuilder.append(realmGet$cultureName() != null ? realmGet$cultureName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault() != null ? realmGet$isDefault() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublished:");
        stringBuilder.append(realmGet$isPublished() != null ? realmGet$isPublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses only row identity: realm path, the table name from r() and the object key. A key below
     * 2^32, such as 42, passes through the fold unchanged, since 42 ^ 0 = 42.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().r();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
