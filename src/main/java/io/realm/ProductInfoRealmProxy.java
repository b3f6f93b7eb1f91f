/*
 * Maps RegionRate objects onto rows of the Realm table described by the "ProductInfo" schema, so
 * each getter and setter reads or writes the backing row instead of a Java field.
 * ProductInfoColumnInfo holds the column keys looked up once from the schema. Every accessor goes
 * through proxyState, which realm$injectObjectContext fills from the thread's
 * BaseRealm.objectContext; callers set that context just before constructing a proxy and clear it
 * right after. copyOrUpdate turns an unmanaged object into a managed one, either by inserting a
 * row or by handing an existing primary-key match to update, and follows the productInfoGroup link
 * through ProductInfoGroupRealmProxy. createDetachedCopy goes the other way, building plain
 * RegionRate objects down to a chosen link depth.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import com.belrito.base.model.RegionRate;
import com.belrito.base.model.ShippingZone;

public class ProductInfoRealmProxy extends RegionRate
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property of "ProductInfo". The accessors pass these keys
     * to the row instead of looking columns up by name on each call.
     */
    public static final class ProductInfoColumnInfo extends ColumnInfo {
        public long productInfoIDIndex;
        public long positionIndex;
        public long titleIndex;
        public long contentIndex;
        public long productInfoGroupIndex;

        /**
         * Looks up each column key by name in the "ProductInfo" object schema. The count 5 given
         * to super matches the five addColumnDetails calls below.
         */
        public ProductInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductInfo");
            this.productInfoIDIndex = addColumnDetails("productInfoID", "productInfoID", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.productInfoGroupIndex = addColumnDetails("productInfoGroup", "productInfoGroup", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one in src, so anything holding dst reads
         * the new keys. Both arguments must be ProductInfoColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductInfoColumnInfo src = (ProductInfoColumnInfo) rawSrc;
            final ProductInfoColumnInfo dst = (ProductInfoColumnInfo) rawDst;
            dst.productInfoIDIndex = src.productInfoIDIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
            dst.contentIndex = src.contentIndex;
            dst.productInfoGroupIndex = src.productInfoGroupIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    public ProductInfoColumnInfo columnInfo;
    public ProxyState<RegionRate> proxyState;

    /**
     * proxyState must already be set when this body runs. In copyOrUpdate, localContext is set
     * right before each construction so that realm$injectObjectContext can take the realm, row and
     * column info from it.
     */
    public ProductInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call keeps the first context.
     * Otherwise it copies the realm, row, default-value flag and excluded fields out of
     * BaseRealm.objectContext, so it only yields a usable proxy while a caller has set that
     * context on this thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductInfoColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RegionRate>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public int getProductInfoID() {
        // checkIfValid runs before the row is read, and every other getter does the same.
        proxyState.realm.checkIfValid();
        // The column is read as a long and cast to int, which keeps only the low 32 bits. For
        // example, a stored 4294967301 reads back as 5.
        return (int) proxyState.row.getLong(columnInfo.productInfoIDIndex);
    }

    @Override
    public void setProductInfoID(int value) {
        // While the object is being built the call is dropped, because the key comes from the
        // builder in copyOrUpdate when the row is created. After construction every call throws,
        // whatever the value.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key
        throw com.google.crypto.tink.internal.w_2.a(proxyState.realm, "Primary key field 'productInfoID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int getPosition() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.positionIndex);
    }

    @Override
    public void setPosition(int value) {
        // During construction a value reaches the row only when acceptDefaultValue is set;
        // otherwise it is discarded. Construction writes through the table by the row's object
        // key, while the normal path below writes through the row itself.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.positionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null title is stored as a column null rather than a string. The same split happens
            // after construction, and setContent below follows the same rules for its column.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getContent() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.contentIndex);
    }

    @Override
    public void setContent(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.row.setString(columnInfo.contentIndex, value);
    }

    @Override
    public ShippingZone getProductInfoGroup() {
        proxyState.realm.checkIfValid();
        // A null link returns null without touching the linked table. Otherwise the linked row key
        // is wrapped as a ShippingZone through realm.get, with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.productInfoGroupIndex)) {
            return null;
        }
        return (ShippingZone) proxyState.realm.get(ShippingZone.class, proxyState.row.getLink(columnInfo.productInfoGroupIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setProductInfoGroup(ShippingZone value) {
        BaseRealm baseRealm = proxyState.realm;
        final Realm realm = (Realm) baseRealm;
        // The construction path is skipped entirely when defaults are not accepted or when
        // "productInfoGroup" is in the excluded fields, leaving the link as the row already has
        // it.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Processes linked objects as they will need to be (un)managed as well.
            if (proxyState.excludeFields.contains("productInfoGroup")) {
                return;
            }
            // An unmanaged value is first passed to realm.copyToRealmOrUpdate, because only a proxy carries a row
            // key that can be linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.productInfoGroupIndex);
                return;
            }
            // The target is passed to checkValidObject before its row key is read and stored as
            // the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.productInfoGroupIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        // After construction, null clears the link. Any other value is cast to RealmObjectProxy to
        // read its row key, so it has to be a managed object at this point.
        baseRealm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.productInfoGroupIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.productInfoGroupIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Built once when the class loads, from the property list in createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductInfo", false, 5, 0);
        // Under the builder's argument order, productInfoID is the primary key and the two
        // integers are required. The two strings may be null, which matches the setters that store
        // null.
        builder.addPersistedProperty("", "productInfoID", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        // The link points at the "ProductInfoGroup" class, whose proxy copyOrUpdate and
        // createDetachedCopy use for this field.
        builder.addPersistedLinkProperty("", "productInfoGroup", RealmFieldType.OBJECT, "ProductInfoGroup");
        return builder.build();
    }

    public static RegionRate copyOrUpdate(Realm realm, ProductInfoColumnInfo columnInfo, RegionRate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object is returned unchanged when its realm has the same path, and
        // rejected when it belongs to another thread. A managed object from a different path falls
        // through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // Returns the proxy already made for this object during the current copy, so an object
        // reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegionRate) cachedRealmObject;
        }

        io.realm.ProductInfoRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RegionRate.class);
            long pkColumnIndex = columnInfo.productInfoIDIndex;
            // Finds the row whose productInfoID equals the incoming one. For example, with ID 7
            // and no such row the result is Table.NO_MATCH, canUpdate becomes false, and a new row
            // is inserted instead.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getProductInfoID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally, so a failing construction does not leave
                    // this row in place for the next proxy built on the thread.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ProductInfoRealmProxy();
                    // The proxy is cached before update follows the link, so a link chain leading
                    // back to object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Checked again because nothing may have been cached when update was false and the
            // first lookup ran.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (RegionRate) cachedCopy;
            }

            Table table = realm.getTable(RegionRate.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Only the four scalar columns go through the builder. The link is set afterwards
            // through the proxy's setter, once the row exists.
            builder.addInteger(columnInfo.productInfoIDIndex, object.getProductInfoID());
            builder.addInteger(columnInfo.positionIndex, object.getPosition());
            builder.addString(columnInfo.titleIndex, object.getTitle());
            builder.addString(columnInfo.contentIndex, object.getContent());

            UncheckedRow row = builder.createNewObject();
            // Binds the new proxy to the created row. The context is cleared straight after
            // construction so later proxies on this thread do not reuse it.
            localContext.set(realm, row, realm.getSchema().getColumnInfo(RegionRate.class), false, Collections.<String>emptyList());
            io.realm.ProductInfoRealmProxy managedCopy = new io.realm.ProductInfoRealmProxy();
            localContext.clear();
            // Caching the copy before following the link means a chain that leads back to object
            // resolves to managedCopy rather than being copied again.
            cache.put(object, managedCopy);

            ShippingZone originalProductInfoGroup = object.getProductInfoGroup();
            if (originalProductInfoGroup == null) {
                // Construction has finished by now, so the setter takes its normal path: check the
                // realm, then write or clear the link on the row.
                managedCopy.setProductInfoGroup(null);
            } else {
                ShippingZone cachedproductInfoGroup = (ShippingZone) cache.get(originalProductInfoGroup);
                if (cachedproductInfoGroup != null) {
                    managedCopy.setProductInfoGroup(cachedproductInfoGroup);
                } else {
                    // An uncached linked object is copied with the same update flag and flags, and
                    // the managed result is linked.
                    managedCopy.setProductInfoGroup(io.realm.ProductInfoGroupRealmProxy.copyOrUpdate(realm, (io.realm.ProductInfoGroupRealmProxy.ProductInfoGroupColumnInfo) realm.getSchema().getColumnInfo(ShippingZone.class), originalProductInfoGroup, update, cache, flags));
                }
            }

            return managedCopy;
        }
    }

    /**
     * Returns null past maxDepth. For example, with maxDepth 1 the object at depth 0 and its group
     * at depth 1 are copied, but the group's own links at depth 2 come back as null.
     */
    public static RegionRate createDetachedCopy(RegionRate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegionRate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RegionRate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at the same or a shallower depth already holds everything
                // this call would fill in, so it is reused unchanged.
                return (RegionRate) cachedObject.object;
            } else {
                // Reached first at a deeper level, so the same instance is refilled from here,
                // where more link depth remains.
                unmanagedObject = (RegionRate) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of productInfoID
        unmanagedObject.setProductInfoID(realmObject.getProductInfoID());
        // Deep copy of position
        unmanagedObject.setPosition(realmObject.getPosition());
        // Deep copy of title
        unmanagedObject.setTitle(realmObject.getTitle());
        // Deep copy of content
        unmanagedObject.setContent(realmObject.getContent());
        // Deep copy of productInfoGroup
        unmanagedObject.setProductInfoGroup(io.realm.ProductInfoGroupRealmProxy.createDetachedCopy(realmObject.getProductInfoGroup(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Rewrites the four scalar columns and the link of the existing row from newObject. It then
     * returns realmObject, the proxy already bound to that row.
     */
    private static RegionRate update(Realm realm, ProductInfoColumnInfo columnInfo, RegionRate realmObject, RegionRate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RegionRate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.productInfoIDIndex, newObject.getProductInfoID());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.contentIndex, newObject.getContent());

        ShippingZone originalProductInfoGroup = newObject.getProductInfoGroup();
        if (originalProductInfoGroup == null) {
            builder.addNull(columnInfo.productInfoGroupIndex);
        } else {
            ShippingZone cachedproductInfoGroup = (ShippingZone) cache.get(originalProductInfoGroup);
            if (cachedproductInfoGroup != null) {
                builder.addObject(columnInfo.productInfoGroupIndex, cachedproductInfoGroup);
            } else {
                // Linked objects are copied with update true here, whatever the caller passed to
                // copyOrUpdate.
                builder.addObject(columnInfo.productInfoGroupIndex, io.realm.ProductInfoGroupRealmProxy.copyOrUpdate(realm, (io.realm.ProductInfoGroupRealmProxy.ProductInfoGroupColumnInfo) realm.getSchema().getColumnInfo(ShippingZone.class), originalProductInfoGroup, true, cache, flags));
            }
        }

        // Writes the collected values into the row whose primary key matches, instead of creating
        // a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text and their columns are never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductInfo = proxy[");
        stringBuilder.append("{productInfoID:");
        stringBuilder.append(getProductInfoID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(getContent() != null ? getContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productInfoGroup:");
        // Only the word ProductInfoGroup is printed for a present link, so the linked object's
        // fields are never read.
        stringBuilder.append(getProductInfoGroup() != null ? "ProductInfoGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme. For example, with
     * both names null and key 5 the result is 31*(31*17)+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half onto its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Different proxy classes never compare equal, even when they share a table.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductInfoRealmProxy aProductInfo = (ProductInfoRealmProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aProductInfo.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies match only when they have the same file path, the same frozen state and the same
        // version ID, so the same row seen at two versions counts as different.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName  = proxyState.row.getTable().getName();
        String otherTableName  = aProductInfo.proxyState.row.getTable().getName();
        if (tableName  == null ? otherTableName  != null : !tableName .equals(otherTableName )) return false;
        // Within the same table, the object key alone decides equality; column values are never
        // compared.
        if (proxyState.row.getObjectKey() != aProductInfo.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
