/*
 * Backs a managed CodeLabelModel with a row of the "Description" table, which holds two nullable
 * string columns, "description" and "title". DescriptionColumnInfo resolves the column keys, and
 * every accessor reads or writes proxyState.row under those keys. copyOrUpdate hands the source's
 * two values to an OsObjectBuilder to make a row, then fills the thread-local object context just
 * before the proxy is built and clears it right after; realm$injectObjectContext reads realm, row
 * and column info from that same context. createDetachedCopy copies the other way, into a plain
 * CodeLabelModel. equals and hashCode identify an object by Realm path, table name and object key.
 */
package io.realm;

import com.belrito.base.model.CodeLabelModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import realmproxy.ColumnInfo;
import realmproxy.Row;
import realmproxy.RealmObjectProxy;

public class CodeLabelModelRealmProxy extends CodeLabelModel
    implements RealmObjectProxy {

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public DescriptionColumnInfo columnInfo;
    public ProxyState<CodeLabelModel> proxyState;

    @SuppressWarnings("all")
    public static final class DescriptionColumnInfo extends ColumnInfo {
        public long descriptionIndex;
        public long titleIndex;

        public DescriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 2 matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Description");
            // Each returned key is kept and later used by the accessors. Here the Java name and
            // the stored name are the same string.
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
        }

        @SuppressWarnings("all")
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DescriptionColumnInfo src2 = (DescriptionColumnInfo) src;
            final DescriptionColumnInfo dst2 = (DescriptionColumnInfo) dst;
            dst2.descriptionIndex = src2.descriptionIndex;
            dst2.titleIndex = src2.titleIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * Setters called before this point take their underConstruction branch.
     */
    public CodeLabelModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Schema of the "Description" class: two nullable string properties.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("description", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("title", "", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Description", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Returns the source unchanged when it is an unfrozen proxy of a Realm with the same canonical
     * path. A proxy from another thread's Realm raises IllegalArgumentException. Otherwise the
     * copy made earlier in this pass is returned if the cache has one, and if not a new row is
     * created.
     */
    public static CodeLabelModel copyOrUpdate(Realm realm, DescriptionColumnInfo columnInfo, CodeLabelModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they are managed.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext baseRealmLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made in this copy pass. If the
        // same source is reached twice, it gets one row and not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CodeLabelModel) cachedRealmObject;
        }

        CodeLabelModel realmObject = (CodeLabelModel) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }
        Table table = realm.schema.getTable(CodeLabelModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.L(columnInfo.descriptionIndex, object.getDescription());
        builder.L(columnInfo.titleIndex, object.getTitle());
        UncheckedRow row = builder.O();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.a();
        // The column info used for the new proxy comes from the schema, not from the columnInfo
        // parameter.
        ColumnInfo classColumnInfo = schema.g.a(CodeLabelModel.class);
        context.realm = realm;
        context.row = row;
        context.columnInfo = classColumnInfo;
        // With acceptDefaultValue false, setters called while the proxy is under construction
        // return without writing anything.
        context.acceptDefaultValue = false;
        context.excludeFields = Collections.<String> emptyList();
        CodeLabelModelRealmProxy codeLabelModelRealmProxy = new CodeLabelModelRealmProxy();
        realmObject = codeLabelModelRealmProxy;
        // Cleared right after construction so that a later proxy cannot pick up this row.
        context.clear();
        cache.put(object, codeLabelModelRealmProxy);
        return realmObject;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or realmObject is null. If the object was
     * first copied at depth 1, a later visit at depth 2 returns that copy at once. If it was first
     * copied at depth 3, a visit at depth 1 reuses the same copy, lowers minDepth to 1 and copies
     * its fields again.
     */
    public static CodeLabelModel createDetachedCopy(CodeLabelModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        CodeLabelModel unmanagedObject = null;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
            if (cachedData == null) {
                unmanagedObject = new CodeLabelModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedData.minDepth) {
                return (CodeLabelModel) cachedData.object;
            } else {
                unmanagedObject = (CodeLabelModel) cachedData.object;
                cachedData.minDepth = currentDepth;
            }
        } else {
            return null;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The values are read through the proxy getters, so each read runs checkIfValid on the
        // source Realm.
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setTitle(realmObject.getTitle());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (DescriptionColumnInfo) context.columnInfo;
        proxyState = new ProxyState<CodeLabelModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getTitle() {
        // Checks the Realm is valid before reading. A null column value comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String str) {
        // While under construction, the value is dropped unless acceptDefaultValue is set. When it
        // is set, the write goes to the row's table keyed by the row's object key, with null and
        // non-null values taking separate calls.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (str == null) {
                row.getTable().H(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.titleIndex, row.getObjectKey(), str, true);
            }
        } else {
            // After construction, the Realm is checked first, then the column is set to null or to
            // the string.
            proxyState.realm.checkIfValid();
            if (str == null) {
                proxyState.row.setNull(columnInfo.titleIndex);
            } else {
                proxyState.row.setString(columnInfo.titleIndex, str);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CodeLabelModelRealmProxy.class != o.getClass()) return false;

        CodeLabelModelRealmProxy aCodeLabelModel = (CodeLabelModelRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aCodeLabelModel.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().r();
        String otherTableName = aCodeLabelModel.proxyState.row.getTable().r();
        // Table names are compared in a null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aCodeLabelModel.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().r();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // For a valid object the output looks like Description =
        // proxy[{description:abc},{title:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Description = proxy[");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void setDescription(String str) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (str == null) {
                row.getTable().H(columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.descriptionIndex, row.getObjectKey(), str, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                proxyState.row.setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.row.setString(columnInfo.descriptionIndex, str);
            }
        }
    }

    @Override
    public String getDescription() {
        // Checks the Realm is valid before reading the description column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }
}
