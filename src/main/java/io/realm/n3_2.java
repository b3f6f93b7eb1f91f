/*
 * Maps the "Folder" table onto com.belrito.base.model.Favorite objects. a_2 resolves the six
 * column indices, the static block declares the expected schema, and the realmGet$/realmSet$
 * overrides read and write those columns through proxyState. A7 binds a proxy by copying the
 * realm, row, column info, a flag and an excluded-field list out of the thread-local BaseRealm.o
 * context, so that context must be filled before the proxy is bound, as copyOrUpdate does.
 * copyOrUpdate writes an object graph into a Realm, recursing through the files and folders lists
 * with a shared identity cache, and createDetachedCopy walks the other way to build plain Favorite
 * objects up to a depth limit.
 */
package io.realm;

import io.realm.internal.OsList;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends Favorite, so the model's accessors resolve to the row-backed overrides below; columnInfo
 * and proxyState stay null until A7 binds them.
 */
public class n3_2 extends com.belrito.base.model.Favorite
        implements RealmObjectProxy {

    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        public long folderIdIndex;
        public long filesIndex;
        public long foldersIndex;
        public long modifiedDateIndex;
        public long nameIndex;
        public long descriptionIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Folder");
            this.folderIdIndex = a("folderId", "folderId", objectSchemaInfo);
            this.filesIndex = a("files", "files", objectSchemaInfo);
            this.foldersIndex = a("folders", "folders", objectSchemaInfo);
            this.modifiedDateIndex = a("modifiedDate", "modifiedDate", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.folderIdIndex = src.folderIdIndex;
            dst.filesIndex = src.filesIndex;
            dst.foldersIndex = src.foldersIndex;
            dst.modifiedDateIndex = src.modifiedDateIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    /**
     * Schema this proxy expects for "Folder", built once in the static initializer below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the "Folder" table: six persisted properties, no computed ones.
    static {
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // folderId is the only property created with true as the fourth argument, and
        // realmSet$folderId treats it as the primary key.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("folderId", "", Property.a(stringType, false), true, false);
        RealmFieldType listType = RealmFieldType.LIST;
        // files links to the "File" class and folders links back to "Folder" itself, so a folder
        // graph can nest and even cycle; copyOrUpdate and createDetachedCopy rely on their caches
        // to stop on such cycles.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("files", "", Property.a(listType, false), "File");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("folders", "", Property.a(listType, false), "Folder");
        persistedProperties[3] = Property.nativeCreatePersistedProperty("modifiedDate", "", Property.a(RealmFieldType.DATE, false),
                false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("name", "", Property.a(stringType, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("description", "", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Folder", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Set by A7 from the thread-local context; every accessor uses its indices to address columns
     * in the row.
     */
    public a_2 columnInfo;
    /**
     * Set once by A7; its c field is the Row that every accessor reads and writes, and its d field
     * is the realm the object belongs to.
     */
    public ProxyState<com.belrito.base.model.Favorite> proxyState;
    /**
     * Lazily built wrapper around the files OsList, returned again by later realmGet$files calls.
     */
    public RealmList<com.belrito.base.model.File2> filesList;
    /**
     * Same caching role as filesList, for the folders column.
     */
    public RealmList<com.belrito.base.model.Favorite> foldersList;

    public n3_2() {
        proxyState.b();
    }

    @Override
    public void A7() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        this.columnInfo = (a_2) realmLocalContext.c;
        ProxyState<com.belrito.base.model.Favorite> state = new ProxyState<com.belrito.base.model.Favorite>(this);
        this.proxyState = state;
        state.d = realmLocalContext.a;
        state.c = realmLocalContext.b;
        state.e = realmLocalContext.d;
        state.f = realmLocalContext.e;
    }

    @Override
    public String realmGet$folderId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.folderIdIndex);
    }

    @Override
    public void realmSet$folderId(String value) {
        // No path changes the column: while b is set the call returns, and otherwise it throws.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and can only be set once - in initial construction.  Changing the value of a primary key is not supported.
        throw com.google.crypto.tink.internal.w_2.a(proxyState.d,
                "Primary key field 'folderId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<com.belrito.base.model.File2> realmGet$files() {
        proxyState.d.f();
        // use the cached value if available
        if (filesList != null) {
            return filesList;
        } else {
            // The wrapper is built over the row's OsList with File2 as element class and
            // proxyState.d as realm, and caching it means repeated reads hand back the same
            // RealmList instance.
            OsList osList = proxyState.c.getModelList(columnInfo.filesIndex);
            filesList = new RealmList<com.belrito.base.model.File2>(com.belrito.base.model.File2.class, osList, proxyState.d);
            return filesList;
        }
    }

    @Override
    public void realmSet$files(RealmList<com.belrito.base.model.File2> value) {
        // This branch runs while b is set. Nothing is written when e is false or when "files" is
        // in the excluded list f. Unmanaged elements are replaced by realm.copyToRealmOrUpdate(item), and null
        // entries and proxies are kept as they are.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("files")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The caller's list is not modified: its elements go into a new RealmList that
                // replaces value for the rest of the method.
                final Realm realm = (Realm) proxyState.d;
                final RealmList<com.belrito.base.model.File2> original = value;
                value = new RealmList<com.belrito.base.model.File2>();
                for (com.belrito.base.model.File2 item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after the b branch and directly; when the b branch rebuilt an unmanaged
        // list, value now holds only proxies and nulls.
        proxyState.d.f();
        OsList osList = proxyState.c.getModelList(columnInfo.filesIndex);
        // The size match against osList.W() picks the path: equal sizes run the first loop over
        // the existing list, other sizes call osList.I() first and then run the second loop. A
        // null value takes the second path, so osList.I() still runs before the method returns.
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            com.belrito.base.model.File2 item;
            // The update expression runs after the body, so it reads the item assigned in the same
            // iteration and casts it to RealmObjectProxy to pass that proxy's row; with zero
            // elements neither body nor update runs.
            for (int i = 0; i < objects; i = m1_2.a(((RealmObjectProxy) item).Mb().c, osList, i, i, 1)) {
                item = value.get(i);
                proxyState.a(item);
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            com.belrito.base.model.File2 item;
            // Same ordering as above: item is set in the body before the update expression casts
            // it and passes its row, osList and i to the helper whose result becomes the next
            // index.
            for (int i = 0; i < objects; i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) item).Mb().c, osList, i, 1)) {
                item = value.get(i);
                proxyState.a(item);
            }
        }
    }

    @Override
    public RealmList<com.belrito.base.model.Favorite> realmGet$folders() {
        proxyState.d.f();
        // use the cached value if available
        if (foldersList != null) {
            return foldersList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.foldersIndex);
            foldersList = new RealmList<com.belrito.base.model.Favorite>(com.belrito.base.model.Favorite.class, osList, proxyState.d);
            return foldersList;
        }
    }

    @Override
    public void realmSet$folders(RealmList<com.belrito.base.model.Favorite> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("folders")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<com.belrito.base.model.Favorite> original = value;
                value = new RealmList<com.belrito.base.model.Favorite>();
                for (com.belrito.base.model.Favorite item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.d.f();
        OsList osList = proxyState.c.getModelList(columnInfo.foldersIndex);
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            com.belrito.base.model.Favorite item;
            for (int i = 0; i < objects; i = m1_2.a(((RealmObjectProxy) item).Mb().c, osList, i, i, 1)) {
                item = value.get(i);
                proxyState.a(item);
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            com.belrito.base.model.Favorite item;
            for (int i = 0; i < objects; i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) item).Mb().c, osList, i, 1)) {
                item = value.get(i);
                proxyState.a(item);
            }
        }
    }

    @Override
    public Date realmGet$modifiedDate() {
        proxyState.d.f();
        // isNull is checked first so an empty column yields null instead of a Date.
        if (proxyState.c.isNull(columnInfo.modifiedDateIndex)) {
            return null;
        }
        return proxyState.c.getDate(columnInfo.modifiedDateIndex);
    }

    @Override
    public void realmSet$modifiedDate(Date value) {
        // While b is set and e is true, the value goes through the row's table: null through H and
        // non-null through D, each with the row's object key and true, and the method returns
        // without calling proxyState.d.f(). Unlike the list setters, this branch does not consult
        // the excluded list f.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.modifiedDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().D(columnInfo.modifiedDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside that branch, null clears the column with setNull and any other Date is stored
        // with setDate.
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.modifiedDateIndex);
            return;
        }
        proxyState.c.setDate(columnInfo.modifiedDateIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Mirrors realmSet$name for the description column.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.c.setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Returns a managed Favorite for object by reusing a proxy, updating the row with the same
     * key, or creating a row. cache maps each source object already handled to its managed
     * counterpart and is filled before the child lists are walked, so a folder listed in its own
     * folders, or reached twice, resolves to one managed object instead of recursing forever.
     */
    public static com.belrito.base.model.Favorite copyOrUpdate(Realm realm, a_2 columnInfo, com.belrito.base.model.Favorite object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm has a different h than this realm is rejected with
        // IllegalArgumentException; one whose realm has the same h and an equal i.c is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.Le(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Mb().d != null) {
                final BaseRealm otherRealm = proxy.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // A hit means this source object was already copied earlier in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrito.base.model.Favorite) cachedRealmObject;
        }
        n3_2 realmObject = null;
        // true when an existing row with the same primary key is going to be updated
        boolean canUpdate;
        // The primary key is looked up only when update is true; a null folderId is searched with
        // table.i and any other value with table.j, and -1L from either means no row exists.
        if (update) {
            Table table = realm.p.g(com.belrito.base.model.Favorite.class);
            long pkColumnKey = columnInfo.folderIdIndex;
            String primaryKey = object.realmGet$folderId();
            long objectKey;
            if (primaryKey == null) {
                objectKey = table.i(pkColumnKey);
            } else {
                objectKey = table.j(pkColumnKey, primaryKey);
            }
            // Worked case: update true with an absent key gives objectKey -1L, so canUpdate is
            // false and the object falls through to the create branch.
            if (objectKey == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                // The context is filled just before new n3_2() so the proxy binds to the found
                // row; a() runs in finally, even when the lookup or constructor throws.
                try {
                    UncheckedRow row = table.t(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new n3_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate is true only here, since the other branch copies update, which is
                // false there.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        com.belrito.base.model.Favorite result;
        // Update path: all six columns go through one builder onto the existing row, and result is
        // the proxy already bound to that row.
        if (canUpdate) {
            Table table = realm.p.g(com.belrito.base.model.Favorite.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.L(columnInfo.folderIdIndex, object.realmGet$folderId());
            RealmList<com.belrito.base.model.File2> filesSource = object.realmGet$files();
            if (filesSource != null) {
                RealmList<com.belrito.base.model.File2> filesManagedCopy = new RealmList<>();
                // Children are copied with update fixed to true, while the create path passes the
                // caller's update on; cached children are reused so a shared file maps to one
                // managed object.
                for (int i = 0; i < filesSource.size(); i++) {
                    com.belrito.base.model.File2 filesItem = filesSource.get(i);
                    com.belrito.base.model.File2 cachedFile = (com.belrito.base.model.File2) cache.get(filesItem);
                    if (cachedFile != null) {
                        filesManagedCopy.add(cachedFile);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        // schema.a() is called before schema.g is read for the child's column
                        // info, the same order as in every child lookup in this method.
                        filesManagedCopy.add(l3_2.copyOrUpdate(realm, (l3_2.a_2) schema.g.a(com.belrito.base.model.File2.class), filesItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.filesIndex, filesManagedCopy);
            } else {
                // A null source list is handed to n1_2.a with the files column instead of being
                // written as a list.
                n1_2.a(builder, columnInfo.filesIndex);
            }
            RealmList<com.belrito.base.model.Favorite> foldersSource = object.realmGet$folders();
            if (foldersSource != null) {
                RealmList<com.belrito.base.model.Favorite> foldersManagedCopy = new RealmList<>();
                for (int i = 0; i < foldersSource.size(); i++) {
                    com.belrito.base.model.Favorite foldersItem = foldersSource.get(i);
                    com.belrito.base.model.Favorite cachedFolder = (com.belrito.base.model.Favorite) cache.get(foldersItem);
                    if (cachedFolder != null) {
                        foldersManagedCopy.add(cachedFolder);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        // Recurses into this method for nested folders; the cache entry put for
                        // object before this point stops a cycle back to it.
                        foldersManagedCopy.add(copyOrUpdate(realm, (a_2) schema.g.a(com.belrito.base.model.Favorite.class), foldersItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.foldersIndex, foldersManagedCopy);
            } else {
                n1_2.a(builder, columnInfo.foldersIndex);
            }
            builder.f(columnInfo.modifiedDateIndex, object.realmGet$modifiedDate());
            builder.L(columnInfo.nameIndex, object.realmGet$name());
            builder.L(columnInfo.descriptionIndex, object.realmGet$description());
            // T() runs only after every column has been set on the builder.
            builder.T();
            result = realmObject;
        } else {
            // Create path: a cached copy is still returned first if one exists.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                result = (com.belrito.base.model.Favorite) cachedObject;
            } else {
                Table table = realm.p.g(com.belrito.base.model.Favorite.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // The row is created with scalar columns only; list links are added afterwards
                // through the new proxy, so the row exists and is cached before any child copy can
                // point back to it.
                builder.L(columnInfo.folderIdIndex, object.realmGet$folderId());
                builder.f(columnInfo.modifiedDateIndex, object.realmGet$modifiedDate());
                builder.L(columnInfo.nameIndex, object.realmGet$name());
                builder.L(columnInfo.descriptionIndex, object.realmGet$description());
                UncheckedRow row = builder.O();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
                RealmSchema schema = realm.p;
                schema.a();
                ColumnInfo folderColumnInfo = schema.g.a(com.belrito.base.model.Favorite.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = folderColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                n3_2 newProxy = new n3_2();
                result = newProxy;
                newObjectContext.a();
                // Cached before the lists are filled, so a child folder that refers back to object
                // receives newProxy.
                cache.put(object, newProxy);
                RealmList<com.belrito.base.model.File2> filesSource = object.realmGet$files();
                if (filesSource != null) {
                    RealmList<com.belrito.base.model.File2> filesRealmList = newProxy.realmGet$files();
                    // The managed list of the new row is emptied before the source items are added
                    // in their original order.
                    filesRealmList.clear();
                    for (int i = 0; i < filesSource.size(); i++) {
                        com.belrito.base.model.File2 filesItem = filesSource.get(i);
                        com.belrito.base.model.File2 cachedFile = (com.belrito.base.model.File2) cache.get(filesItem);
                        if (cachedFile != null) {
                            filesRealmList.add(cachedFile);
                        } else {
                            RealmSchema childSchema = realm.p;
                            childSchema.a();
                            // Child files receive the caller's update flag, so with update true
                            // but no row for this folder's key, the children are still copied with
                            // true.
                            filesRealmList.add(l3_2.copyOrUpdate(realm, (l3_2.a_2) childSchema.g.a(com.belrito.base.model.File2.class), filesItem, update, cache, flags));
                        }
                    }
                }
                RealmList<com.belrito.base.model.Favorite> foldersSource = object.realmGet$folders();
                if (foldersSource != null) {
                    RealmList<com.belrito.base.model.Favorite> foldersRealmList = newProxy.realmGet$folders();
                    foldersRealmList.clear();
                    for (int i = 0; i < foldersSource.size(); i++) {
                        com.belrito.base.model.Favorite foldersItem = foldersSource.get(i);
                        com.belrito.base.model.Favorite cachedFolder = (com.belrito.base.model.Favorite) cache.get(foldersItem);
                        if (cachedFolder != null) {
                            foldersRealmList.add(cachedFolder);
                        } else {
                            RealmSchema childSchema = realm.p;
                            childSchema.a();
                            foldersRealmList.add(copyOrUpdate(realm, (a_2) childSchema.g.a(com.belrito.base.model.Favorite.class), foldersItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged Favorite from a managed one, copying lists down to maxDepth, and returns
     * null when currentDepth exceeds maxDepth or the object is null. Worked case maxDepth 1: the
     * root at depth 0 gets lists whose items are copied at depth 1, and those copies get null
     * lists because their depth equals maxDepth.
     */
    public static com.belrito.base.model.Favorite createDetachedCopy(com.belrito.base.model.Favorite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<com.belrito.base.model.Favorite> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.belrito.base.model.Favorite unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belrito.base.model.Favorite();
            // The copy is cached before its lists are filled, so a folder reached again through a
            // cycle returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a folder first copied at depth 2 and met again at depth 1 has
                // cachedObject.a of 2, so it is refilled at depth 1 and can gain a level of
                // children; met again at depth 3 it is returned as it is.
                return cachedObject.b;
            }
            unmanagedObject = cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Mb().d;
        unmanagedObject.realmSet$folderId(realmObject.realmGet$folderId());
        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$files(null);
        } else {
            RealmList<com.belrito.base.model.File2> managedlistfiles = realmObject.realmGet$files();
            RealmList<com.belrito.base.model.File2> unmanagedlistfiles = new RealmList<com.belrito.base.model.File2>();
            // The empty list is attached before the loop, so items land in the list the copy
            // already holds; a null entry in the managed list comes back as null and is added as
            // null.
            unmanagedObject.realmSet$files(unmanagedlistfiles);
            int nextDepth = currentDepth + 1;
            int size = managedlistfiles.size();
            for (int i = 0; i < size; i++) {
                com.belrito.base.model.File2 item = l3_2.createDetachedCopy(managedlistfiles.get(i), nextDepth, maxDepth, cache);
                unmanagedlistfiles.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$folders(null);
        } else {
            RealmList<com.belrito.base.model.Favorite> managedlistfolders = realmObject.realmGet$folders();
            RealmList<com.belrito.base.model.Favorite> unmanagedlistfolders = new RealmList<com.belrito.base.model.Favorite>();
            unmanagedObject.realmSet$folders(unmanagedlistfolders);
            int nextDepth = currentDepth + 1;
            int size = managedlistfolders.size();
            for (int i = 0; i < size; i++) {
                com.belrito.base.model.Favorite item = createDetachedCopy(managedlistfolders.get(i), nextDepth, maxDepth, cache);
                unmanagedlistfolders.add(item);
            }
        }
        unmanagedObject.realmSet$modifiedDate(realmObject.realmGet$modifiedDate());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When Me(this) is false no accessor is called and the fixed text is returned.
        if (!RealmObject.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Folder = proxy[");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{files:");
        // Lists show only their sizes, so nested or cyclic folders are never expanded into the
        // string.
        stringBuilder.append("RealmList<File>[").append(realmGet$files().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folders:");
        stringBuilder.append("RealmList<Folder>[").append(realmGet$folders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedDate:");
        stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }
}
