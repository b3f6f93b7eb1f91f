/*
 * Backs a ContentBlock2 with a row of the "Showcase" table. Getters read columns through the Row
 * in proxyState.c; setters either write to that Row or, when proxyState.b is set, go through the
 * Table with the row's object key. Column indices are resolved by name into a_2 and read by every
 * accessor, and the static block declares the eight persisted properties. copyOrUpdate turns a
 * plain or foreign object into a managed proxy, either updating the row found by primary key or
 * inserting a new one, and recurses into both link lists through a shared cache.
 * realm$injectObjectContext fills columnInfo and proxyState from the same context object that
 * copyOrUpdate fills before each new g6_2(), and equals and hashCode compare by realm path, table
 * name and object key.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.model.SimpleValue;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

public class g6_2 extends ContentBlock2
        implements RealmObjectProxy {

    /**
     * Built once in the static block, listing the eight "Showcase" properties in the same order
     * that a_2 registers its columns.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set by realm$injectObjectContext from the context; every getter and setter takes its column
     * index from here, so it must be assigned before any accessor runs.
     */
    public a_2 columnInfo;
    public ProxyState<ContentBlock2> proxyState;
    /**
     * Created lazily by getShowcaseItemList and returned on every later call; setShowcaseItemList
     * writes through the OsList and never replaces this cached wrapper.
     */
    public RealmList<ShowcaseItem> showcaseItemListRealmList;
    /**
     * Same lazy caching as above, done by getGroup; setGroup leaves this field as it is.
     */
    public RealmList<SimpleValue> groupRealmList;

    /**
     * Holds one column index per property, each looked up by name in the "Showcase" schema; the 8
     * passed to super equals the count of addColumnDetails calls. Adding a property means
     * extending the fields, the constructor, b and the static schema block together.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long titleIndex;
        public long groupIndex;
        public long showcaseItemListIndex;
        public long featuredIndex;
        public long scrollAllTabsIndex;
        public long publishDateIndex;
        public long expireDateIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Showcase");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.groupIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.showcaseItemListIndex = addColumnDetails("showcaseItemList", "showcaseItemList", objectSchemaInfo);
            this.featuredIndex = addColumnDetails("featured", "featured", objectSchemaInfo);
            this.scrollAllTabsIndex = addColumnDetails("scrollAllTabs", "scrollAllTabs", objectSchemaInfo);
            this.publishDateIndex = addColumnDetails("publishDate", "publishDate", objectSchemaInfo);
            this.expireDateIndex = addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src to dst; both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.groupIndex = srcInfo.groupIndex;
            dstInfo.showcaseItemListIndex = srcInfo.showcaseItemListIndex;
            dstInfo.featuredIndex = srcInfo.featuredIndex;
            dstInfo.scrollAllTabsIndex = srcInfo.scrollAllTabsIndex;
            dstInfo.publishDateIndex = srcInfo.publishDateIndex;
            dstInfo.expireDateIndex = srcInfo.expireDateIndex;

        }
    }

    /**
     * This body dereferences proxyState, so proxyState must already be non-null when it runs;
     * realm$injectObjectContext is the method here that assigns it.
     */
    public g6_2() {
        proxyState.b();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, keeping the first context rather than replacing proxyState
        // and columnInfo.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills just before each new g6_2(): a realm, a row,
        // column info, a boolean and an exclude list.
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.o.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<ContentBlock2>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        // copyOrUpdate always sets context.d to false, so proxies it creates get proxyState.e
        // false, and every setter then returns without writing while proxyState.b is set.
        proxyState.e = context.d;
        // f receives context.e; copyOrUpdate passes an empty list, so the contains checks in the
        // list setters exclude no field for those proxies.
        proxyState.f = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Each getter calls checkIfValid on the realm in proxyState.d before it touches the row.
        proxyState.d.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // When proxyState.b is set, any value is dropped. In every other case the call throws,
        // even when the value equals the current id, because no comparison is made.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key can't be changed once the object exists.
        throw com.google.crypto.tink.internal.w_2.a(proxyState.d,
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.d.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // With proxyState.b set, the write goes through the Table using this row's object key,
        // passing true; if proxyState.e is false, the value is dropped silently.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside that mode, the realm is checked before the row is written.
        proxyState.d.checkIfValid();
        if (value == null) {
            proxyState.c.setNull(columnInfo.titleIndex);
        } else {
            proxyState.c.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public RealmList<SimpleValue> getGroup() {
        // The validity check runs even when the cached list is returned.
        proxyState.d.checkIfValid();
        // use the cached value if available
        if (groupRealmList != null) {
            return groupRealmList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.groupIndex);
            // Wraps the row's link list once; later calls on this proxy return this same
            // RealmList.
            groupRealmList = new RealmList<SimpleValue>(SimpleValue.class, osList, proxyState.d);
            return groupRealmList;
        }
    }

    @Override
    public void setGroup(RealmList<SimpleValue> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            // A field named in proxyState.f is left untouched.
            if (proxyState.f.contains("group")) {
                return;
            }
            // An unmanaged list is rebuilt: null entries and proxies are kept, and any other
            // element is passed through realm.copyToRealm. This needs proxyState.d to be a Realm for the
            // cast.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<SimpleValue> original = value;
                value = new RealmList<SimpleValue>();
                for (SimpleValue item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes reach this point; only the early returns above skip the write.
        proxyState.d.checkIfValid();
        OsList osList = proxyState.c.getModelList(columnInfo.groupIndex);
        // Worked example: a value of 3 against a stored list of 2 takes this branch, so all 3 rows
        // are added after osList.I(). A value of 3 against 3 takes the else branch and goes
        // through positions 0, 1 and 2. A null value leaves the list after osList.I() and returns.
        if (value == null || value.size() != osList.W()) {
            // For lists of equal lengths, there's no need to remove all elements and add them again.
            osList.I();
            if (value == null) {
                return;
            }
            // each element's row is appended to the list
            int size = value.size();
            SimpleValue linkedObject;
            // The update step runs after the body, so linkedObject is always assigned before it is
            // read; the helper receives element i's row, osList and i, and its result becomes the
            // next i. Each element must be a RealmObjectProxy by now, since it is cast to reach
            // its row.
            for (int i = 0; i < size; i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1)) {
                linkedObject = value.get(i);
                // checkValidObject runs on each element before its row is passed to the helper.
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // each element's row replaces the one at the same position
            int size = value.size();
            SimpleValue linkedObject;
            // m1_2.a receives i twice along with the row and osList, and its result becomes the
            // next i.
            for (int i = 0; i < size; i = m1_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    public RealmList<ShowcaseItem> getShowcaseItemList() {
        // Same caching rule as getGroup: the check runs first, then the stored wrapper is returned
        // if present.
        proxyState.d.checkIfValid();
        // use the cached value if available
        if (showcaseItemListRealmList != null) {
            return showcaseItemListRealmList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.showcaseItemListIndex);
            showcaseItemListRealmList = new RealmList<ShowcaseItem>(ShowcaseItem.class, osList, proxyState.d);
            return showcaseItemListRealmList;
        }
    }

    @Override
    public void setShowcaseItemList(RealmList<ShowcaseItem> value) {
        // Same rules as setGroup, with "showcaseItemList" checked against f and elements passed
        // through realm.copyToRealmOrUpdate.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            // Excluded when proxyState.f contains the name "showcaseItemList".
            if (proxyState.f.contains("showcaseItemList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<ShowcaseItem> original = value;
                value = new RealmList<ShowcaseItem>();
                for (ShowcaseItem item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.d.checkIfValid();
        OsList osList = proxyState.c.getModelList(columnInfo.showcaseItemListIndex);
        // The list size picks the branch exactly as in setGroup.
        if (value == null || value.size() != osList.W()) {
            // For lists of equal lengths, there's no need to remove all elements and add them again.
            osList.I();
            if (value == null) {
                return;
            }
            // each element's row is appended to the list
            int size = value.size();
            ShowcaseItem linkedObject;
            // Same update-step pattern as in setGroup, where the helper's result advances i.
            for (int i = 0; i < size; i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // each element's row replaces the one at the same position
            int size = value.size();
            ShowcaseItem linkedObject;
            for (int i = 0; i < size; i = m1_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    public boolean getFeatured() {
        proxyState.d.checkIfValid();
        return (boolean) proxyState.c.getBoolean(columnInfo.featuredIndex);
    }

    @Override
    public void setFeatured(boolean value) {
        // featured is a primitive boolean, so unlike the string setters there is no null branch;
        // the value goes to the Table's C call with true.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().C(columnInfo.featuredIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.checkIfValid();
        proxyState.c.setBoolean(columnInfo.featuredIndex, value);
    }

    @Override
    public boolean getScrollAllTabs() {
        proxyState.d.checkIfValid();
        return (boolean) proxyState.c.getBoolean(columnInfo.scrollAllTabsIndex);
    }

    @Override
    public void setScrollAllTabs(boolean value) {
        // Same two paths as setFeatured, for the scrollAllTabs column.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().C(columnInfo.scrollAllTabsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.checkIfValid();
        proxyState.c.setBoolean(columnInfo.scrollAllTabsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPublishDate() {
        proxyState.d.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.publishDateIndex);
    }

    @Override
    public void setPublishDate(String value) {
        // The date is kept as a plain string, so nothing here parses or checks its format.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.publishDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.publishDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.checkIfValid();
        if (value == null) {
            proxyState.c.setNull(columnInfo.publishDateIndex);
        } else {
            proxyState.c.setString(columnInfo.publishDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getExpireDate() {
        proxyState.d.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.expireDateIndex);
    }

    @Override
    public void setExpireDate(String value) {
        // Same null handling as setPublishDate, for the expireDate column.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.expireDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.expireDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.checkIfValid();
        if (value == null) {
            proxyState.c.setNull(columnInfo.expireDateIndex);
        } else {
            proxyState.c.setString(columnInfo.expireDateIndex, value);
        }
    }

    static {
        // Declares "Showcase" with eight properties in the order a_2 reads them; the two list
        // properties link to the classes named "ShowcaseGroupElement" and "ShowcaseItem".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Showcase", false, 8, 0);

        // id is the only property passed true as its first flag, and setId treats it as the
        // primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "group", RealmFieldType.LIST, "ShowcaseGroupElement");
        builder.addPersistedLinkProperty("", "showcaseItemList", RealmFieldType.LIST, "ShowcaseItem");
        builder.addPersistedProperty("", "featured", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "scrollAllTabs", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "publishDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expireDate", RealmFieldType.STRING, false, false, false);

        expectedObjectSchemaInfo = builder.build();
    }

    public static ContentBlock2 copyOrUpdate(Realm realm, a_2 columnInfo, ContentBlock2 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose realm has the same path is returned unchanged; frozen proxies skip
        // this check and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                // A realm whose h differs from the target's makes this throw
                // IllegalArgumentException instead of copying.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    // already managed by this Realm
                    return object;
                }
            }
        }
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.o.get();
        // The cache maps source objects to their managed copies for one whole copy run, including
        // the recursive calls for list elements, so an object reached twice is copied once.
        RealmObjectProxy objectProxy = cache.get(object);
        if (objectProxy != null) {
            return (ContentBlock2) objectProxy;
        }

        g6_2 realmObjectCopy = null;
        boolean canUpdate;
        // With update set, the row is looked up by id: table.i for a null id, table.j otherwise,
        // where -1 means no match.
        if (update) {
            Table table = realm.p.g(ContentBlock2.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.getId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, primaryKeyValue);
            }
            // No row was found, so canUpdate becomes false and the insert branch runs, while
            // update stays true for the list elements passed below.
            if (rowIndex == -1L) {
                realmObjectCopy = null;
                canUpdate = false;
            } else {
                // The proxy for the found row is cached before any field is written; context.a()
                // sits in finally, so it runs even if construction throws.
                try {
                    UncheckedRow row = table.t(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    context.a = realm;
                    context.b = row;
                    context.c = columnInfo;
                    context.d = false;
                    context.e = excludeFields;
                    realmObjectCopy = new g6_2();
                    cache.put(object, realmObjectCopy);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        ContentBlock2 result;
        // Update path: every field, including both lists, is set on an OsObjectBuilder before T()
        // is called, and the result is the proxy built around the row found above.
        if (canUpdate) {
            Table table = realm.p.g(ContentBlock2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.L(columnInfo.idIndex, object.getId());
            builder.L(columnInfo.titleIndex, object.getTitle());

            // Each element is taken from the cache or copied with update true, and the collected
            // list is passed to builder.I.
            RealmList<SimpleValue> group = object.getGroup();
            if (group != null) {
                RealmList<SimpleValue> groupRealmList = new RealmList<>();
                for (int i = 0; i < group.size(); i++) {
                    SimpleValue groupItem = group.get(i);
                    SimpleValue cacheGroup = (SimpleValue) cache.get(groupItem);
                    if (cacheGroup != null) {
                        groupRealmList.add(cacheGroup);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        groupRealmList.add(a6_2.Ne(realm, (a6_2.a_2) schema.g.a(SimpleValue.class), groupItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.groupIndex, groupRealmList);
            } else {
                // A null list passes the column index to n1_2.a instead of builder.I.
                n1_2.a(builder, columnInfo.groupIndex);
            }
            RealmList<ShowcaseItem> showcaseItemList = object.getShowcaseItemList();
            if (showcaseItemList != null) {
                RealmList<ShowcaseItem> showcaseItemListRealmList = new RealmList<>();
                for (int i = 0; i < showcaseItemList.size(); i++) {
                    ShowcaseItem showcaseItemListItem = showcaseItemList.get(i);
                    ShowcaseItem cacheShowcaseItemList = (ShowcaseItem) cache.get(showcaseItemListItem);
                    if (cacheShowcaseItemList != null) {
                        showcaseItemListRealmList.add(cacheShowcaseItemList);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        showcaseItemListRealmList.add(e6_2.Re(realm, (e6_2.a_2) schema.g.a(ShowcaseItem.class), showcaseItemListItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.showcaseItemListIndex, showcaseItemListRealmList);
            } else {
                n1_2.a(builder, columnInfo.showcaseItemListIndex);
            }
            builder.c(columnInfo.featuredIndex, object.getFeatured());
            builder.c(columnInfo.scrollAllTabsIndex, object.getScrollAllTabs());
            builder.L(columnInfo.publishDateIndex, object.getPublishDate());
            builder.L(columnInfo.expireDateIndex, object.getExpireDate());

            builder.T();
            result = realmObjectCopy;
        } else {
            // Insert path: the cache is checked again before a new row is built.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                result = (ContentBlock2) cachedRealmObject;
            } else {
                Table table = realm.p.g(ContentBlock2.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Only scalar columns go into the builder; O() returns the new row, and both lists
                // are filled on the proxy afterwards.
                builder.L(columnInfo.idIndex, object.getId());
                builder.L(columnInfo.titleIndex, object.getTitle());
                builder.c(columnInfo.featuredIndex, object.getFeatured());
                builder.c(columnInfo.scrollAllTabsIndex, object.getScrollAllTabs());
                builder.L(columnInfo.publishDateIndex, object.getPublishDate());
                builder.L(columnInfo.expireDateIndex, object.getExpireDate());

                UncheckedRow row = builder.O();
                BaseRealm.b_2 objectContext = (BaseRealm.b_2) BaseRealm.o.get();
                RealmSchema schema = realm.p;
                schema.a();
                ColumnInfo rowColumnInfo = schema.g.a(ContentBlock2.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext.a = realm;
                objectContext.b = row;
                objectContext.c = rowColumnInfo;
                objectContext.d = false;
                objectContext.e = excludeFields;
                // The proxy is cached right after creation and before the lists are copied, so an
                // element that links back to this object gets this proxy from the cache instead of
                // recursing again.
                g6_2 managedCopy = new g6_2();
                result = managedCopy;
                // Here context.a() is called straight after construction, with no finally block
                // around it.
                objectContext.a();
                cache.put(object, managedCopy);

                RealmList<SimpleValue> group = object.getGroup();
                if (group != null) {
                    RealmList<SimpleValue> groupRealmList = managedCopy.getGroup();
                    // The new row's list is cleared before adding, and elements are copied with
                    // the caller's update flag, so they are updated by key only when update was
                    // true.
                    groupRealmList.clear();
                    for (int i = 0; i < group.size(); i++) {
                        SimpleValue groupItem = group.get(i);
                        SimpleValue cacheGroup = (SimpleValue) cache.get(groupItem);
                        if (cacheGroup != null) {
                            groupRealmList.add(cacheGroup);
                        } else {
                            RealmSchema itemSchema = realm.p;
                            itemSchema.a();
                            groupRealmList.add(a6_2.Ne(realm, (a6_2.a_2) itemSchema.g.a(SimpleValue.class), groupItem, update, cache, flags));
                        }
                    }
                }
                RealmList<ShowcaseItem> showcaseItemList = object.getShowcaseItemList();
                if (showcaseItemList != null) {
                    RealmList<ShowcaseItem> showcaseItemListRealmList = managedCopy.getShowcaseItemList();
                    showcaseItemListRealmList.clear();
                    for (int i = 0; i < showcaseItemList.size(); i++) {
                        ShowcaseItem showcaseItemListItem = showcaseItemList.get(i);
                        ShowcaseItem cacheShowcaseItemList = (ShowcaseItem) cache.get(showcaseItemListItem);
                        if (cacheShowcaseItemList != null) {
                            showcaseItemListRealmList.add(cacheShowcaseItemList);
                        } else {
                            RealmSchema itemSchema = realm.p;
                            itemSchema.a();
                            showcaseItemListRealmList.add(e6_2.Re(realm, (e6_2.a_2) itemSchema.g.a(ShowcaseItem.class), showcaseItemListItem, update, cache, flags));
                        }
                    }
                }
            }
        }

        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Showcase = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        // Lists show only their sizes, for example {group:RealmList<ShowcaseGroupElement>[2]}; the
        // label matches the link target named in the static schema block.
        stringBuilder.append("RealmList<ShowcaseGroupElement>[").append(getGroup().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showcaseItemList:");
        stringBuilder.append("RealmList<ShowcaseItem>[").append(getShowcaseItemList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featured:");
        stringBuilder.append(getFeatured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scrollAllTabs:");
        stringBuilder.append(getScrollAllTabs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishDate:");
        // A null string prints as the word null, the same as id and title above.
        stringBuilder.append(getPublishDate() != null ? getPublishDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDate:");
        stringBuilder.append(getExpireDate() != null ? getExpireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key with the 17/31 scheme. The key is
        // folded to 32 bits by xoring its halves, so key 0x100000002 gives 2 ^ 1 = 3. The realm
        // version is left out, so objects that equals accepts always share a hash.
        String realmName = proxyState.d.i.c;
        String tableName = proxyState.c.getTable().r();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g6_2 aShowcase = (g6_2)o;

        BaseRealm otherRealm = aShowcase.proxyState.d;
        BaseRealm realm = proxyState.d;
        String path1 = realm.i.c;
        String path2 = otherRealm.i.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Besides path, table name and object key, equals needs the same H() result and the same
        // version ID, so the same row read at two different realm versions is not equal.
        if (realm.H() != otherRealm.H()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().r();
        String otherTableName = aShowcase.proxyState.c.getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared directly; two proxies of one row in one realm version are equal
        // even when they are separate instances.
        if (proxyState.c.getObjectKey() != aShowcase.proxyState.c.getObjectKey()) return false;

        return true;
    }

}
