/*
 * Binds a ShopConfig model to one row of the Document table, so each field is read from and
 * written to that row rather than kept in Java fields. DocumentColumnInfo maps the seven schema
 * properties to column indices, and createExpectedObjectSchemaInfo describes the same seven
 * properties, so the two must change together. copyOrUpdate turns a plain object into a managed
 * proxy. It fills a thread-local object context, constructs the proxy so that
 * realm$injectObjectContext picks up that realm, row and column info, then clears the context.
 * While proxyState is under construction the setters either apply or drop values, depending on
 * acceptDefaultValue.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

public class DocumentRealmProxy extends com.belrito.base.model.ShopConfig
        implements RealmObjectProxy {
    /**
     * Built once at class load; it lists the same seven properties, in the same order, that
     * DocumentColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread-local context; every getter and setter
     * takes its column indices from here.
     */
    public DocumentColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.belrito.base.model.ShopConfig> proxyState;

    /**
     * Column indices of the Document table, resolved by property name from the schema, so
     * accessors never depend on the physical order of the columns.
     */
    public static final class DocumentColumnInfo extends ColumnInfo {
        public long documentIDIndex;
        public long nameIndex;
        public long descrIndex;
        public long isActiveIndex;
        public long urlIndex;
        public long documentTypeIndex;
        public long productIndex;

        public DocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 7 matches the seven addColumnDetails calls below; adding a property means
            // raising it and adding a field both here and in copy.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Document");
            this.documentIDIndex = addColumnDetails("documentID", "documentID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descrIndex = addColumnDetails("descr", "descr", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.documentTypeIndex = addColumnDetails("documentType", "documentType", objectSchemaInfo);
            this.productIndex = addColumnDetails("product", "product", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DocumentColumnInfo src = (DocumentColumnInfo) rawSrc;
            final DocumentColumnInfo dst = (DocumentColumnInfo) rawDst;
            dst.documentIDIndex = src.documentIDIndex;
            dst.nameIndex = src.nameIndex;
            dst.descrIndex = src.descrIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.urlIndex = src.urlIndex;
            dst.documentTypeIndex = src.documentTypeIndex;
            dst.productIndex = src.productIndex;
        }
    }

    public DocumentRealmProxy() {
        // Relies on proxyState having been set from the thread-local context before this body
        // runs. Marking construction finished switches every setter from its construction branch
        // to direct row writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed ShopConfig for the given object. A managed, unfrozen proxy that already
     * lives in this realm's file is returned unchanged, and one from another thread is rejected.
     * With update true, a row whose documentID matches is reused and all its fields are
     * overwritten. Otherwise, or when no row matches, a new row is created. The cache maps source
     * objects to their proxies, so shared or cyclic references resolve to one managed object.
     */
    public static com.belrito.base.model.ShopConfig copyOrUpdate(Realm realm, DocumentColumnInfo columnInfo, com.belrito.base.model.ShopConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = objectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path comparison, so an object from another
                // thread is rejected even when it belongs to the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Same thread and same canonical path means the object already lives in this
                    // realm, so no copy is made; a different path falls through and the object is
                    // copied.
                    return object;
                }
            }
        }
        com.belrito.base.model.ShopConfig shopConfig;
        boolean canUpdate;
        BaseRealm.RealmObjectContext baseRealmLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already converted earlier in this pass, for example reached again through a
        // link, gets back the proxy made for it.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (com.belrito.base.model.ShopConfig) realmObjectProxy;
        }
        if (update) {
            Table table = realm.schema.getTable(com.belrito.base.model.ShopConfig.class);
            // documentID is the primary key, so at most one row can match; findFirstLong reports
            // no match as -1.
            long objectKey = table.findFirstLong(columnInfo.documentIDIndex, object.getDocumentID());
            // When no row exists, canUpdate stays false and the object is inserted as new below,
            // even though update was requested.
            if (objectKey == -1) {
                canUpdate = false;
                shopConfig = null;
            } else {
                try {
                    // The proxy is bound to the existing row with acceptDefaultValue false. Any
                    // setter calls during construction are therefore ignored, and the stored
                    // values stay untouched until the builder writes them.
                    UncheckedRow row = table.getUncheckedRow(objectKey);
                    List<String> excludedFields = Collections.emptyList();
                    baseRealmLocalContext.realm = realm;
                    baseRealmLocalContext.row = row;
                    baseRealmLocalContext.columnInfo = columnInfo;
                    baseRealmLocalContext.acceptDefaultValue = false;
                    baseRealmLocalContext.excludedFields = excludedFields;
                    shopConfig = new DocumentRealmProxy();
                    // Cached before any field is written, so a link leading back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) shopConfig);
                } finally {
                    // Cleared in finally, so a failed construction leaves no realm or row in the
                    // thread-local context for the next proxy.
                    baseRealmLocalContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            shopConfig = null;
        }
        // On the update path every column, primary key included, goes into one OsObjectBuilder and
        // is applied to the existing row in one step by updateExistingTopLevelObject.
        if (canUpdate) {
            Table table = realm.schema.getTable(com.belrito.base.model.ShopConfig.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.addInteger(columnInfo.documentIDIndex, object.getDocumentID());
            osObjectBuilder.addString(columnInfo.nameIndex, object.getName());
            osObjectBuilder.addString(columnInfo.descrIndex, object.getDescr());
            osObjectBuilder.addBoolean(columnInfo.isActiveIndex, object.getIsActive());
            osObjectBuilder.addString(columnInfo.urlIndex, object.getUrl());
            osObjectBuilder.addString(columnInfo.documentTypeIndex, object.getDocumentType());
            com.belrito.base.model.Item product = object.getProduct();
            if (product == null) {
                osObjectBuilder.addNull(columnInfo.productIndex);
            } else {
                // A linked Item already converted in this pass is linked as it is. Otherwise it is
                // copied or updated recursively, and on this path always with update true.
                com.belrito.base.model.Item cachedProduct = (com.belrito.base.model.Item) cache.get(product);
                if (cachedProduct != null) {
                    osObjectBuilder.addObject(columnInfo.productIndex, cachedProduct);
                } else {
                    long productIndex = columnInfo.productIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnInfoSet();
                    osObjectBuilder.addObject(productIndex, ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) schema.columnIndices.getColumnInfo(com.belrito.base.model.Item.class), product, true, cache, flags));
                }
            }
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                return (com.belrito.base.model.ShopConfig) realmObjectProxy;
            }
            Table table = realm.schema.getTable(com.belrito.base.model.ShopConfig.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            // On the insert path only the scalar columns, primary key included, go into the
            // builder; the product link is set afterwards through the proxy, once the row exists.
            osObjectBuilder.addInteger(columnInfo.documentIDIndex, object.getDocumentID());
            osObjectBuilder.addString(columnInfo.nameIndex, object.getName());
            osObjectBuilder.addString(columnInfo.descrIndex, object.getDescr());
            osObjectBuilder.addBoolean(columnInfo.isActiveIndex, object.getIsActive());
            osObjectBuilder.addString(columnInfo.urlIndex, object.getUrl());
            osObjectBuilder.addString(columnInfo.documentTypeIndex, object.getDocumentType());
            // createNewObject inserts the row and returns it, and the proxy constructed next is
            // bound to this row.
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext baseRealmLocalContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            schema.checkColumnInfoSet();
            ColumnInfo documentColumnInfo = schema.columnIndices.getColumnInfo(com.belrito.base.model.ShopConfig.class);
            List<String> excludedFields = Collections.emptyList();
            // The proxy picks up the context while it is being constructed
            baseRealmLocalContext2.realm = realm;
            baseRealmLocalContext2.row = row;
            baseRealmLocalContext2.columnInfo = documentColumnInfo;
            // With acceptDefaultValue false, setters called during construction do nothing, so the
            // values the builder just wrote stay in place.
            baseRealmLocalContext2.acceptDefaultValue = false;
            baseRealmLocalContext2.excludedFields = excludedFields;
            DocumentRealmProxy documentRealmProxy = new DocumentRealmProxy();
            shopConfig = documentRealmProxy;
            // Cleared right after construction, because the proxy has already copied what it needs
            // into its own proxyState.
            baseRealmLocalContext2.clear();
            // Cached before the product is copied, so a product that links back to this object
            // finds this proxy.
            cache.put(object, documentRealmProxy);
            com.belrito.base.model.Item product2 = object.getProduct();
            if (product2 == null) {
                // Construction has finished here, so setProduct takes its direct-write branch and
                // clears or sets the link on the new row.
                documentRealmProxy.setProduct(null);
            } else {
                com.belrito.base.model.Item cachedProduct2 = (com.belrito.base.model.Item) cache.get(product2);
                if (cachedProduct2 != null) {
                    documentRealmProxy.setProduct(cachedProduct2);
                } else {
                    RealmSchema itemSchema = realm.schema;
                    itemSchema.checkColumnInfoSet();
                    // Unlike the update path, the caller's update flag is passed on unchanged to
                    // the Item copy.
                    documentRealmProxy.setProduct(ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) itemSchema.columnIndices.getColumnInfo(com.belrito.base.model.Item.class), product2, update, cache, flags));
                }
            }
        }
        return shopConfig;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the Document class for schema checks with seven persisted properties.
        // documentID is an integer primary key and isActive a boolean, both marked required, while
        // the four string columns are nullable and product links to Item.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Document", false, 7, 0);
        builder.addPersistedProperty("", "documentID", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "documentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "product", RealmFieldType.OBJECT, "Item");
        return builder.build();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String getDescr() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descrIndex);
    }

    @Override
    public com.belrito.base.model.Item getProduct() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.productIndex)) {
            return null;
        }
        return (com.belrito.base.model.Item) this.proxyState.realm.get(com.belrito.base.model.Item.class, this.proxyState.row.getLink(this.columnInfo.productIndex), false, Collections.emptyList());
    }

    @Override
    public int getDocumentID() {
        this.proxyState.realm.checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored value
        // outside the int range comes back changed; 4294967297 reads as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.documentIDIndex);
    }

    @Override
    public String getDocumentType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.documentTypeIndex);
    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public String getUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.urlIndex);
    }

    @Override
    public boolean getIsActive() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isActiveIndex);
    }

    /**
     * Setters have three cases. After construction they validate the realm and write the row
     * directly, with null clearing the column. During construction they write through the table
     * only if acceptDefaultValue is set, and otherwise the value is dropped.
     */
    @Override
    public void setDescr(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.descrIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.descrIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.descrIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void setProduct(com.belrito.base.model.Item value) {
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.productIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.productIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("product")) {
            RealmModel realmModel = value;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // An unmanaged object is copied into the Realm before it can be linked
                realmModel = realm.copyToRealmOrUpdate(value);
            }
            Row row = this.proxyState.row;
            // A null value clears the link without copying anything.
            if (realmModel == null) {
                row.nullifyLink(this.columnInfo.productIndex);
                return;
            }
            this.proxyState.checkValidObject(realmModel);
            // The link stores the object key of the target row, not a reference to the Java
            // object.
            row.getTable().setLink(this.columnInfo.productIndex, row.getObjectKey(), ((RealmObjectProxy) realmModel).realmGet$proxyState().row.getObjectKey(), true);
        }
    }

    @Override
    public void setName(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void setDocumentID(int value) {
        if (this.proxyState.underConstruction) {
            return;
        }

        this.proxyState.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'documentID' cannot be changed after object was created.");
    }

    @Override
    public void setDocumentType(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.documentTypeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.documentTypeIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.documentTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.documentTypeIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void setIsActive(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isActiveIndex, value);
    }

    @Override
    public void setUrl(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.urlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.urlIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.urlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.urlIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Document = proxy[");
        stringBuilder.append("{documentID:");
        stringBuilder.append(getDocumentID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Null string columns are printed as the text null.
        String str = "null";
        stringBuilder.append(getName() != null ? getName() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descr:");
        stringBuilder.append(getDescr() != null ? getDescr() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(getIsActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentType:");
        stringBuilder.append(getDocumentType() != null ? getDocumentType() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(getProduct() != null ? "Item" : str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DocumentRealmProxy.class != obj.getClass()) {
            return false;
        }
        DocumentRealmProxy otherProxy = (DocumentRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = otherProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely, so two null paths count as equal; table names below are
        // compared the same way.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = otherProxy.proxyState.row.getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext baseRealmLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (DocumentColumnInfo) baseRealmLocalContext.columnInfo;
        ProxyState<com.belrito.base.model.ShopConfig> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        proxyState2.realm = baseRealmLocalContext.realm;
        proxyState2.row = baseRealmLocalContext.row;
        proxyState2.acceptDefaultValue = baseRealmLocalContext.acceptDefaultValue;
        proxyState2.excludeFields = baseRealmLocalContext.excludedFields;
    }
}
