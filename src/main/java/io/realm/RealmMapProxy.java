/*
 * Binds the ItemProperty model to a table named RealmMap, whose string columns key and value are
 * read and written through the row held in proxyState. The static block builds the schema expected
 * for that table, and RealmMapColumnInfo records where each column sits. copyOrUpdate makes a
 * managed copy: it writes both fields with an OsObjectBuilder, then fills the shared object
 * context that realm$injectObjectContext reads before the new proxy is created. createDetachedCopy
 * goes the other way, into a plain ItemProperty. Getters and setters check that the realm is valid
 * before touching the row.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.belrito.base.model.ItemProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

public class RealmMapProxy extends ItemProperty
        implements RealmObjectProxy {

    /**
     * Schema description built once by the static block, holding the string properties key and
     * value.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this table, set by realm$injectObjectContext from the object context and
     * used by every getter and setter.
     */
    public RealmMapColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the realm, the row and the
     * construction flags that every accessor relies on.
     */
    public ProxyState<ItemProperty> proxyState;

    /**
     * Maps the property names key and value to the column keys found in the RealmMap object
     * schema.
     */
    public static final class RealmMapColumnInfo extends ColumnInfo {

        public long keyColIndex;
        public long valueColIndex;

        public RealmMapColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMap");
            this.keyColIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueColIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src to dst; either argument that is not a
         * RealmMapColumnInfo makes the cast throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmMapColumnInfo src_ = (RealmMapColumnInfo) src;
            final RealmMapColumnInfo dst_ = (RealmMapColumnInfo) dst;
            dst_.keyColIndex = src_.keyColIndex;
            dst_.valueColIndex = src_.valueColIndex;
        }
    }

    static {
        // Both persisted properties are strings and there are no computed properties; the schema
        // is registered under the name RealmMap.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmMap", false, null);
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this runs, or the call
     * throws NullPointerException; it ends the phase in which setters honor acceptDefaultValue.
     */
    public RealmMapProxy() {
        proxyState.finishConstruction();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a later call keeps the state that is already set.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate fills just before creating a proxy, so the realm,
        // row and column info all come from there.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmMapColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ItemProperty>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.keyColIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // While the proxy is under construction, writes go straight to the table by object key,
        // and only when acceptDefaultValue is set. copyOrUpdate sets it false, so a setter called
        // during that construction is dropped and the row keeps the builder's values.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, the realm must be valid before the row changes; a null value
        // clears the column instead of storing a string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.keyColIndex);
            return;
        }
        proxyState.row.setString(columnInfo.keyColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.valueColIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same construction rule as realmSet$key, applied to the value column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueColIndex);
            return;
        }
        proxyState.row.setString(columnInfo.valueColIndex, value);
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy already managed by a realm at the same
     * canonical path. Throws IllegalArgumentException when that realm belongs to another thread.
     * Otherwise it reuses a proxy already made for this object in cache, or creates a new row.
     */
    public static ItemProperty copyOrUpdate(Realm realm,
                                          RealmMapColumnInfo columnInfo,
                                          ItemProperty object,
                                          boolean update,
                                          Map<RealmModel,RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemProperty) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ItemProperty realmObject;
        if (cachedCopy != null) {
            realmObject = (ItemProperty) cachedCopy;
        } else {
            // Writes both strings, nulls included, into a new row of the ItemProperty table in a
            // single builder call.
            Table table = realm.schema.getTable(ItemProperty.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.keyColIndex, object.realmGet$key());
            builder.addString(columnInfo.valueColIndex, object.realmGet$value());

            UncheckedRow row = builder.createNewObject();
            // realm$injectObjectContext reads realm, row and column info from this shared context,
            // so the context is filled before the proxy is created and cleared right after.
            BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            schema.checkColumnKeyInfo();
            ColumnInfo classColumnInfo = schema.columnIndices.getColumnInfo(ItemProperty.class);
            List<String> excludeFields = Collections.<String> emptyList();
            localContext.realm = realm;
            localContext.row = row;
            localContext.columnInfo = classColumnInfo;
            localContext.acceptDefaultValue = false;
            localContext.excludeFields = excludeFields;
            RealmMapProxy newProxy = new RealmMapProxy();
            localContext.clear();
            // Caching the new proxy under its source object means a second copy of the same object
            // within one operation returns this row instead of creating another.
            cache.put(object, newProxy);
            realmObject = newProxy;
        }
        return realmObject;
    }

    /**
     * Copies a managed ItemProperty into a new plain ItemProperty, returning null past maxDepth or
     * for a null input. cache maps each source to its copy and the smallest depth it was copied
     * at. A copy cached at depth 3 is returned as is when met again at depth 3 or 4; met at depth
     * 1, it is refilled and its minDepth drops to 1.
     */
    public static ItemProperty createDetachedCopy(ItemProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ItemProperty unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ItemProperty();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ItemProperty) cachedObject.object;
        } else {
            unmanagedObject = (ItemProperty) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed text without reading its row; otherwise key a with no
        // value prints as RealmMap = proxy[{key:a},{value:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMap = proxy[");
        {
            stringBuilder.append("{key:");
            stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{value:");
            stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key with the 17/31 scheme, folding the
        // 64-bit key's high and low halves by XOR. Equal proxies share all three values, so they
        // hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Proxies are equal only when their class, realm path, frozen state, realm version, table
        // name and object key all match.
        if (o == null || RealmMapProxy.class != o.getClass()) return false;
        RealmMapProxy aRealmMap = (RealmMapProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmMap.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through realms at different versions counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmMap.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aRealmMap.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
