/*
 * Backs the BooleanSetting model with a row of the "MarketPermission" class, which has three
 * columns: defaultValue, status and title. The static block declares the schema this class
 * expects, and MarketPermissionColumnInfo resolves each column's key from the live schema by name.
 * Every accessor reads or writes proxyState.row through those keys. copyOrUpdate turns a
 * BooleanSetting into a managed row through an OsObjectBuilder and then wraps that row in a proxy
 * using the per-thread object context. createDetachedCopy goes the other way, into a plain
 * BooleanSetting, while equals and hashCode identify a proxy by Realm path, table and object key
 * rather than by field values.
 */
package io.realm;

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
public class MarketPermissionRealmProxy extends com.belrito.base.model.BooleanSetting
    implements
        RealmObjectProxy,
        MarketPermissionAccessor {

    /**
     * Fills the state from the per-thread object context only on the first call. Later calls
     * return at once, so a proxy never switches to another row.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (MarketPermissionColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState<com.belrito.base.model.BooleanSetting>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Built once at class load by the static block and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys that every accessor uses to index proxyState.row.
     */
    public MarketPermissionColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row and the construction flags; it stays null until
     * injectObjectContext runs.
     */
    public ProxyState<com.belrito.base.model.BooleanSetting> proxyState;

    // Schema of "MarketPermission": defaultValue and status are nullable booleans, title is a nullable string
    static {
        // Three persisted and zero computed properties, declared in the same order (defaultValue,
        // status, title) in which MarketPermissionColumnInfo registers them.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("defaultValue", "", Property.convertFromRealmFieldType(booleanType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("status", "", Property.convertFromRealmFieldType(booleanType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("title", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
                false);
        // The class name "MarketPermission" must match the name that MarketPermissionColumnInfo
        // looks up.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "MarketPermission", false, null);
        OsObjectSchemaInfo.addProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }


/**
 * Maps each field name to its column key in the current schema, so accessors do not depend on
 * column positions.
 */
