/*
 * Backs a stored SearchLookup row with the SearchLookupDto model, whose two fields are lists of
 * links to NamedRecord and KeyValueEntry objects. Each getter wraps the row's link list in a
 * RealmList once and keeps it in categories2 or tags2, and each setter rewrites the underlying
 * OsList item by item. A7 binds the proxy to the realm, row and column info that copy leaves in
 * the thread-local context. copyOrUpdate never searches for an existing row: unless the input is
 * already a proxy of the same realm or is cached, copy inserts a new row and deep-copies both
 * lists through the cache.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import com.belrito.base.model.KeyValueEntry;
import com.belrito.base.model.NamedRecord;
import com.belrito.base.model.SearchLookupDto;

public class SearchLookupRealmProxy extends SearchLookupDto
    implements ma.j_2 {

    @Override
    public RealmList<NamedRecord> getCategories() {
        // The RealmList is built on first access and reused, so later calls return the same
        // instance, backed by the same OsList.
        proxyState.realm.f();
        // use the cached value if available
        if (categories2 != null) {
            return categories2;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.categoriesColumnKey);
            categories2 = new RealmList<NamedRecord>(NamedRecord.class, osList, proxyState.realm);
            return categories2;
        }
    }

    @Override
    public void setCategories(RealmList<NamedRecord> value) {
        // Excluded fields, and defaults while acceptDefaultValue is off, return without touching
        // the row. An unmanaged list is rebuilt: null items and items that are already proxies are
        // kept, and every other item is replaced by the result of realm.copyToRealmOrUpdate.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<NamedRecord> original = value;
                value = new RealmList<NamedRecord>();
                for (NamedRecord item : original) {
                    if (item == null || item instanceof ma.j_2) {
                        value.add(item);
                    } else {
                        // realm.copyToRealmOrUpdate returns a managed object, so every non-null
                        // element of the rebuilt list is a proxy whose row can be linked below.
                        NamedRecord realmItem = realm.copyToRealmOrUpdate(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        proxyState.realm.f();
        OsList osList = proxyState.row.getModelList(columnInfo.categoriesColumnKey);
        // When the new list has as many items as osList.W() reports, each item is checked with
        // checkValidObject. Its row, the list and the index then go to m1_2.a, whose result
        // becomes the next index. Example: a stored list of 3 and a new list of 3 take this
        // branch, while a new list of 2 takes the else branch.
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            NamedRecord namedRecordItem;
            for (int i1 = 0; i1 < objects; i1 = m1_2.a(((ma.j_2) namedRecordItem).Mb().row, osList, i1, i1, 1)) {
                namedRecordItem = value.get(i1);
                proxyState.checkValidObject(namedRecordItem);
            }
        } else {
            // In this branch osList.I() runs first and a null value stops right after it. For a
            // non-null list, each item is checked and then passed with its row and index to the
            // a_2 helper, which returns the next index.
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            NamedRecord namedRecordItem;
            for (int i1 = 0; i1 < objects; i1 = androidx.coordinatorlayout.widget.a_2.a(((ma.j_2) namedRecordItem).Mb().row, osList, i1, 1)) {
                namedRecordItem = value.get(i1);
                proxyState.checkValidObject(namedRecordItem);
            }
        }
    }

    @Override
    public RealmList<KeyValueEntry> getTags() {
        proxyState.realm.f();
        // use the cached value if available
        if (tags2 != null) {
            return tags2;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.tagsColumnKey);
            tags2 = new RealmList<KeyValueEntry>(KeyValueEntry.class, osList, proxyState.realm);
            return tags2;
        }
    }

    @Override
    public void setTags(RealmList<KeyValueEntry> value) {
        // Follows the same rules as setCategories, but uses the name tags for the excludeFields
        // check and tagsColumnKey for the list.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<KeyValueEntry> original = value;
                value = new RealmList<KeyValueEntry>();
                for (KeyValueEntry item : original) {
                    if (item == null || item instanceof ma.j_2) {
                        value.add(item);
                    } else {
                        KeyValueEntry realmItem = realm.copyToRealmOrUpdate(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        proxyState.realm.f();
        OsList osList = proxyState.row.getModelList(columnInfo.tagsColumnKey);
        // As in setCategories, a size match with osList.W() chooses the index-by-index path; any
        // other size, or null, takes the osList.I() path.
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            KeyValueEntry keyValueEntryItem;
            for (int i1 = 0; i1 < objects; i1 = m1_2.a(((ma.j_2) keyValueEntryItem).Mb().row, osList, i1, i1, 1)) {
                keyValueEntryItem = value.get(i1);
                proxyState.checkValidObject(keyValueEntryItem);
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            KeyValueEntry keyValueEntryItem;
            for (int i1 = 0; i1 < objects; i1 = androidx.coordinatorlayout.widget.a_2.a(((ma.j_2) keyValueEntryItem).Mb().row, osList, i1, 1)) {
                keyValueEntryItem = value.get(i1);
                proxyState.checkValidObject(keyValueEntryItem);
            }
        }
    }

    /**
     * Two LIST link properties; in the schema their targets are named CategoryShort and Tag, not
     * by the Java model class names.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public SearchLookupColumnInfo columnInfo;
    public ProxyState<SearchLookupDto> proxyState;
    /**
     * Cache for getCategories: null until the first read, then kept for the proxy's lifetime.
     */
    public RealmList<NamedRecord> categories2;
    /**
     * Cache for getTags, under the same rule as categories2.
     */
    public RealmList<KeyValueEntry> tags2;

    public SearchLookupRealmProxy() {
        proxyState.b();
    }

    @Override
    public void A7() {
        // Guards against a repeated call binding the proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        this.columnInfo = (SearchLookupColumnInfo) context.c;

        this.proxyState = new ProxyState<SearchLookupDto>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType fieldType = RealmFieldType.LIST;
        // Neither property is created with a primary-key flag, and copyOrUpdate never searches for
        // an existing row of this class.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("categories", "", Property.a(fieldType, false), "CategoryShort");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("tags", "", Property.a(fieldType, false), "Tag");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SearchLookup", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        return info;
    }

    public static final class SearchLookupColumnInfo extends ma.c_2 {
        public long categoriesColumnKey;
        public long tagsColumnKey;

        public SearchLookupColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns, matching the two properties created in createExpectedObjectSchemaInfo.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SearchLookup");
            this.categoriesColumnKey = a("categories", "categories", objectSchemaInfo);
            this.tagsColumnKey = a("tags", "tags", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 src, ma.c_2 dst) {
            // Copies both column keys from src to dst; each argument must be a
            // SearchLookupColumnInfo, or the cast throws ClassCastException.
            final SearchLookupColumnInfo src2 = (SearchLookupColumnInfo) src;
            final SearchLookupColumnInfo dst2 = (SearchLookupColumnInfo) dst;
            dst2.categoriesColumnKey = src2.categoriesColumnKey;
            dst2.tagsColumnKey = src2.tagsColumnKey;
        }
    }

    @SuppressWarnings("all")
    public static SearchLookupDto copyOrUpdate(Realm realm, SearchLookupColumnInfo columnInfo, SearchLookupDto object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // A proxy whose realm has a different h value is rejected; one whose realm path matches
        // the target is returned unchanged.
        if (object instanceof ma.j_2 && !RealmObject.Le(object)) {
            ma.j_2 objectProxy = (ma.j_2) object;
            if (objectProxy.Mb().realm != null) {
                BaseRealm otherRealm = objectProxy.Mb().realm;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchLookupDto) cachedRealmObject;
        }

        // The update flag has no effect at this level; it is only passed on to copy, where it
        // reaches the calls that copy the list items.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static SearchLookupDto copy(Realm realm, SearchLookupColumnInfo columnInfo, SearchLookupDto newObject, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        ma.j_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchLookupDto) cachedRealmObject;
        } else {
            Table table = realm.p.g(SearchLookupDto.class);
            // The builder is given no fields, so the row starts empty, and both lists are filled
            // only after the proxy exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.O();
            BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema schema = realm.p;
            schema.a();
            localContext.a = realm;
            localContext.b = row;
            localContext.c = schema.g.a(SearchLookupDto.class);
            localContext.d = false;
            localContext.e = Collections.emptyList();

            SearchLookupRealmProxy realmObjectCopy = new SearchLookupRealmProxy();
            localContext.a();
            cache.put(newObject, realmObjectCopy);

            //Deep copy of categories
            RealmList<NamedRecord> categoriesList = newObject.getCategories();
            if (categoriesList != null) {
                // A null source list leaves the new row's list as it was created; a non-null one
                // is emptied and then refilled in source order.
                RealmList<NamedRecord> categoriesRealmList = realmObjectCopy.getCategories();
                categoriesRealmList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    NamedRecord categoriesItem = categoriesList.get(i);
                    // Items already copied in this run are reused from the cache. Others go
                    // through j2_2.Ne with the NamedRecord column info and the same update flag,
                    // cache and flags, and its result is added.
                    NamedRecord residentcategories = (NamedRecord) cache.get(categoriesItem);
                    if (residentcategories != null) {
                        categoriesRealmList.add(residentcategories);
                    } else {
                        // schema.a() is called before every schema.g lookup, as it was when the
                        // proxy was created above.
                        schema = realm.p;
                        schema.a();
                        categoriesRealmList.add(j2_2.Ne(realm, (j2_2.a_2) schema.g.a(NamedRecord.class), categoriesItem, update, cache, flags));
                    }
                }
            }

            //Deep copy of tags
            RealmList<KeyValueEntry> tagsList = newObject.getTags();
            if (tagsList != null) {
                RealmList<KeyValueEntry> tagsRealmList = realmObjectCopy.getTags();
                tagsRealmList.clear();
                for (int i = 0; i < tagsList.size(); i++) {
                    KeyValueEntry tagsItem = tagsList.get(i);
                    // Uses the same cache-first rule as categories, with m6_2.Ne and the
                    // KeyValueEntry column info handling cache misses.
                    KeyValueEntry residenttags = (KeyValueEntry) cache.get(tagsItem);
                    if (residenttags != null) {
                        tagsRealmList.add(residenttags);
                    } else {
                        schema = realm.p;
                        schema.a();
                        tagsRealmList.add(m6_2.Ne(realm, (m6_2.a_2) schema.g.a(KeyValueEntry.class), tagsItem, update, cache, flags));
                    }
                }
            }

            // Returns the same proxy that was put into the cache before either list was filled.
            return realmObjectCopy;
        }
    }
}
