/*
 * Binds CredentialPair objects to rows of a "UnitPrice" table with two string columns, amount and
 * currencyCode, neither of them a primary key. The static block declares that schema,
 * UnitPriceColumnInfo resolves both column indexes, and the realmGet$ and realmSet$ accessors read
 * and write the bound row through them. copyOrUpdate inserts a new row for a plain object and
 * hands realm, row and column info to the new proxy through the thread's BaseRealm object context;
 * createDetachedCopy copies a managed object back into a plain CredentialPair. equals and hashCode
 * identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.belrito.base.model.CredentialPair;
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

public class UnitPriceRealmProxy extends CredentialPair
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo objectSchemaInfo;

    static {
        // Two slots, one for each property declared below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // amount is declared as a string column, so the object's text is stored as it is, with no
        // numeric check in this class.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("amount", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("currencyCode", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        // This name must match the one UnitPriceColumnInfo looks up, or the indexes cannot be
        // resolved.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "UnitPrice", false, null);
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        objectSchemaInfo = info;
    }

    public static final class UnitPriceColumnInfo extends ColumnInfo {
        public long amountIndex;
        public long currencyCodeIndex;

        public UnitPriceColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 2 matches the two addColumnDetails calls below.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitPrice");
            
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException for another table's column info; only the two
            // indexes are copied.
            final UnitPriceColumnInfo src_ = (UnitPriceColumnInfo) src;
            final UnitPriceColumnInfo dst_ = (UnitPriceColumnInfo) dst;
            dst_.amountIndex = src_.amountIndex;
            dst_.currencyCodeIndex = src_.currencyCodeIndex;
        }
    }

    /**
     * Assigned once by injectObjectContext; every accessor reads its column index from here.
     */
    public UnitPriceColumnInfo columnInfo;
    /**
     * Null until injectObjectContext has run.
     */
    public ProxyState<CredentialPair> proxyState;

    public UnitPriceRealmProxy() {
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
        this.columnInfo = (UnitPriceColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<CredentialPair>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // copyOrUpdate passes acceptDefaultValue as false, so setter calls during construction
        // write nothing to the row.
        this.proxyState.allowChanges = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns a managed CredentialPair for object. An object managed by a live, non-frozen realm
     * on this thread and in the same file comes back unchanged, one on another thread raises
     * IllegalArgumentException, and one already copied in this call returns its cached proxy.
     * Anything else becomes a new row; copying the same plain pair in two calls with fresh caches
     * yields two rows, since neither column is a key.
     */
    public static CredentialPair copyOrUpdate(Realm realm, UnitPriceColumnInfo columnInfo, CredentialPair object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (CredentialPair) cachedRealmObject;
        }

        CredentialPair result;
        RealmObjectProxy resultProxy = cache.get(object);
        if (resultProxy != null) {
            return (CredentialPair) resultProxy;
        } else {
            final Table table = realm.schema.getTable(CredentialPair.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.amountIndex, object.realmGet$amount());
            builder.addString(columnInfo.currencyCodeIndex, object.realmGet$currencyCode());

            // Inserts the row holding both values added above; the proxy built next is bound to
            // it.
            final UncheckedRow row = builder.createNewObject();
            final BaseRealm.BaseRealmLocalContext objectContext = (BaseRealm.BaseRealmLocalContext) BaseRealm.objectContext.get();
            final RealmProxyMediator mediator = realm.schema;
            mediator.checkColumnInfoSet();
            // The proxy gets the column info registered with the schema, while the builder used
            // the columnInfo argument.
            final ColumnInfo columnInfo1 = mediator.schemaInfo.getColumnInfo(CredentialPair.class);
            final List<String> excludeFields = Collections.emptyList(); // No excluded fields

            // These values are set immediately before the constructor and cleared immediately
            // after, so only this construction sees the new row.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = columnInfo1;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            result = new UnitPriceRealmProxy();
            objectContext.clear();

            // Later copies of the same source object in this call return this proxy.
            cache.put(object, (RealmObjectProxy) result);
        }
        return result;
    }

    /**
     * Copies a managed object into a new unmanaged CredentialPair, returning null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache keeps each copy with the shallowest
     * depth it was reached at. Example: with maxDepth 1, depth 2 gives null; an object cached at
     * minDepth 1 and revisited at depth 0 gets minDepth 0 and both fields copied again, while a
     * revisit at depth 1 returns the cached copy as it is.
     */
    public static CredentialPair createDetachedCopy(CredentialPair realmObject,
                                                    int currentDepth,
                                                    int maxDepth,
                                                    Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CredentialPair unmanagedObject;
        if (cachedObject == null) {
            // If not create a new object and put it in the cache.
            unmanagedObject = new CredentialPair();
            // The copy is cached before its fields are filled, keyed by the managed object, with
            // the current depth as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, recording the lower depth if this visit reached it sooner.
            if (currentDepth < cachedObject.minDepth) {
                cachedObject.minDepth = currentDepth;
                unmanagedObject = (CredentialPair) cachedObject.object;
            } else {
                return (CredentialPair) cachedObject.object;
            }
        }

        // Copy the field values from `realmObject` into the `unmanagedObject`.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // Each getter on the managed source validates its realm before reading.
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$currencyCode(realmObject.realmGet$currencyCode());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text without reading either column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: amount "9.99" and currencyCode "EUR" give UnitPrice =
        // proxy[{amount:9.99},{currencyCode:EUR}]; a null field prints as null.
        StringBuilder stringBuilder = new StringBuilder("UnitPrice = proxy[");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCode:");
        stringBuilder.append(realmGet$currencyCode() != null ? realmGet$currencyCode() : "null");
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
        // Hashes the same three values equals compares, so proxies that compare equal get the same
        // hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the key's two 32-bit halves; key 7 gives 7, and key -1, whose halves are both all
        // ones, gives 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain CredentialPair is never equal to a proxy.
        if (o == null || UnitPriceRealmProxy.class != o.getClass()) return false;

        UnitPriceRealmProxy aUnitPrice = (UnitPriceRealmProxy)o;

        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aUnitPrice.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both realms must also agree on frozen state and on version, so one row read at two
        // versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUnitPrice.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check is the row's object key within the same table.
        if (proxyState.row.getObjectKey() != aUnitPrice.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public String realmGet$amount() {
        // The realm is validated before the amount column is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(String value) {
        // During construction with allowChanges false, the call returns without touching the row.
        if (proxyState.underConstruction) {
            // While under construction, the value is written as a default and only if changes are allowed
            if (!proxyState.allowChanges) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.amountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.amountIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, null clears the column through setNull and any other value is
        // written with setString.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.amountIndex);
            return;
        }
        proxyState.row.setString(columnInfo.amountIndex, value);
    }

    @Override
    public String realmGet$currencyCode() {
        // The realm is validated before the currencyCode column is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currencyCodeIndex);
    }

    @Override
    public void realmSet$currencyCode(String value) {
        // Same write rules as realmSet$amount, applied to the currencyCode column.
        if (proxyState.underConstruction) {
            // While under construction, the value is written as a default and only if changes are allowed
            if (!proxyState.allowChanges) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currencyCodeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.currencyCodeIndex, value);
    }
}
