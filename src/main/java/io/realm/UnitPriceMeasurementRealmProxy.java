/*
 * Binds the ProductMetrics model to a table named UnitPriceMeasurement with five columns: the
 * strings measuredType, quantityUnit and referenceUnit, the double quantityValue and the integer
 * referenceValue. The static block builds the expected schema, and UnitPriceMeasurementColumnInfo
 * records each column's key. Every accessor checks that the realm is valid, then reads or writes
 * the row held in proxyState. copyOrUpdate writes all five values into a new row with an
 * OsObjectBuilder and fills the shared object context that realm$injectObjectContext reads before
 * the proxy is created; createDetachedCopy copies a managed object back into a plain
 * ProductMetrics. equals and hashCode identify a proxy by realm path, table and object key.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.belrito.base.model.ProductMetrics;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

@SuppressWarnings("all")
public class UnitPriceMeasurementRealmProxy extends ProductMetrics
        implements RealmObjectProxy {

    /**
     * Schema description built once by the static block, listing the five persisted properties in
     * declaration order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this table, copied from the object context during injection and used by
     * every accessor.
     */
    public UnitPriceMeasurementColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then carries the realm, the row and the flags
     * that decide how setters behave during construction.
     */
    public ProxyState<ProductMetrics> proxyState;

    /**
     * Looks up each of the five property names in the UnitPriceMeasurement object schema and keeps
     * the resulting column keys.
     */
    @SuppressWarnings("all")
    public static final class UnitPriceMeasurementColumnInfo extends ColumnInfo {

        public long measuredTypeColIndex;
        public long quantityUnitColIndex;
        public long quantityValueColIndex;
        public long referenceUnitColIndex;
        public long referenceValueColIndex;

        public UnitPriceMeasurementColumnInfo(OsSchemaInfo schemaInfo) {
            // Five columns are registered, matching the five addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitPriceMeasurement");
            this.measuredTypeColIndex = addColumnDetails("measuredType", "measuredType", objectSchemaInfo);
            this.quantityUnitColIndex = addColumnDetails("quantityUnit", "quantityUnit", objectSchemaInfo);
            this.quantityValueColIndex = addColumnDetails("quantityValue", "quantityValue", objectSchemaInfo);
            this.referenceUnitColIndex = addColumnDetails("referenceUnit", "referenceUnit", objectSchemaInfo);
            this.referenceValueColIndex = addColumnDetails("referenceValue", "referenceValue", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from src to dst; both arguments must be
         * UnitPriceMeasurementColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UnitPriceMeasurementColumnInfo src_ = (UnitPriceMeasurementColumnInfo) src;
            final UnitPriceMeasurementColumnInfo dst_ = (UnitPriceMeasurementColumnInfo) dst;
            dst_.measuredTypeColIndex = src_.measuredTypeColIndex;
            dst_.quantityUnitColIndex = src_.quantityUnitColIndex;
            dst_.quantityValueColIndex = src_.quantityValueColIndex;
            dst_.referenceUnitColIndex = src_.referenceUnitColIndex;
            dst_.referenceValueColIndex = src_.referenceValueColIndex;
        }
    }

    static {
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // type covers the three string properties; quantityValue is declared DOUBLE and
        // referenceValue INTEGER explicitly, and there are no computed properties.
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("measuredType", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("quantityUnit", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("quantityValue", "",
                Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("referenceUnit", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("referenceValue", "",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "UnitPriceMeasurement", false, null);
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * proxyState must already be set by realm$injectObjectContext, or this throws
     * NullPointerException; after it, setters write normally instead of following the construction
     * rule.
     */
    public UnitPriceMeasurementRealmProxy() {
        proxyState.finishConstruction();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call leaves the existing state in place.
        if (this.proxyState != null) {
            return;
        }

        // Takes realm, row, column info and flags from the context that copyOrUpdate fills just
        // before creating the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UnitPriceMeasurementColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ProductMetrics>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getMeasuredType() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.measuredTypeColIndex);
    }

    @Override
    public void setMeasuredType(String value) {
        // During construction, a write goes to the table by object key only when
        // acceptDefaultValue is set. copyOrUpdate sets it false, so a setter called then is
        // ignored and the builder's values stay.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.measuredTypeColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.measuredTypeColIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, the realm must be valid first; null clears the column rather than
        // storing a string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.measuredTypeColIndex);
            return;
        }
        proxyState.row.setString(columnInfo.measuredTypeColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getQuantityUnit() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.quantityUnitColIndex);
    }

    @Override
    public void setQuantityUnit(String value) {
        // Same construction rule as setMeasuredType, applied to quantityUnit.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityUnitColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.quantityUnitColIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.quantityUnitColIndex);
            return;
        }
        proxyState.row.setString(columnInfo.quantityUnitColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double getQuantityValue() {
        proxyState.realm.checkIfValid();
        // A null cell returns null instead of a number, so callers can tell an unset value from
        // 0.0.
        if (proxyState.row.isNull(columnInfo.quantityValueColIndex)) {
            return null;
        }
        return (double) proxyState.row.getDouble(columnInfo.quantityValueColIndex);
    }

    @Override
    public void setQuantityValue(Double value) {
        // Same construction rule as the string setters; a null Double clears the cell, otherwise
        // the value is unboxed and stored as a double.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityValueColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.quantityValueColIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.quantityValueColIndex);
            return;
        }
        proxyState.row.setDouble(columnInfo.quantityValueColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getReferenceUnit() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.referenceUnitColIndex);
    }

    @Override
    public void setReferenceUnit(String value) {
        // Same construction rule as setMeasuredType, applied to referenceUnit.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceUnitColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.referenceUnitColIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.referenceUnitColIndex);
            return;
        }
        proxyState.row.setString(columnInfo.referenceUnitColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getReferenceValue() {
        proxyState.realm.checkIfValid();
        // A null cell returns null before any number is read.
        if (proxyState.row.isNull(columnInfo.referenceValueColIndex)) {
            return null;
        }
        // The stored long is narrowed to int: 42 comes back as 42, while 4294967338 comes back as
        // 42 because only the low 32 bits survive.
        return (int) proxyState.row.getLong(columnInfo.referenceValueColIndex);
    }

    @Override
    public void setReferenceValue(Integer value) {
        // Same construction rule as the other setters; a non-null Integer is unboxed and widened
        // to long before storing, so 7 is written as 7L.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceValueColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.referenceValueColIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.referenceValueColIndex);
            return;
        }
        proxyState.row.setLong(columnInfo.referenceValueColIndex, value.intValue());
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy already managed by a realm at the same
     * canonical path. Throws IllegalArgumentException if that realm runs on a different thread.
     * Otherwise it reuses a proxy cached for this object or creates a new row.
     */
    public static ProductMetrics copyOrUpdate(Realm realm,
                                          UnitPriceMeasurementColumnInfo columnInfo,
                                          ProductMetrics object,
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
            return (ProductMetrics) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ProductMetrics realmObject;
        if (cachedCopy != null) {
            realmObject = (ProductMetrics) cachedCopy;
        } else {
            // All five values, nulls included, go into one builder in column order, and
            // createNewObject writes them as a single new row of the ProductMetrics table.
            Table table = realm.schema.getTable(ProductMetrics.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.measuredTypeColIndex, object.getMeasuredType());
            builder.addString(columnInfo.quantityUnitColIndex, object.getQuantityUnit());
            builder.addDouble(columnInfo.quantityValueColIndex, object.getQuantityValue());
            builder.addString(columnInfo.referenceUnitColIndex, object.getReferenceUnit());
            builder.addInteger(columnInfo.referenceValueColIndex, object.getReferenceValue());

            UncheckedRow row = builder.createNewObject();
            // realm$injectObjectContext reads this shared context, so it is filled before the
            // proxy is created and cleared right after.
            BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            schema.checkColumnKeyInfo();
            ColumnInfo classColumnInfo = schema.columnIndices.getColumnInfo(ProductMetrics.class);
            List<String> excludeFields = Collections.<String> emptyList();
            localContext.realm = realm;
            localContext.row = row;
            localContext.columnInfo = classColumnInfo;
            localContext.acceptDefaultValue = false;
            localContext.excludeFields = excludeFields;
            UnitPriceMeasurementRealmProxy newProxy = new UnitPriceMeasurementRealmProxy();
            localContext.clear();
            // Caching the proxy under its source object makes repeated copies of that object
            // within one operation return this row instead of creating another.
            cache.put(object, newProxy);
            realmObject = newProxy;
        }
        return realmObject;
    }

    @SuppressWarnings("all")
    public static ProductMetrics createDetachedCopy(ProductMetrics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ProductMetrics unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ProductMetrics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ProductMetrics) cachedObject.object;
        } else {
            unmanagedObject = (ProductMetrics) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // All five fields are plain values, so they are copied directly through the getters and
        // setters, nulls included.
        unmanagedObject.setMeasuredType(realmObject.getMeasuredType());
        unmanagedObject.setQuantityUnit(realmObject.getQuantityUnit());
        unmanagedObject.setQuantityValue(realmObject.getQuantityValue());
        unmanagedObject.setReferenceUnit(realmObject.getReferenceUnit());
        unmanagedObject.setReferenceValue(realmObject.getReferenceValue());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed text without reading its row; otherwise each field
        // prints as {name:value}, with null written as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitPriceMeasurement = proxy[");
        {
            stringBuilder.append("{measuredType:");
            stringBuilder.append(getMeasuredType() != null ? getMeasuredType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{quantityUnit:");
            stringBuilder.append(getQuantityUnit() != null ? getQuantityUnit() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{quantityValue:");
            stringBuilder.append(getQuantityValue() != null ? getQuantityValue() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{referenceUnit:");
            stringBuilder.append(getReferenceUnit() != null ? getReferenceUnit() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{referenceValue:");
            // The cast to Object gives the conditional a single type, so the Integer is appended
            // through append(Object) and is never unboxed.
            stringBuilder.append(getReferenceValue() != null ? (Object) getReferenceValue() : "null");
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
    @SuppressWarnings("all")
    public int hashCode() {
        // Hashes the realm path, table name and object key with the 17/31 scheme, folding the
        // key's high and low 32 bits by XOR. For a null path, 0 is used in its place.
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
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the same exact class, realm path, frozen state, realm version, table name
        // and object key. Field values are never compared, so two rows with identical values are
        // still unequal.
        if (o == null || UnitPriceMeasurementRealmProxy.class != o.getClass()) return false;
        UnitPriceMeasurementRealmProxy aUnitPriceMeasurement = (UnitPriceMeasurementRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aUnitPriceMeasurement.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read from realms at different versions counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUnitPriceMeasurement.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aUnitPriceMeasurement.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
