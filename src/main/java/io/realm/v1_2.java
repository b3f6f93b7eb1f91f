/*
 * Backs a managed NameAlias object with a row of the AutomatedDiscountCode table, which holds two
 * string columns, displayingCode and code. The static block declares the schema the table is
 * expected to have, and the nested column-info class keeps the column keys that every accessor
 * reads. A7 fills proxyState and columnInfo from the thread-local BaseRealm.objectContext, so that
 * context must be set while a proxy is being built. copyOrUpdate turns an unmanaged object into a
 * new row and a proxy over it, while createDetachedCopy goes the other way and copies row values
 * into a plain NameAlias. Equality and hashing depend on realm path, table name and object key
 * rather than on field values.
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

public class v1_2 extends com.belrito.base.model.NameAlias implements j_2 {

    /**
     * Column keys for the two string columns, resolved by name from the AutomatedDiscountCode
     * entry of the schema; super(2, true) is given the same count as the key fields declared here.
     */
    public static final class AutomatedDiscountCodeColumnInfo extends c_2 {
        public long displayingCodeIndex;
        public long codeIndex;

        public AutomatedDiscountCodeColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AutomatedDiscountCode");
            this.displayingCodeIndex = a("displayingCode", "displayingCode", objectSchemaInfo);
            this.codeIndex = a("code", "code", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src into dst. Both arguments must be this column-info type,
         * or the casts throw ClassCastException. A column added to this class needs its own line
         * here, or dst keeps its old key for it.
         */
        @Override
        public final void b(c_2 src, c_2 dst) {
            final AutomatedDiscountCodeColumnInfo srcInfo = (AutomatedDiscountCodeColumnInfo) src;
            final AutomatedDiscountCodeColumnInfo dstInfo = (AutomatedDiscountCodeColumnInfo) dst;
            dstInfo.displayingCodeIndex = srcInfo.displayingCodeIndex;
            dstInfo.codeIndex = srcInfo.codeIndex;
        }
    }

    /**
     * Schema that the realm is expected to declare for AutomatedDiscountCode; it is built once,
     * when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned by A7 from the object context; every getter and setter reads its keys, so it must
     * be set before any of them runs.
     */
    public AutomatedDiscountCodeColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row and construction flags; A7 returns early once it is non-null,
     * so it is filled only once per proxy.
     */
    public ProxyState<com.belrito.base.model.NameAlias> proxyState;

    static {
        // Declares the two string properties in a fixed order, with no computed properties, and
        // registers them on the new schema object before it is published in
        // expectedObjectSchemaInfo.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("displayingCode", "", Property.a(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("code", "", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "AutomatedDiscountCode", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * proxyState must already be set by the time this body runs, since finishConstruction is
     * called on it; copyOrUpdate sets the object context before each construction for that reason.
     */
    public v1_2() {
        proxyState.finishConstruction();
    }

    /**
     * Builds proxyState from the thread-local object context, taking column info, realm, row, the
     * default-value flag and the excluded fields from it. Because of the null check, repeat calls
     * change nothing, and the context that counts is the one current at the first call.
     */
    @Override
    public void A7() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AutomatedDiscountCodeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.belrito.base.model.NameAlias>(this);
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
     * The realm check runs first, so an invalid realm fails before the row is read.
     */
    @Override
    public String realmGet$displayingCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayingCodeIndex);
    }

    @Override
    public void realmSet$displayingCode(String value) {
        // During construction a value is kept only when the context accepted default values;
        // otherwise it is dropped and the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Null and non-null values go to separate table calls, each given this column, the
            // row's object key and true.
            final l_2 row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().H(columnInfo.displayingCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.displayingCodeIndex, row.getObjectKey(), value, true);
            }

            return;
        }

        // Once construction is over, writes are checked against the realm and go straight to the
        // row; null goes through setNull, so setString only ever gets non-null values.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayingCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayingCodeIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$displayingCode, against the code column.
     */
    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * Same construction and null handling as realmSet$displayingCode, applied to the code column.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final l_2 row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().H(columnInfo.codeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.codeIndex, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
        }
    }

    /**
     * Copies a managed object into a new plain NameAlias and returns null past maxDepth or for a
     * null input. The cache maps each source to its copy and the depth at which the copy was made.
     * Example: an object first met at depth 3 returns the stored copy when visited again at depth
     * 5, but at depth 1 the same instance is reused, its depth becomes 1 and its fields are copied
     * again.
     */
    public static com.belrito.base.model.NameAlias createDetachedCopy(com.belrito.base.model.NameAlias realmObject, int currentDepth, int maxDepth, Map<RealmModel, j_2.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        j_2.a_2<RealmModel> cachedObject = cache.get(realmObject);
        com.belrito.base.model.NameAlias unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belrito.base.model.NameAlias();
            cache.put(realmObject, new j_2.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.belrito.base.model.NameAlias) cachedObject.b;
            }
            unmanagedObject = (com.belrito.base.model.NameAlias) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The source must implement j_2 or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((j_2) realmObject).Mb().getRealm$realm();

        // Values are read through the source's getters, so a source whose realm is no longer valid
        // fails here.
        unmanagedObject.realmSet$displayingCode(realmObject.realmGet$displayingCode());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        return unmanagedObject;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm has the same path, and
     * throws IllegalArgumentException when that realm's h differs from this realm's. Every other
     * object, whether unmanaged, frozen or from another path, becomes a new row. The cache maps
     * each source to the proxy made for it, so a source met twice in one copy gets only one row.
     */
    public static com.belrito.base.model.NameAlias copyOrUpdate(Realm realm, AutomatedDiscountCodeColumnInfo columnInfo, com.belrito.base.model.NameAlias object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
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
            return (com.belrito.base.model.NameAlias) cachedRealmObject;
        }

        com.belrito.base.model.NameAlias realmObjectCopy;
        j_2 cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObjectCopy = (com.belrito.base.model.NameAlias) cachedCopy;
        } else {
            // The builder receives both string values by column key, and O() returns the
            // UncheckedRow that the new proxy is bound to.
            Table table = realm.getTable(com.belrito.base.model.NameAlias.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.L(columnInfo.displayingCodeIndex, object.realmGet$displayingCode());

            builder.L(columnInfo.codeIndex, object.realmGet$code());

            UncheckedRow uncheckedRow = builder.O();
            // The context must be set before new v1_2() and cleared right after it: A7 takes the
            // realm, row and column info from this context, and a context left in place would be
            // picked up by the next proxy built on this thread.
            BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            c_2 newColumnInfo = realm.getSchema().getColumnInfo(com.belrito.base.model.NameAlias.class);
            List<String> excludeFields = Collections.emptyList();
            copyContext.set(realm, uncheckedRow, newColumnInfo, false, excludeFields);
            v1_2 realmObjectProxy = new v1_2();
            copyContext.clear();
            // Cached after creation, so later references to the same source within this copy
            // return this proxy.
            cache.put(object, realmObjectProxy);
            realmObjectCopy = realmObjectProxy;
        }
        return realmObjectCopy;
    }

    /**
     * Example output: AutomatedDiscountCode = proxy[{displayingCode:A1},{code:null}]. An object
     * that fails RealmObject.isValid gives "Invalid object" without the row being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AutomatedDiscountCode = proxy[");
        stringBuilder.append("{displayingCode:");
        stringBuilder.append(realmGet$displayingCode() != null ? realmGet$displayingCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key, not field values, so the hash stays the same
     * when fields change. The key's high half is folded in: a key of 0x100000003 gives
     * (int)(0x100000003 ^ 0x1) = 2, and with both names null the result is ((17*31)*31)*31 + 2 =
     * 506449.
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

    /**
     * Two proxies are equal only when they share the class, realm path, H() result, shared-realm
     * version ID, table name and object key. The same row read at two different versions is
     * therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        v1_2 arealmproxy = (v1_2) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = arealmproxy.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().H() != arealmproxy.proxyState.getRealm$realm().H()) {
            return false;
        }

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(arealmproxy.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().r();
        String otherTableName = arealmproxy.proxyState.getRow$realm().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != arealmproxy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
