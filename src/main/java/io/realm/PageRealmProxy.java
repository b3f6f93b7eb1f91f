/*
 * Exposes one row of a "Page" table as a CachedRecord: each field accessor reads or writes one
 * column of the row held in proxyState, using the column keys that PageColumnInfo resolves from
 * the schema. injectObjectContext must run before any accessor, because it fills columnInfo and
 * proxyState from the shared object context; until then both are null. Setters take one of two
 * paths. While the proxy is still under construction they write straight through the row's table,
 * or do nothing when default values are not accepted; afterwards they check that the realm is
 * valid and write through the row. equals and hashCode identify a proxy by realm path, table name
 * and object key.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import com.belrito.base.model.CachedRecord;
import java.util.Date;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

public class PageRealmProxy extends CachedRecord implements RealmObjectProxy{

    /**
     * Built once when the class is initialised; it lists the same nine properties, in the same
     * order, that PageColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in injectObjectContext;
     * null until then.
     */
    public PageColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this object; every accessor
     * dereferences it, so injectObjectContext must have set it first.
     */
    public ProxyState<CachedRecord> proxyState;

    /**
     * Caches the column key for each of the nine Page properties so that accessors need no lookup
     * by name on each call.
     */
    @SuppressWarnings("all")
    public static final class PageColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long bodyHtmlIndex;
        public long createDateIndex;
        public long menuIdIndex;
        public long shopifyPageIdIndex;
        public long titleIndex;
        public long updateDateIndex;
        public long linkIndex;
        public long handleIndex;

        public PageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the number of addColumnDetails calls below.
            super(9, true);
            // Every key below is resolved against the "Page" object schema, with the same string
            // passed as both names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Page");
            // The primary key column's name is written with the same escape here, in
            // createExpectedObjectSchemaInfo, in toString and in the setKeyText message, so all
            // four must change together.
            this.primaryKeyIndex = addColumnDetails("\u0131d", "\u0131d", objectSchemaInfo);
            this.bodyHtmlIndex = addColumnDetails("bodyHtml", "bodyHtml", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.menuIdIndex = addColumnDetails("menuId", "menuId", objectSchemaInfo);
            this.shopifyPageIdIndex = addColumnDetails("shopifyPageId", "shopifyPageId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.handleIndex = addColumnDetails("handle", "handle", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo another) {
            final PageColumnInfo realmObjectInfo = (PageColumnInfo) other;
            final PageColumnInfo pageInfo = (PageColumnInfo) another;
            pageInfo.primaryKeyIndex = realmObjectInfo.primaryKeyIndex;
            pageInfo.bodyHtmlIndex = realmObjectInfo.bodyHtmlIndex;
            pageInfo.createDateIndex = realmObjectInfo.createDateIndex;
            pageInfo.menuIdIndex = realmObjectInfo.menuIdIndex;
            pageInfo.shopifyPageIdIndex = realmObjectInfo.shopifyPageIdIndex;
            pageInfo.titleIndex = realmObjectInfo.titleIndex;
            pageInfo.updateDateIndex = realmObjectInfo.updateDateIndex;
            pageInfo.linkIndex = realmObjectInfo.linkIndex;
            pageInfo.handleIndex = realmObjectInfo.handleIndex;
        }
    }

    /**
     * Marks construction as finished, after which setters stop taking their under-construction
     * path; it dereferences proxyState, so the object context must already have been injected.
     */
    public PageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PageColumnInfo) realmLocalContext.columnInfo;
        this.proxyState = new ProxyState<CachedRecord>(this);
        proxyState.setRealm$realm(realmLocalContext.realm);
        proxyState.setRow$realm(realmLocalContext.row);
        proxyState.setAcceptDefaultValue$realm(realmLocalContext.acceptDefaultValue);
        proxyState.setExcludeFields$realm(realmLocalContext.excludeFields);
    }

    @Override
    public String getKeyText() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(columnInfo.primaryKeyIndex);
    }

    @Override
    public void setKeyText(String value) {
        // The primary key field can't be changed once the object exists.
        if (this.proxyState.isUnderConstruction()) {
            // During construction the call returns without writing, so the value is ignored rather
            // than stored.
            return;
        }
        // The validity check comes first, so on an invalid realm its error is raised instead of
        // the RealmException.
        this.proxyState.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException(
            "Primary key field '\u0131d' cannot be changed after object was created.");
    }

    @Override
    public String getValueText() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(columnInfo.bodyHtmlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public void setValueText(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // With default values refused, the assignment is dropped and the column keeps its
            // existing value.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.handleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.handleIndex);
        } else {
            this.proxyState.row.setString(columnInfo.handleIndex, value);
        }
    }

    @Override
    public String getLabelText() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(columnInfo.handleIndex);
    }

    @Override
    public String getHintText() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(columnInfo.linkIndex);
    }

    @Override
    public void setHintText(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.linkIndex);
        } else {
            this.proxyState.row.setString(columnInfo.linkIndex, value);
        }
    }

    @Override
    public long getRank() {
        this.proxyState.realm.checkIfValid();
        return (long) this.proxyState.row.getLong(columnInfo.shopifyPageIdIndex);
    }

    @Override
    public void setRank(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shopifyPageIdIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(columnInfo.shopifyPageIdIndex, value);
    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.titleIndex);
        } else {
            this.proxyState.row.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public void setCode(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyHtmlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bodyHtmlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.bodyHtmlIndex);
        } else {
            this.proxyState.row.setString(columnInfo.bodyHtmlIndex, value);
        }
    }


    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's 64 bits are folded by XOR of its halves: key 5 gives 5 ^ 0 = 5, and key
        // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which the int cast cuts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Page = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("\u0131d:");
        stringBuilder.append(getKeyText() != null ? getKeyText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bodyHtml:");
        stringBuilder.append(getValueText() != null ? getValueText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createDate:");
        stringBuilder.append(getCreatedDate() != null ? getCreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("menuId:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shopifyPageId:");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate:");
        stringBuilder.append(getUpdatedDate() != null ? getUpdatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("link:");
        stringBuilder.append(getHintText() != null ? getHintText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("handle:");
        stringBuilder.append(getLabelText() != null ? getLabelText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    @Override
    public Date getCreatedDate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.row.getDate(columnInfo.createDateIndex);
    }

    @Override
    public Date getUpdatedDate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.updateDateIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.row.getDate(columnInfo.updateDateIndex);
    }

    @Override
    public void setUpdatedDate(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.updateDateIndex);
        } else {
            this.proxyState.row.setDate(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    public void setCreatedDate(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.createDateIndex);
        } else {
            this.proxyState.row.setDate(columnInfo.createDateIndex, value);
        }
    }

    @Override
    public String getStatus() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(columnInfo.menuIdIndex);
    }

    @Override
    public void setStatus(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.menuIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.menuIdIndex);
        } else {
            this.proxyState.row.setString(columnInfo.menuIdIndex, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PageRealmProxy.class != o.getClass()) return false;

        PageRealmProxy aPage = (PageRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version IDs must match, so the same row viewed at two realm versions is unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPage.proxyState.getRow$realm().getTable().getName();

        // Same null-safe comparison as for the paths, applied to table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return (proxyState.getRow$realm().getObjectKey() == aPage.proxyState.getRow$realm().getObjectKey());
    }

    /**
     * Declares the Page table with nine persisted properties, and the count passed to the builder
     * matches the calls below. Going by the library's flags (primary key, indexed, required), the
     * escaped id column is the string primary key and shopifyPageId is the only required column,
     * matching getRank's primitive return; all other columns are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Page", false, 9, 0);
        builder.addPersistedProperty("", "\u0131d", io.realm.RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "bodyHtml", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDate", io.realm.RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "menuId", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyPageId", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateDate", io.realm.RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "link", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "handle", io.realm.RealmFieldType.STRING, false, false, false);
        return builder.build();
    }
}
