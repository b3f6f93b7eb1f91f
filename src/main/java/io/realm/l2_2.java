/*
 * Maps a ClearCache onto a table whose only column, versions, is a list of links to RealmString
 * rows, exposed to Java as CodeOnlyModel items. As in the other proxies, A7 fills the ProxyState
 * from the thread-local context, and getVersions builds one RealmList over the row's OsList and
 * keeps it. setVersions validates each item and rewrites the native list. copyOrUpdate creates an
 * empty row, then copies each list item through s5_2.Ne with a shared cache. createDetachedCopy
 * builds plain copies and recurses into items through s5_2.Oe until maxDepth.
 */
package io.realm;

import com.belrito.base.model.ClearCache;
import com.belrito.base.model.CodeOnlyModel;
import io.realm.internal.OsList;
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

@SuppressWarnings("all")
public class l2_2 extends ClearCache
        implements ma.j_2 {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // A LIST link property whose target class name is "RealmString"; it has no primary-key or
        // index flags, unlike scalar columns.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("versions", "", Property.a(RealmFieldType.LIST, false),
                "RealmString");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ClearCache", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public l2_2.a_2 columnInfo;
    public ProxyState<ClearCache> proxyState;
    /**
     * Built on the first getVersions call and returned on every later one, so all callers share
     * one RealmList over the same native list.
     */
    public RealmList<CodeOnlyModel> versionsList;



    public static final class a_2 extends ma.c_2 {

        public long versionsColIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 1 is the column count and must agree with the single persisted property in the
            // static block.
            super(1,true);

            this.versionsColIndex =
                    a("versions", "versions", schemaInfo.a("ClearCache"));

        }
        @SuppressWarnings("fallthrough")
        @Override
        public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
            final l2_2.a_2 src = (l2_2.a_2) rawSrc;
            ((l2_2.a_2) rawDst).versionsColIndex = src.versionsColIndex;
        }
    }

    public l2_2() {
        proxyState.b();
    }

    @SuppressWarnings("cast")
    @Override
    public void A7() {
        // Idempotent like the other proxies: state is read from the thread-local context only
        // while proxyState is still null.
        if (this.proxyState != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.columnInfo = (l2_2.a_2) context.c;
        this.proxyState = new ProxyState<ClearCache>(this);
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    @Override
    public ProxyState<?> Mb() {
        return this.proxyState;
    }

    @Override
    public RealmList<CodeOnlyModel> getVersions() {
        this.proxyState.d.f();
        // use the cached value if available
        if (versionsList != null) {
            return versionsList;
        } else {
            // The RealmList is bound to the row's native list and to this realm, so reads and
            // writes through it act on stored data.
            OsList osList = this.proxyState.c.getModelList(columnInfo.versionsColIndex);
            versionsList = new RealmList<CodeOnlyModel>(CodeOnlyModel.class, osList, this.proxyState.d);
            return versionsList;
        }
    }

    @Override
    public void setVersions(RealmList<CodeOnlyModel> value) {
        // In construction mode the value is dropped when e is false or when "versions" appears in
        // the exclude list f. Otherwise execution falls through to the write below, unlike scalar
        // setters, which return inside this branch.
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            if (this.proxyState.f.contains("versions")) {
                return;
            }
            // When isManaged() is false, a new list is built: nulls and proxies are kept, and other items
            // are passed through realm.copyToRealm. The caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.d;
                final RealmList<CodeOnlyModel> original = value;
                value = new RealmList<CodeOnlyModel>();
                for (CodeOnlyModel item : original) {
                    if (item == null || item instanceof ma.j_2) {
                        value.add(item);
                    } else {
                        // Each plain item is copied into the realm first, because the list can
                        // only link to rows; null entries and existing proxies are added
                        // unchanged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.d.f();
        OsList osList = this.proxyState.c.getModelList(columnInfo.versionsColIndex);
        // A null value or a size mismatch clears the native list with I; null then leaves it
        // empty, e.g. 3 items against 2 stored gives a cleared list refilled from value. Each item
        // passes proxyState.a, which throws IllegalArgumentException for an invalid object or one
        // from another realm.
        if (value == null || value.size() != osList.W()) {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            CodeOnlyModel linkedObject;
            for (int i = 0; i < objects; i = androidx.coordinatorlayout.widget.a_2.a(((ma.j_2) linkedObject).Mb().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        } else {
            // The lists have the same size.
            int objects = value.size();
            CodeOnlyModel linkedObject;
            // With equal sizes the list is not cleared; each item's row is handed with position i
            // to the helper in the loop update.
            for (int i = 0; i < objects; i = m1_2.a(((ma.j_2) linkedObject).Mb().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        }
    }


    public static ClearCache copyOrUpdate(Realm realm, l2_2.a_2 columnInfo, ClearCache object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Same early checks as other proxies: a proxy from a realm with a different h throws, and
        // one from a realm with the same path is returned as is.
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 objectProxy = (ma.j_2) object;
            if (objectProxy.Mb().d != null) {
                io.realm.a_2 otherRealm = objectProxy.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = io.realm.a_2.o;
        final io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) contextHolder.get();
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClearCache) cachedRealmObject;
        }

        ma.j_2 cachedCopy = cache.get(object);
        ClearCache realmObject;
        if (cachedCopy != null) {
            realmObject = (ClearCache) cachedCopy;
        } else {
            Table table = realm.p.g(ClearCache.class);
            // The builder receives no values, so O creates a row with an empty list that is filled
            // below through the proxy.
            UncheckedRow row = new OsObjectBuilder(table, flags).O();
            io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) contextHolder.get();
            f1_2 schema = realm.p;
            schema.a();
            ma.c_2 modelColumnInfo = schema.g.a(ClearCache.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = modelColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            l2_2 realmObjectCopy = new l2_2();
            realmObject = realmObjectCopy;
            // The proxy is cached before its list is copied, so an item that links back to this
            // object during the loop finds it in the cache instead of recursing.
            objectContext.a();
            ((Map) cache).put(object, realmObject);

            RealmList<CodeOnlyModel> versionsList = object.getVersions();
            if (versionsList != null) {
                RealmList<CodeOnlyModel> versionsManagedCopy = realmObjectCopy.getVersions();
                // Clears the new list before appending so its order and length follow the source
                // list exactly.
                versionsManagedCopy.clear();
                for (int i = 0; i < versionsList.size(); i++) {
                    CodeOnlyModel versionsItem = versionsList.get(i);
                    // Items already copied in this pass are reused; others are copied through
                    // s5_2.Ne with the same update flag, cache and import flags.
                    CodeOnlyModel cachedversionsItem = (CodeOnlyModel) cache.get(versionsItem);
                    if (cachedversionsItem != null) {
                        versionsManagedCopy.add(cachedversionsItem);
                    } else {
                        f1_2 itemSchema = realm.p;
                        itemSchema.a();
                        versionsManagedCopy.add(s5_2.Ne(realm, (s5_2.a_2) itemSchema.g.a(CodeOnlyModel.class), versionsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    public static ClearCache createDetachedCopy(ClearCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2 cachedObject = cache.get(realmObject);
        ClearCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClearCache();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ClearCache)cachedObject.b;
            }
            unmanagedObject = (ClearCache)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((ma.j_2) realmObject).Mb().d;

        // At maxDepth the list is set to null rather than empty, marking it as not loaded.
        // Otherwise each item is detached one level deeper, e.g. maxDepth 0 gives a null list and
        // maxDepth 1 gives items copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.setVersions(null);
        } else {
            RealmList<CodeOnlyModel> managedversionsList = realmObject.getVersions();
            RealmList<CodeOnlyModel> unmanagedversionsList = new RealmList<CodeOnlyModel>();
            unmanagedObject.setVersions(unmanagedversionsList);
            int nextDepth = currentDepth + 1;
            int size = managedversionsList.size();
            for (int i=0; i<size; i++) {
                CodeOnlyModel item = s5_2.Oe(managedversionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedversionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Same hash as other proxies: realm path, table name and the object key folded by XORing
        // its two halves.
        String realmName = this.proxyState.d.i.c;
        String tableName = this.proxyState.c.getTable().r();
        long rowIndex = this.proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equal only for the exact same class with the same realm path, H() result, version ID,
        // table name and object key.
        if (o == null || l2_2.class != o.getClass()) return false;

        l2_2 aClearCache = (l2_2)o;

        io.realm.a_2 realm = this.proxyState.d;
        io.realm.a_2 otherRealm = aClearCache.proxyState.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.H() != otherRealm.H()) return false;

        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = this.proxyState.c.getTable().r();
        String otherTableName = aClearCache.proxyState.c.getTable().r();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.c.getObjectKey() != aClearCache.proxyState.c.getObjectKey()) return false;


        return true;
    }

    @Override
    public String toString() {
        // Prints only the list's size, e.g. ClearCache =
        // proxy[{versions:RealmList<RealmString>[2]}]; invalid objects print "Invalid object"
        // without touching the row.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClearCache = proxy[");
        stringBuilder.append("{versions:");
        stringBuilder.append("RealmList<RealmString>[").append(getVersions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