@SuppressWarnings("all")
    public static final class MarketPermissionColumnInfo extends ColumnInfo {
        public long defaultValueIndex;
        public long statusIndex;
        public long titleIndex;

        public MarketPermissionColumnInfo(OsSchemaInfo schemaInfo) {
            // The first argument, 3, matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MarketPermission");
            this.defaultValueIndex = addColumnDetails("defaultValue", "defaultValue", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
        }

        /**
         * Overwrites dst's three keys with src's. Both arguments must be
         * MarketPermissionColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MarketPermissionColumnInfo src = (MarketPermissionColumnInfo) rawSrc;
            final MarketPermissionColumnInfo dst = (MarketPermissionColumnInfo) rawDst;
            dst.defaultValueIndex = src.defaultValueIndex;
            dst.statusIndex = src.statusIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    /**
     * Expects proxyState to be populated before this body runs, as injectObjectContext does from
     * the thread's object context.
     */
    public MarketPermissionRealmProxy() {
        proxyState.finishConstruction();
    }

    @Override
    public void setStatus(Boolean value) {
        // While the proxy is being built, writes go to the table by object key and are kept only
        // if the context accepts default values. copyOrUpdate sets that flag to false, so the
        // builder's values survive.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Once built, the Realm is checked first. A null Boolean becomes a null cell, which
            // getStatus maps back to null.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.statusIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    public Boolean getStatus() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.statusIndex)) {
            return null;
        }
        // A non-null cell is unboxed to true or false here.
        return (boolean) proxyState.row.getBoolean(columnInfo.statusIndex);
    }

    /**
     * copyOrUpdate and createDetachedCopy reach an object's owning Realm through this.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Same two paths as setStatus, applied to the defaultValue column.
     */
    @Override
    public void setDefaultValue(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultValueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.defaultValueIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.defaultValueIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.defaultValueIndex, value);
            }
        }
    }

    @Override
    public Boolean getDefaultValue() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.defaultValueIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.defaultValueIndex);
    }

    /**
     * Has no null branch of its own; whatever string the row holds, null included, is returned.
     */
    @Override
    public String getTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.titleIndex);
    }

    /**
     * Same pattern as setStatus, but writes strings to the title column; null clears the cell.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.titleIndex);
            } else {
                proxyState.row.setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Copies a BooleanSetting into this Realm and returns the managed result. For example, a proxy
     * whose Realm has the same canonical path is returned unchanged, a proxy from another path
     * gets a new row, and an unmanaged object also gets a new row.
     */
    public static com.belrito.base.model.BooleanSetting copyOrUpdate(Realm realm, MarketPermissionColumnInfo columnInfo, com.belrito.base.model.BooleanSetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A live proxy owned by another thread is rejected before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // The cache maps each source object to its copy, so a source reached twice within one copy
        // run yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrito.base.model.BooleanSetting) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        com.belrito.base.model.BooleanSetting realmObject;
        if (cachedCopy != null) {
            realmObject = (com.belrito.base.model.BooleanSetting) cachedCopy;
        } else {
            // All three values are handed to the builder at once, and createNewObject inserts a
            // single row holding them.
            Table table = realm.schema.getTable(com.belrito.base.model.BooleanSetting.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addBoolean(columnInfo.defaultValueIndex, object.getDefaultValue());
            builder.addBoolean(columnInfo.statusIndex, object.getStatus());
            builder.addString(columnInfo.titleIndex, object.getTitle());

            // Create the managed object and wrap it in a new proxy
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            ColumnInfo columnInfoCopy = schema.columnIndices.getColumnInfo(com.belrito.base.model.BooleanSetting.class);
            List<String> excludeFields = Collections.emptyList();
            // The per-thread context is filled just before the constructor, which reads the realm,
            // row and column info from it.
            ctx.realm = realm;
            ctx.row = row;
            ctx.columnInfo = columnInfoCopy;
            // Setting this to false makes the setters discard writes during construction, so the
            // row keeps the builder's values.
            ctx.acceptDefaultValue = false;
            ctx.excludeFields = excludeFields;
            realmObject = new MarketPermissionRealmProxy();
            // Cleared immediately after construction, so the context serves only this one proxy.
            ctx.clear();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged BooleanSetting holding the managed object's current values. It returns
     * null when the object is null or deeper than maxDepth; for example, with maxDepth 2, a call
     * at currentDepth 3 returns null.
     */
    public static com.belrito.base.model.BooleanSetting createDetachedCopy(com.belrito.base.model.BooleanSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belrito.base.model.BooleanSetting unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object; refresh it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belrito.base.model.BooleanSetting) cachedObject.object;
            }
            unmanagedObject = (com.belrito.base.model.BooleanSetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The first visit caches the new copy with the depth at which it was reached.
            unmanagedObject = new com.belrito.base.model.BooleanSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each getter checks validity, so copying an object from a closed Realm fails here.
        unmanagedObject.setDefaultValue(realmObject.getDefaultValue());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setTitle(realmObject.getTitle());
        return unmanagedObject;
    }

    /**
     * An invalid object prints "Invalid object". A valid one prints, for example, MarketPermission
     * = proxy[{defaultValue:null},{status:true},{title:Admin}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MarketPermission = proxy[");
        stringBuilder.append("{defaultValue:");
        stringBuilder.append(getDefaultValue() != null ? getDefaultValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme, so the hash does not
     * change when field values change. An object key of 5 folds to 5 through (int)(5 ^ (5 >>>
     * 32)).
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();
        int realmResult = 17;
        realmResult = 31 * realmResult + ((realmName != null) ? realmName.hashCode() : 0);
        realmResult = 31 * realmResult + ((tableName != null) ? tableName.hashCode() : 0);
        realmResult = 31 * realmResult + (int) (rowIndex ^ (rowIndex >>> 32));
        return realmResult;
    }

    /**
     * Accepts only this exact class, so a plain BooleanSetting never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || MarketPermissionRealmProxy.class != o.getClass()) return false;

        MarketPermissionRealmProxy aMarketPermission = (MarketPermissionRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aMarketPermission.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row viewed in a different frozen state or a different Realm version counts as a
        // different object.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMarketPermission.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path, frozen state, version and table have all matched by this point, so the object key
        // alone decides.
        if (proxyState.row.getObjectKey() != aMarketPermission.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }
}
