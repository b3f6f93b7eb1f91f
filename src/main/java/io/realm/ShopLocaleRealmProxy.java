/*
 * Exposes one row of a "ShopLocale" table as a StoreLanguage, with a locale string and two
 * nullable booleans read and written through the column keys that ShopLocaleColumnInfo resolves.
 * Like the Page proxy, it gets its realm, row and column info from the shared object context in
 * injectObjectContext. Its setters write straight to the table while under construction and
 * through the validated row afterwards. copyOrUpdate turns an object that is not already in this
 * realm into a new row and proxy, setting the object context only around the proxy's construction.
 * createDetachedCopy goes the other way and fills a fresh unmanaged StoreLanguage from a managed
 * one.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.belrito.base.model.StoreLanguage;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

public class ShopLocaleRealmProxy extends StoreLanguage implements RealmObjectProxy {

    /**
     * Three-property schema this proxy expects, built once at class initialisation.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for locale, primary and published; filled by injectObjectContext.
     */
    public ShopLocaleColumnInfo columnInfo;
    /**
     * Realm and row this proxy reads and writes; null until injectObjectContext runs.
     */
    public ProxyState<StoreLanguage> proxyState;

    /**
     * Holds the three column keys, each resolved once by name from the "ShopLocale" object schema.
     */
    @SuppressWarnings("all")
    public static final class ShopLocaleColumnInfo extends ColumnInfo {
        public long localeIndex;
        public long primaryIndex;
        public long publishedIndex;

        public ShopLocaleColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShopLocale");
            this.localeIndex = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.primaryIndex = addColumnDetails("primary", "primary", objectSchemaInfo);
            this.publishedIndex = addColumnDetails("published", "published", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo another) {
            final ShopLocaleColumnInfo realmObjectInfo = (ShopLocaleColumnInfo) other;
            final ShopLocaleColumnInfo shopLocaleInfo = (ShopLocaleColumnInfo) another;
            shopLocaleInfo.localeIndex = realmObjectInfo.localeIndex;
            shopLocaleInfo.primaryIndex = realmObjectInfo.primaryIndex;
            shopLocaleInfo.publishedIndex = realmObjectInfo.publishedIndex;
        }
    }

    /**
     * Finishes construction so that later setter calls validate the realm and write through the
     * row; proxyState must already be set when this runs.
     */
    public ShopLocaleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ShopLocaleColumnInfo) realmLocalContext.columnInfo;
        this.proxyState = new ProxyState<StoreLanguage>(this);
        proxyState.setRealm$realm(realmLocalContext.realm);
        proxyState.setRow$realm(realmLocalContext.row);
        proxyState.setAcceptDefaultValue$realm(realmLocalContext.acceptDefaultValue);
        proxyState.setExcludeFields$realm(realmLocalContext.excludeFields);
    }

    @Override
    public Boolean Ta() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.primaryIndex)) {
            return null;
        }
        return (java.lang.Boolean) this.proxyState.row.getBoolean(columnInfo.primaryIndex);
    }

    @Override
    public void Fb(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.primaryIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.primaryIndex);
        } else {
            this.proxyState.row.setBoolean(columnInfo.primaryIndex, value);
        }
    }

    @Override
    public String n2() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(columnInfo.localeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public void W8(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.localeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.localeIndex);
        } else {
            this.proxyState.row.setString(columnInfo.localeIndex, value);
        }
    }

    @Override
    public Boolean i0() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.publishedIndex)) {
            return null;
        }
        return (java.lang.Boolean) this.proxyState.row.getBoolean(columnInfo.publishedIndex);
    }

    @Override
    public void y7(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.publishedIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.publishedIndex);
        } else {
            this.proxyState.row.setBoolean(columnInfo.publishedIndex, value);
        }
    }

    /**
     * Builds an unmanaged StoreLanguage holding the three values of a managed one, and returns
     * null when the object is null or currentDepth exceeds maxDepth. The cache maps each source to
     * its copy and the shallowest depth it was copied at. A hit at the same or a deeper depth is
     * returned as is. A hit at a shallower depth refills the existing copy: first seen at depth 2,
     * then at depth 1, the test 1 >= 2 is false, so the copy is refilled and minDepth becomes 1.
     */
    public static StoreLanguage createDetachedCopy(StoreLanguage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        StoreLanguage unmanagedObject;
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new StoreLanguage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (StoreLanguage) cachedObject.object;
            }
            unmanagedObject = (StoreLanguage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm$realm();
        // Values are read through the source's getters, so a managed source's realm must still be
        // valid here.
        unmanagedObject.W8(realmObject.n2());
        unmanagedObject.Fb(realmObject.Ta());
        unmanagedObject.y7(realmObject.i0());
        return unmanagedObject;
    }
    /**
     * Returns an object already managed by a realm at this path unchanged and rejects one from a
     * realm on another thread. Otherwise it inserts a new ShopLocale row with the three values and
     * returns a proxy bound to it. Frozen objects never take the early return, so they are always
     * copied into a new row. The cache maps each source to its result, so a repeat with the same
     * cache gives back the same proxy instead of another row.
     */
    public static StoreLanguage copyOrUpdate(Realm realm, ShopLocaleColumnInfo columnInfo, StoreLanguage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().getRealm$realm();
                // The thread is compared before the path, so an object from another thread throws
                // even when its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path: the object already lives in this realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source already copied with this cache returns its earlier proxy, which avoids a
        // duplicate row.
        if (cachedRealmObject != null) {
            return (StoreLanguage) cachedRealmObject;
        }

        StoreLanguage realmObject = null;
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObject = (StoreLanguage) cachedCopy;
        } else {
            final Table table = realm.getTable(StoreLanguage.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.localeIndex, object.n2());
            // Both booleans are passed as Boolean objects, so a null value is stored as null; the
            // schema keeps these columns optional.
            builder.addBoolean(columnInfo.primaryIndex, object.Ta());
            builder.addBoolean(columnInfo.publishedIndex, object.i0());

            // Create the underlying object and cache it
            final UncheckedRow row = builder.createNewObject();
            // The proxy constructor reads its realm, row and column info from this context through
            // injectObjectContext, so the context must be set before the proxy is created.
            final BaseRealm.RealmObjectContext shopLocaleLocalRealmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final ColumnInfo spyColumnInfo = realm.getSchema().getColumnInfo(StoreLanguage.class);
            final List<String> excludeFields = Collections.emptyList();
            // acceptDefaultValue is false, so setter calls made while the proxy is under
            // construction are dropped and the builder's values stay; no fields are excluded.
            shopLocaleLocalRealmContext.set(realm, row, spyColumnInfo, false, excludeFields);
            realmObject = new ShopLocaleRealmProxy();
            // Cleared right after construction so that a later proxy cannot pick up this row.
            shopLocaleLocalRealmContext.clear();
            // Cached under the source object so that later lookups with the same cache reuse this
            // proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShopLocale = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("locale:");
        stringBuilder.append(n2() != null ? n2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("primary:");
        stringBuilder.append(Ta() != null ? Ta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("published:");
        stringBuilder.append(i0() != null ? i0() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ShopLocaleRealmProxy.class != o.getClass()) return false;

        ShopLocaleRealmProxy aShopLocale = (ShopLocaleRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aShopLocale.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShopLocale.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return (proxyState.getRow$realm().getObjectKey() == aShopLocale.proxyState.getRow$realm().getObjectKey());
    }

    /**
     * Declares ShopLocale with three optional properties, one string and two booleans; the
     * primary-key flag is false for each, so the table has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShopLocale", false, 3, 0);
        builder.addPersistedProperty("", "locale", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "primary", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "published", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }
}
