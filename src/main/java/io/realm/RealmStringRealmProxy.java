/*
 * Binds CodeOnlyModel objects to rows of a "RealmString" table that has one string column, "val",
 * and no primary key. The static block declares that schema, and RealmStringColumnInfo resolves
 * the column index used by getVal and setVal. copyOrUpdate turns a plain object into a new managed
 * row, handing realm, row and column info to the new proxy through the thread's BaseRealm object
 * context; createDetachedCopy goes the other way, copying a managed object into a new plain
 * CodeOnlyModel. equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.belrito.base.model.CodeOnlyModel;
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
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

public class RealmStringRealmProxy extends CodeOnlyModel
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo objectSchemaInfo;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // Declared without a primary key, so copyOrUpdate has no key to match on and, once past
        // its early returns, builds a new row.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("val", "",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmString", false, null);
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        objectSchemaInfo = info;
    }

    public static final class RealmStringColumnInfo extends ColumnInfo {
        public long valIndex;

        public RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 1 matches the single addColumnDetails call below.
            super(1, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmString");
            
            this.valIndex = addColumnDetails("val", "val", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final RealmStringColumnInfo src_ = (RealmStringColumnInfo) src;
            final RealmStringColumnInfo dst_ = (RealmStringColumnInfo) dst;
            // Only the one index is copied; the casts throw ClassCastException for another table's
            // column info.
            dst_.valIndex = src_.valIndex;
        }
    }

    /**
     * Assigned once by injectObjectContext; getVal and setVal read the val index from here.
     */
    public RealmStringColumnInfo columnInfo;
    public ProxyState<CodeOnlyModel> proxyState;

    public RealmStringRealmProxy() {
        // Relies on injectObjectContext having already assigned proxyState; otherwise this line
        // throws NullPointerException.
        proxyState.finishConstruction();
    }

    @Override
    public void injectObjectContext() {
        // A repeated call leaves the existing binding untouched.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.BaseRealmLocalContext context = (BaseRealm.BaseRealmLocalContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmStringColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<CodeOnlyModel>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // copyOrUpdate passes acceptDefaultValue as false, so setVal calls during construction
        // write nothing.
        this.proxyState.allowChanges = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getVal() {
        // The realm is validated before the column is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valIndex);
    }

    @Override
    public void setVal(String value) {
        if (proxyState.underConstruction) {
            // While under construction, the value is written as a default and only if changes are allowed
            if (!proxyState.allowChanges) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // Outside construction, null clears the column through setNull and any other value is
        // written with setString.
        if (value == null) {
            proxyState.row.setNull(columnInfo.valIndex);
            return;
        }
        proxyState.row.setString(columnInfo.valIndex, value);
    }

    /**
     * Returns object unchanged when it is managed by a live, non-frozen realm on this thread with
     * the same canonical path, and throws IllegalArgumentException when that realm is on another
     * thread. An object already copied in this call returns its cached proxy. Anything else
     * becomes a new row holding the object's val, so copying the same plain object in two calls
     * with fresh caches yields two rows.
     */
    public static CodeOnlyModel copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, CodeOnlyModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).getProxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.BaseRealmLocalContext context = (BaseRealm.BaseRealmLocalContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CodeOnlyModel) cachedRealmObject;
        }

        CodeOnlyModel result;
        RealmObjectProxy resultProxy = cache.get(object);
        if (resultProxy != null) {
            return (CodeOnlyModel) resultProxy;
        } else {
            final Table table = realm.schema.getTable(CodeOnlyModel.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.valIndex, object.getVal());

            // Inserts the row with the val added above; the proxy built next is bound to it.
            final UncheckedRow row = builder.createNewObject();
            final BaseRealm.BaseRealmLocalContext objectContext = (BaseRealm.BaseRealmLocalContext) BaseRealm.objectContext.get();
            final RealmProxyMediator mediator = realm.schema;
            mediator.checkColumnInfoSet();
            // The proxy gets the column info registered with the schema, while the builder used
            // the columnInfo argument.
            final ColumnInfo columnInfo1 = mediator.schemaInfo.getColumnInfo(CodeOnlyModel.class);
            final List<String> excludeFields = Collections.emptyList(); // No excluded fields

            // These values are set immediately before the constructor and cleared immediately
            // after, so only this construction sees the new row.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = columnInfo1;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            result = new RealmStringRealmProxy();
            objectContext.clear();

            // Later copies of the same source object in this call return this proxy.
            cache.put(object, (RealmObjectProxy) result);
        }
        return result;
    }

    /**
     * Copies a managed object into a new unmanaged CodeOnlyModel, returning null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache maps each managed object to its copy and
     * the shallowest depth it was reached at. Example: with maxDepth 2, depth 3 gives null; an
     * object cached at minDepth 2 and revisited at depth 1 gets minDepth 1 and its val copied
     * again, while a revisit at depth 2 returns the cached copy as it is.
     */
    public static CodeOnlyModel createDetachedCopy(CodeOnlyModel realmObject,
                                                   int currentDepth,
                                                   int maxDepth,
                                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CodeOnlyModel unmanagedObject;
        if (cachedObject == null) {
            // If not create a new object and put it in the cache.
            unmanagedObject = new CodeOnlyModel();
            // The copy is cached before its field is filled, keyed by the managed object, with the
            // current depth as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, recording the lower depth if this visit reached it sooner.
            if (currentDepth < cachedObject.minDepth) {
                cachedObject.minDepth = currentDepth;
                unmanagedObject = (CodeOnlyModel) cachedObject.object;
            } else {
                return (CodeOnlyModel) cachedObject.object;
            }
        }

        // Copy the field values from `realmObject` into the `unmanagedObject`.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // The one field copied; getVal on the managed source validates its realm before reading.
        unmanagedObject.setVal(realmObject.getVal());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text without calling getVal.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmString = proxy[");
        stringBuilder.append("{val:");
        // Example: val "x" gives RealmString = proxy[{val:x}], and a null val gives RealmString =
        // proxy[{val:null}].
        stringBuilder.append(getVal() != null ? getVal() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, realm path, table name and object key, so
        // proxies that compare equal get the same hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; key 5 gives 5, and key
        // 4294967297, whose high and low halves are both 1, gives 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain CodeOnlyModel is never equal to a proxy.
        if (o == null || RealmStringRealmProxy.class != o.getClass()) return false;

        RealmStringRealmProxy aRealmString = (RealmStringRealmProxy)o;

        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aRealmString.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A matching path is not enough: both realms must agree on frozen state and on version, so
        // one row seen at two versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmString.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check is the row's object key within the same table.
        if (proxyState.row.getObjectKey() != aRealmString.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

}
