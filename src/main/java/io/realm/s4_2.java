/*
 * Maps the Menu model onto a Realm table and lets a subclass of Menu read and write each property
 * straight through a table row instead of Java fields. The static block describes the 30 columns
 * and the four links, and a_2 resolves each column's index from the live schema. copyOrUpdate
 * turns a plain or foreign Menu into a row of a given realm. It finds an existing row by id when
 * update is set, and recurses into linked lists and objects through one shared cache, so repeated
 * or cyclic references end up as one proxy. createDetachedCopy goes the other way and builds plain
 * Menu objects down to a depth limit. A proxy takes its realm, row and column indices from the
 * thread-local context that copyOrUpdate fills just before construction; A7 copies them into the
 * ProxyState that every accessor uses.
 */
package io.realm;

import com.belrito.base.model.HomeBanner;
import com.belrito.base.model.ItemDocument;
import com.belrito.base.model.Menu;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class s4_2 extends com.belrito.base.model.Menu
    implements RealmObjectProxy {

    /**
     * Holds the column index of each Menu property for one schema, so copyOrUpdate and every
     * accessor find columns by stored number instead of by name on each call.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * idIndex is the column copyOrUpdate searches as pkColumnIndex when update is true, and
         * the column realmSet$id refuses to write.
         */
        public long idIndex;
        public long typeIndex;
        public long nameIndex;
        public long createDateIndex;
        public long updateDateIndex;
        public long activeIndex;
        public long sequenceIndex;
        public long onlineIndex;
        public long categoryIdIndex;
        public long shopifyCategoryIdIndex;
        public long shopifyCategoryUniqueIdIndex;
        /**
         * categoryRelationListIndex and childrenIndex are list columns, read through getModelList;
         * customIconIndex and selectedCustomIconIndex are single-object link columns, read through
         * isNullLink and getLink.
         */
        public long categoryRelationListIndex;
        public long menuIconTypeIndex;
        public long customIconIndex;
        public long selectedCustomIconIndex;
        public long titleAlignTypeIndex;
        public long urlIndex;
        public long openExternalBrowserIndex;
        public long allCollectionTypeIndex;
        public long childrenIndex;
        public long parentIdIndex;
        public long menuIconNameIndex;
        public long textColorIndex;
        public long selectedTextColorIndex;
        public long enableColoredIconIndex;
        public long selectedMenuIconNameIndex;
        public long shopifyPageUniqueIdIndex;
        public long shopifyBlogUniqueIdIndex;
        public long showcaseIdIndex;
        public long hideTitleIndex;

        /**
         * The 30 passed to super equals the number of a calls below and the column count given to
         * the schema builder, so keep all three in step when a property is added. Each call looks
         * the property up in the "Menu" object schema taken from schemaInfo and stores the
         * returned index.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(30, true);
            // Both name arguments of every a call below are the same string, so the Java property
            // name and the stored column name are identical for all 30 columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Menu");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.createDateIndex = a("createDate", "createDate", objectSchemaInfo);
            this.updateDateIndex = a("updateDate", "updateDate", objectSchemaInfo);
            this.activeIndex = a("active", "active", objectSchemaInfo);
            this.sequenceIndex = a("sequence", "sequence", objectSchemaInfo);
            this.onlineIndex = a("online", "online", objectSchemaInfo);
            this.categoryIdIndex = a("categoryId", "categoryId", objectSchemaInfo);
            this.shopifyCategoryIdIndex = a("shopifyCategoryId", "shopifyCategoryId", objectSchemaInfo);
            this.shopifyCategoryUniqueIdIndex = a("shopifyCategoryUniqueId", "shopifyCategoryUniqueId", objectSchemaInfo);
            this.categoryRelationListIndex = a("categoryRelationList", "categoryRelationList", objectSchemaInfo);
            this.menuIconTypeIndex = a("menuIconType", "menuIconType", objectSchemaInfo);
            this.customIconIndex = a("customIcon", "customIcon", objectSchemaInfo);
            this.selectedCustomIconIndex = a("selectedCustomIcon", "selectedCustomIcon", objectSchemaInfo);
            this.titleAlignTypeIndex = a("titleAlignType", "titleAlignType", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.openExternalBrowserIndex = a("openExternalBrowser", "openExternalBrowser", objectSchemaInfo);
            this.allCollectionTypeIndex = a("allCollectionType", "allCollectionType", objectSchemaInfo);
            this.childrenIndex = a("children", "children", objectSchemaInfo);
            this.parentIdIndex = a("parentId", "parentId", objectSchemaInfo);
            this.menuIconNameIndex = a("menuIconName", "menuIconName", objectSchemaInfo);
            this.textColorIndex = a("textColor", "textColor", objectSchemaInfo);
            this.selectedTextColorIndex = a("selectedTextColor", "selectedTextColor", objectSchemaInfo);
            this.enableColoredIconIndex = a("enableColoredIcon", "enableColoredIcon", objectSchemaInfo);
            this.selectedMenuIconNameIndex = a("selectedMenuIconName", "selectedMenuIconName", objectSchemaInfo);
            this.shopifyPageUniqueIdIndex = a("shopifyPageUniqueId", "shopifyPageUniqueId", objectSchemaInfo);
            this.shopifyBlogUniqueIdIndex = a("shopifyBlogUniqueId", "shopifyBlogUniqueId", objectSchemaInfo);
            this.showcaseIdIndex = a("showcaseId", "showcaseId", objectSchemaInfo);
            this.hideTitleIndex = a("hideTitle", "hideTitle", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst, field by field. Both arguments are cast to a_2, so
         * another ColumnInfo subclass throws ClassCastException. A new index field needs its own
         * line here, or dst keeps its old value for it.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameIndex = src.nameIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.activeIndex = src.activeIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.onlineIndex = src.onlineIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.shopifyCategoryIdIndex = src.shopifyCategoryIdIndex;
            dst.shopifyCategoryUniqueIdIndex = src.shopifyCategoryUniqueIdIndex;
            dst.categoryRelationListIndex = src.categoryRelationListIndex;
            dst.menuIconTypeIndex = src.menuIconTypeIndex;
            dst.customIconIndex = src.customIconIndex;
            dst.selectedCustomIconIndex = src.selectedCustomIconIndex;
            dst.titleAlignTypeIndex = src.titleAlignTypeIndex;
            dst.urlIndex = src.urlIndex;
            dst.openExternalBrowserIndex = src.openExternalBrowserIndex;
            dst.allCollectionTypeIndex = src.allCollectionTypeIndex;
            dst.childrenIndex = src.childrenIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.menuIconNameIndex = src.menuIconNameIndex;
            dst.textColorIndex = src.textColorIndex;
            dst.selectedTextColorIndex = src.selectedTextColorIndex;
            dst.enableColoredIconIndex = src.enableColoredIconIndex;
            dst.selectedMenuIconNameIndex = src.selectedMenuIconNameIndex;
            dst.shopifyPageUniqueIdIndex = src.shopifyPageUniqueIdIndex;
            dst.shopifyBlogUniqueIdIndex = src.shopifyBlogUniqueIdIndex;
            dst.showcaseIdIndex = src.showcaseIdIndex;
            dst.hideTitleIndex = src.hideTitleIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; it lists the properties in the
     * same order in which the a_2 constructor resolves them.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 30 here matches the 30 properties added below; the string arguments after the first
        // name the table ("Menu") and, in each column call, the column.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Menu", false, 30, 0);
        // id is the only column whose fourth argument is true, and it is the column copyOrUpdate
        // looks up as the primary key.
        builder.b("", "id", RealmFieldType.STRING, true, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "createDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "updateDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "active", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "sequence", RealmFieldType.INTEGER, false, false, false);
        // online and hideTitle are the only columns whose last argument is true; they are also the
        // two booleans whose getters and setters use primitive boolean with no null case.
        builder.b("", "online", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.b("", "shopifyCategoryId", RealmFieldType.STRING, false, false, false);
        builder.b("", "shopifyCategoryUniqueId", RealmFieldType.STRING, false, false, false);
        // The a overload adds link columns: categoryRelationList and children as LIST, customIcon
        // and selectedCustomIcon as OBJECT. children links back to "Menu" itself, which is why
        // copyOrUpdate and createDetachedCopy recurse into this same class for it.
        builder.a("", "categoryRelationList", RealmFieldType.LIST, "CategoryRelation");
        builder.b("", "menuIconType", RealmFieldType.STRING, false, false, false);
        builder.a("", "customIcon", RealmFieldType.OBJECT, "Upload");
        builder.a("", "selectedCustomIcon", RealmFieldType.OBJECT, "Upload");
        builder.b("", "titleAlignType", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        builder.b("", "openExternalBrowser", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "allCollectionType", RealmFieldType.STRING, false, false, false);
        builder.a("", "children", RealmFieldType.LIST, "Menu");
        builder.b("", "parentId", RealmFieldType.STRING, false, false, false);
        builder.b("", "menuIconName", RealmFieldType.STRING, false, false, false);
        builder.b("", "textColor", RealmFieldType.STRING, false, false, false);
        builder.b("", "selectedTextColor", RealmFieldType.STRING, false, false, false);
        builder.b("", "enableColoredIcon", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "selectedMenuIconName", RealmFieldType.STRING, false, false, false);
        builder.b("", "shopifyPageUniqueId", RealmFieldType.STRING, false, false, false);
        builder.b("", "shopifyBlogUniqueId", RealmFieldType.STRING, false, false, false);
        builder.b("", "showcaseId", RealmFieldType.STRING, false, false, false);
        builder.b("", "hideTitle", RealmFieldType.BOOLEAN, false, false, true);
        // d() finishes the builder; the result is the one schemaInfo value for the class.
        schemaInfo = builder.d();
    }

    /**
     * Set in A7 from the context's c field; every getter and setter reads its column numbers from
     * here.
     */
    public a_2 columnInfo;
    /**
     * Created in A7: d holds the realm, c the row, e the context's flag d, and f the exclude-field
     * list that the link and list setters check.
     */
    public ProxyState<Menu> proxyState;
    /**
     * Filled on the first realmGet$categoryRelationList call and returned unchanged afterwards;
     * the element type on the Java side is HomeBanner.
     */
    public RealmList<HomeBanner> categoryRelationListCache;
    /**
     * Same caching rule as categoryRelationListCache, for the children list of Menu objects.
     */
    public RealmList<Menu> childrenCache;

    public s4_2() {
        proxyState.b();
    }

    /**
     * Returns a Menu bound to realm for object. That is object itself when it already belongs to a
     * matching realm, or the proxy cached for it earlier in this copy. With update true and a row
     * of the same id, the existing row is overwritten field by field; otherwise a new row is made.
     * cache maps source objects to the proxies made for them and is passed to every nested call.
     */
    public static Menu copyOrUpdate(Realm realm, a_2 columnInfo, Menu object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy for which RealmObject.Le returns false is checked here; a proxy whose state
        // has no realm (Mb().d null) falls through and is copied like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.Le(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Mb().d != null) {
                BaseRealm otherRealm = proxy.Mb().d;
                // A different h on the two realms throws before anything is written. With equal h
                // and equal i.c, object needs no copy and comes back as is; with equal h but
                // different i.c, it is copied.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        // BaseRealm.o is the thread-local context that A7 reads; it is filled just before each new
        // s4_2() below.
        ThreadLocal localContext = BaseRealm.o;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // A hit means object was copied earlier in this call tree, so that proxy is reused; this
        // is what stops the recursion through children from looping on a cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Menu) cachedRealmObject;
        }
        boolean canUpdate;
        Menu realmObject;
        if (update) {
            // Primary key lookup: a null id goes through table.i, a non-null one through table.j
            // with the value; -1 means no row matched.
            Table table = realm.p.g(Menu.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // Example: with update true and id "m1", a found row makes the new proxy wrap it and
            // canUpdate stays true; if j returns -1, the method falls to the insert path even
            // though update was asked for.
            if (rowIndex != -1L) {
                s4_2 existingObject;
                try {
                    UncheckedRow row = table.t(rowIndex);
                    // An empty exclude list means none of this proxy's link or list setters skip
                    // their field.
                    List<String> excludeFields = Collections.emptyList();
                    // All five context fields must be set before the proxy is constructed, because
                    // A7 reads realm, row, column info, flag and exclude list from them.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    existingObject = new s4_2();
                    // The proxy is cached before any field is written, so nested copies that refer
                    // back to object get existingObject instead of looking the row up again.
                    cache.put(object, existingObject);
                } finally {
                    // Running a() on the context in finally means it is called even when building
                    // the proxy throws.
                    objectContext.a();
                }
                canUpdate = update;
                realmObject = existingObject;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        if (canUpdate) {
            // Overwrite the existing row with every field of the given object
            Table table = realm.p.g(Menu.class);
            // Every value, links included, is handed to this builder, which is finished with
            // builder.T() after the last column; flags come through unchanged from the caller.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.L(columnInfo.idIndex, object.realmGet$id());
            builder.L(columnInfo.typeIndex, object.realmGet$type());
            builder.L(columnInfo.nameIndex, object.realmGet$name());
            builder.f(columnInfo.createDateIndex, object.realmGet$createDate());
            builder.f(columnInfo.updateDateIndex, object.realmGet$updateDate());
            builder.c(columnInfo.activeIndex, object.realmGet$active());
            builder.m(columnInfo.sequenceIndex, object.realmGet$sequence());
            builder.c(columnInfo.onlineIndex, object.realmGet$online());
            builder.L(columnInfo.categoryIdIndex, object.realmGet$categoryId());
            builder.L(columnInfo.shopifyCategoryIdIndex, object.realmGet$shopifyCategoryId());
            builder.L(columnInfo.shopifyCategoryUniqueIdIndex, object.realmGet$shopifyCategoryUniqueId());
            // Each element is swapped for its cached proxy, or copied by h2_2.copyOrUpdate with
            // update forced to true; the new list then goes to the builder in source order.
            RealmList<HomeBanner> categoryRelationList = object.realmGet$categoryRelationList();
            if (categoryRelationList != null) {
                RealmList<HomeBanner> managedCategoryRelationList = new RealmList<>();
                for (int i = 0; i < categoryRelationList.size(); i++) {
                    HomeBanner categoryRelationItem = categoryRelationList.get(i);
                    HomeBanner cacheCategoryRelation = (HomeBanner) cache.get(categoryRelationItem);
                    if (cacheCategoryRelation != null) {
                        managedCategoryRelationList.add(cacheCategoryRelation);
                    } else {
                        RealmSchema linkSchema = realm.p;
                        linkSchema.a();
                        managedCategoryRelationList.add(h2_2.copyOrUpdate(realm, (h2_2.a_2) linkSchema.g.a(HomeBanner.class), categoryRelationItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.categoryRelationListIndex, managedCategoryRelationList);
            } else {
                // A null source list goes to n1_2.a with the column index instead of to builder.I.
                n1_2.a(builder, columnInfo.categoryRelationListIndex);
            }
            builder.L(columnInfo.menuIconTypeIndex, object.realmGet$menuIconType());
            // Three cases: a null link goes to builder.w, a cached ItemDocument proxy is reused,
            // and anything else is copied by u6_2.copyOrUpdate with update true before being
            // linked.
            ItemDocument customIconObj = object.realmGet$customIcon();
            if (customIconObj == null) {
                builder.w(columnInfo.customIconIndex);
            } else {
                ItemDocument cacheCustomIcon = (ItemDocument) cache.get(customIconObj);
                if (cacheCustomIcon != null) {
                    builder.H(columnInfo.customIconIndex, cacheCustomIcon);
                } else {
                    long customIconColumn = columnInfo.customIconIndex;
                    RealmSchema linkSchema = realm.p;
                    linkSchema.a();
                    builder.H(customIconColumn, u6_2.copyOrUpdate(realm, (u6_2.a_2) linkSchema.g.a(ItemDocument.class), customIconObj, true, cache, flags));
                }
            }
            // The same three cases as customIcon, for the second ItemDocument link.
            ItemDocument selectedCustomIconObj = object.realmGet$selectedCustomIcon();
            if (selectedCustomIconObj == null) {
                builder.w(columnInfo.selectedCustomIconIndex);
            } else {
                ItemDocument cacheSelectedCustomIcon = (ItemDocument) cache.get(selectedCustomIconObj);
                if (cacheSelectedCustomIcon != null) {
                    builder.H(columnInfo.selectedCustomIconIndex, cacheSelectedCustomIcon);
                } else {
                    long selectedCustomIconColumn = columnInfo.selectedCustomIconIndex;
                    RealmSchema linkSchema = realm.p;
                    linkSchema.a();
                    builder.H(selectedCustomIconColumn, u6_2.copyOrUpdate(realm, (u6_2.a_2) linkSchema.g.a(ItemDocument.class), selectedCustomIconObj, true, cache, flags));
                }
            }
            builder.L(columnInfo.titleAlignTypeIndex, object.realmGet$titleAlignType());
            builder.L(columnInfo.urlIndex, object.realmGet$url());
            builder.c(columnInfo.openExternalBrowserIndex, object.realmGet$openExternalBrowser());
            builder.L(columnInfo.allCollectionTypeIndex, object.realmGet$allCollectionType());
            // children are Menu objects, so each uncached one recurses into this method, with the
            // column info fetched again from the schema for Menu rather than the columnInfo
            // argument.
            RealmList<Menu> childrenList = object.realmGet$children();
            if (childrenList != null) {
                RealmList<Menu> managedChildrenList = new RealmList<>();
                for (int i = 0; i < childrenList.size(); i++) {
                    Menu childrenItem = childrenList.get(i);
                    Menu cacheChildren = (Menu) cache.get(childrenItem);
                    if (cacheChildren != null) {
                        managedChildrenList.add(cacheChildren);
                    } else {
                        RealmSchema linkSchema = realm.p;
                        linkSchema.a();
                        managedChildrenList.add(copyOrUpdate(realm, (a_2) linkSchema.g.a(Menu.class), childrenItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.childrenIndex, managedChildrenList);
            } else {
                n1_2.a(builder, columnInfo.childrenIndex);
            }
            builder.L(columnInfo.parentIdIndex, object.realmGet$parentId());
            builder.L(columnInfo.menuIconNameIndex, object.realmGet$menuIconName());
            builder.L(columnInfo.textColorIndex, object.realmGet$textColor());
            builder.L(columnInfo.selectedTextColorIndex, object.realmGet$selectedTextColor());
            builder.c(columnInfo.enableColoredIconIndex, object.realmGet$enableColoredIcon());
            builder.L(columnInfo.selectedMenuIconNameIndex, object.realmGet$selectedMenuIconName());
            builder.L(columnInfo.shopifyPageUniqueIdIndex, object.realmGet$shopifyPageUniqueId());
            builder.L(columnInfo.shopifyBlogUniqueIdIndex, object.realmGet$shopifyBlogUniqueId());
            builder.L(columnInfo.showcaseIdIndex, object.realmGet$showcaseId());
            builder.c(columnInfo.hideTitleIndex, object.realmGet$hideTitle());
            // Called once, after all 30 columns have been handed over; realmObject stays the
            // existingObject proxy created earlier.
            builder.T();
        } else {
            // A cached copy, if one is present, is returned without writing a new row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Menu) cachedCopy;
            } else {
                // Insert path: scalar columns go through the builder first, the row is created,
                // and only then are links and lists set through the new proxy's own setters.
                Table table = realm.p.g(Menu.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.L(columnInfo.idIndex, object.realmGet$id());
                builder.L(columnInfo.typeIndex, object.realmGet$type());
                builder.L(columnInfo.nameIndex, object.realmGet$name());
                builder.f(columnInfo.createDateIndex, object.realmGet$createDate());
                builder.f(columnInfo.updateDateIndex, object.realmGet$updateDate());
                builder.c(columnInfo.activeIndex, object.realmGet$active());
                builder.m(columnInfo.sequenceIndex, object.realmGet$sequence());
                builder.c(columnInfo.onlineIndex, object.realmGet$online());
                builder.L(columnInfo.categoryIdIndex, object.realmGet$categoryId());
                builder.L(columnInfo.shopifyCategoryIdIndex, object.realmGet$shopifyCategoryId());
                builder.L(columnInfo.shopifyCategoryUniqueIdIndex, object.realmGet$shopifyCategoryUniqueId());
                builder.L(columnInfo.menuIconTypeIndex, object.realmGet$menuIconType());
                builder.L(columnInfo.titleAlignTypeIndex, object.realmGet$titleAlignType());
                builder.L(columnInfo.urlIndex, object.realmGet$url());
                builder.c(columnInfo.openExternalBrowserIndex, object.realmGet$openExternalBrowser());
                builder.L(columnInfo.allCollectionTypeIndex, object.realmGet$allCollectionType());
                builder.L(columnInfo.parentIdIndex, object.realmGet$parentId());
                builder.L(columnInfo.menuIconNameIndex, object.realmGet$menuIconName());
                builder.L(columnInfo.textColorIndex, object.realmGet$textColor());
                builder.L(columnInfo.selectedTextColorIndex, object.realmGet$selectedTextColor());
                builder.c(columnInfo.enableColoredIconIndex, object.realmGet$enableColoredIcon());
                builder.L(columnInfo.selectedMenuIconNameIndex, object.realmGet$selectedMenuIconName());
                builder.L(columnInfo.shopifyPageUniqueIdIndex, object.realmGet$shopifyPageUniqueId());
                builder.L(columnInfo.shopifyBlogUniqueIdIndex, object.realmGet$shopifyBlogUniqueId());
                builder.L(columnInfo.showcaseIdIndex, object.realmGet$showcaseId());
                builder.c(columnInfo.hideTitleIndex, object.realmGet$hideTitle());

                // Create the underlying object and cache it before setting any object/objectlist references
                UncheckedRow row = builder.O();
                // The context is read again from BaseRealm.o and filled with this realm's Menu
                // column info from the schema, not with the columnInfo argument.
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) localContext.get();
                RealmSchema schema = realm.p;
                schema.a();
                ColumnInfo menuColumnInfo = schema.g.a(Menu.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = menuColumnInfo;
                copyContext.d = false;
                copyContext.e = excludeFields;
                s4_2 realmObjectCopy = new s4_2();
                realmObject = realmObjectCopy;
                // a() on the context runs right after construction, and the proxy goes into cache
                // before any link is copied.
                copyContext.a();
                // Example: copying A, whose children hold B, whose children hold A again. A is
                // cached here, so copying B finds A in cache and adds that proxy instead of
                // recursing back into A.
                cache.put(object, realmObjectCopy);

                // Finally add all fields that reference other Realm Objects, either directly or through a list
                RealmList<HomeBanner> categoryRelationList = object.realmGet$categoryRelationList();
                if (categoryRelationList != null) {
                    // The new proxy's managed list is cleared and then filled in source order; a
                    // null source list skips this block, so nothing is added.
                    RealmList<HomeBanner> categoryRelationRealmList = realmObjectCopy.realmGet$categoryRelationList();
                    categoryRelationRealmList.clear();
                    for (int i = 0; i < categoryRelationList.size(); i++) {
                        HomeBanner categoryRelationItem = categoryRelationList.get(i);
                        HomeBanner cacheCategoryRelation = (HomeBanner) cache.get(categoryRelationItem);
                        if (cacheCategoryRelation != null) {
                            categoryRelationRealmList.add(cacheCategoryRelation);
                        } else {
                            RealmSchema linkSchema = realm.p;
                            linkSchema.a();
                            // The caller's update flag is passed down here, unlike the update
                            // path, which always passes true for nested copies.
                            categoryRelationRealmList.add(h2_2.copyOrUpdate(realm, (h2_2.a_2) linkSchema.g.a(HomeBanner.class), categoryRelationItem, update, cache, flags));
                        }
                    }
                }

                ItemDocument customIconObj = object.realmGet$customIcon();
                if (customIconObj == null) {
                    // A null source link is written as null through the proxy's own setter.
                    realmObjectCopy.realmSet$customIcon(null);
                } else {
                    ItemDocument cacheCustomIcon = (ItemDocument) cache.get(customIconObj);
                    if (cacheCustomIcon != null) {
                        realmObjectCopy.realmSet$customIcon(cacheCustomIcon);
                    } else {
                        RealmSchema linkSchema = realm.p;
                        linkSchema.a();
                        realmObjectCopy.realmSet$customIcon(u6_2.copyOrUpdate(realm, (u6_2.a_2) linkSchema.g.a(ItemDocument.class), customIconObj, update, cache, flags));
                    }
                }

                // The same three cases as customIcon: null, cached proxy, or a u6_2.copyOrUpdate
                // copy made with the caller's update flag.
                ItemDocument selectedCustomIconObj = object.realmGet$selectedCustomIcon();
                if (selectedCustomIconObj == null) {
                    realmObjectCopy.realmSet$selectedCustomIcon(null);
                } else {
                    ItemDocument cacheSelectedCustomIcon = (ItemDocument) cache.get(selectedCustomIconObj);
                    if (cacheSelectedCustomIcon != null) {
                        realmObjectCopy.realmSet$selectedCustomIcon(cacheSelectedCustomIcon);
                    } else {
                        RealmSchema linkSchema = realm.p;
                        linkSchema.a();
                        realmObjectCopy.realmSet$selectedCustomIcon(u6_2.copyOrUpdate(realm, (u6_2.a_2) linkSchema.g.a(ItemDocument.class), selectedCustomIconObj, update, cache, flags));
                    }
                }

                // Uncached children recurse into this method with the caller's update flag; cycles
                // end at the cache entry made for each copy before its links.
                RealmList<Menu> childrenList = object.realmGet$children();
                if (childrenList != null) {
                    RealmList<Menu> childrenRealmList = realmObjectCopy.realmGet$children();
                    childrenRealmList.clear();
                    for (int i = 0; i < childrenList.size(); i++) {
                        Menu childrenItem = childrenList.get(i);
                        Menu cacheChildren = (Menu) cache.get(childrenItem);
                        if (cacheChildren != null) {
                            childrenRealmList.add(cacheChildren);
                        } else {
                            RealmSchema linkSchema = realm.p;
                            linkSchema.a();
                            childrenRealmList.add(copyOrUpdate(realm, (a_2) linkSchema.g.a(Menu.class), childrenItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        // Every path that reaches here has assigned a proxy: existingObject when an update found a
        // row, otherwise the cached or newly created copy.
        return realmObject;
    }

    /**
     * Builds a plain Menu holding realmObject's values and follows links and lists until depth
     * maxDepth. Returns null for a null input or when currentDepth is past maxDepth. cache records
     * each source's detached copy and the depth it was made at, and is shared with the nested h2_2
     * and u6_2 calls.
     */
    public static Menu createDetachedCopy(Menu realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies the top object's scalar fields, sets both lists to null and
        // hands depth 1 to u6_2 for the two icon links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Menu unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Menu();
            // The new copy is cached before its fields are filled, so a link back to realmObject
            // deeper down gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object first copied at depth 3 and met again at depth 3 or 4 is
                // returned as is; met at depth 1, its copy is refilled below and depth 1 is
                // recorded, so more of its links get copied.
                return (Menu) cachedObject.b;
            }
            unmanagedObject = (Menu) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Mb().d;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$active(realmObject.realmGet$active());
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
        unmanagedObject.realmSet$online(realmObject.realmGet$online());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$shopifyCategoryId(realmObject.realmGet$shopifyCategoryId());
        unmanagedObject.realmSet$shopifyCategoryUniqueId(realmObject.realmGet$shopifyCategoryUniqueId());

        // Deep copy of categoryRelationList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categoryRelationList(null);
        } else {
            final RealmList<HomeBanner> managedCategoryRelationList = realmObject.realmGet$categoryRelationList();
            final RealmList<HomeBanner> unmanagedCategoryRelationList = new RealmList<>();
            // The empty unmanaged list is set on the copy before it is filled, and one entry is
            // added per source element in the same order, whatever h2_2.createDetachedCopy returns
            // for it.
            unmanagedObject.realmSet$categoryRelationList(unmanagedCategoryRelationList);
            int nextDepth = currentDepth + 1;
            int size = managedCategoryRelationList.size();
            for (int i = 0; i < size; i++) {
                HomeBanner item = h2_2.createDetachedCopy(managedCategoryRelationList.get(i), nextDepth, maxDepth, cache);
                unmanagedCategoryRelationList.add(item);
            }
        }
        unmanagedObject.realmSet$menuIconType(realmObject.realmGet$menuIconType());

        // The two ItemDocument links are passed nextDepth even when currentDepth == maxDepth;
        // u6_2.createDetachedCopy gets maxDepth and decides for itself what to return.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$customIcon(u6_2.createDetachedCopy(realmObject.realmGet$customIcon(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$selectedCustomIcon(u6_2.createDetachedCopy(realmObject.realmGet$selectedCustomIcon(), nextDepth, maxDepth, cache));

        unmanagedObject.realmSet$titleAlignType(realmObject.realmGet$titleAlignType());

        unmanagedObject.realmSet$url(realmObject.realmGet$url());

        unmanagedObject.realmSet$openExternalBrowser(realmObject.realmGet$openExternalBrowser());

        unmanagedObject.realmSet$allCollectionType(realmObject.realmGet$allCollectionType());

        // Deep copy of children
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$children(null);
        } else {
            final RealmList<Menu> managedChildrenList = realmObject.realmGet$children();
            final RealmList<Menu> unmanagedChildrenList = new RealmList<>();
            unmanagedObject.realmSet$children(unmanagedChildrenList);
            int size = managedChildrenList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth is the value computed before the icon links, currentDepth + 1.
                Menu item = createDetachedCopy(managedChildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedChildrenList.add(item);
            }
        }

        // The remaining scalar columns are copied straight across; a new property needs a line
        // here too, or detached copies leave it unset.
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());

        unmanagedObject.realmSet$menuIconName(realmObject.realmGet$menuIconName());

        unmanagedObject.realmSet$textColor(realmObject.realmGet$textColor());

        unmanagedObject.realmSet$selectedTextColor(realmObject.realmGet$selectedTextColor());

        unmanagedObject.realmSet$enableColoredIcon(realmObject.realmGet$enableColoredIcon());

        unmanagedObject.realmSet$selectedMenuIconName(realmObject.realmGet$selectedMenuIconName());

        unmanagedObject.realmSet$shopifyPageUniqueId(realmObject.realmGet$shopifyPageUniqueId());

        unmanagedObject.realmSet$shopifyBlogUniqueId(realmObject.realmGet$shopifyBlogUniqueId());

        unmanagedObject.realmSet$showcaseId(realmObject.realmGet$showcaseId());

        unmanagedObject.realmSet$hideTitle(realmObject.realmGet$hideTitle());

        return unmanagedObject;
    }

    /**
     * Calls f on the owning realm first, as every accessor here does. It returns null for a null
     * cell and otherwise the stored long narrowed with (int), so a stored 7 comes back as Integer
     * 7.
     */
    @Override
    public Integer realmGet$sequence() {
        proxyState.d.f();
        if (proxyState.c.isNull(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.c.getLong(columnInfo.sequenceIndex);
    }

    /**
     * Sets up proxyState once; a second call returns at once because proxyState is already set.
     * The context's a, b, c, d and e become realm, row, column info, the e flag and the exclude
     * list, in the order in which copyOrUpdate fills them.
     */
    @Override
    public void A7() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        this.columnInfo = (a_2) realmContext.c;
        ProxyState<Menu> state = new ProxyState<>(this);
        this.proxyState = state;
        state.d = realmContext.a;
        state.c = realmContext.b;
        state.e = realmContext.d;
        state.f = realmContext.e;
    }

    /**
     * When proxyState.b is true, the write goes to the table by object key, through H for null or
     * G for a value, and is skipped entirely when e is false. Otherwise f runs on the realm and
     * the row's setNull or setLong is used. The Integer is unboxed with intValue and widened to
     * long.
     */
    @Override
    public void realmSet$sequence(Integer value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.sequenceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().G(columnInfo.sequenceIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.sequenceIndex);
        } else {
            proxyState.c.setLong(columnInfo.sequenceIndex, value.intValue());
        }
    }

    /**
     * The first call wraps the row's model list in a RealmList of HomeBanner and keeps it, so
     * later calls return that same instance.
     */
    @Override
    public RealmList<HomeBanner> realmGet$categoryRelationList() {
        proxyState.d.f();
        // use the cached value if available
        if (categoryRelationListCache != null) {
            return categoryRelationListCache;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.categoryRelationListIndex);
            categoryRelationListCache = new RealmList<HomeBanner>(HomeBanner.class, osList, proxyState.d);
            return categoryRelationListCache;
        }
    }

    /**
     * Nullable boolean: a null cell gives null, unlike hideTitle and online, which have no null
     * case.
     */
    @Override
    public Boolean realmGet$enableColoredIcon() {
        proxyState.d.f();
        if (proxyState.c.isNull(columnInfo.enableColoredIconIndex)) {
            return null;
        }
        return proxyState.c.getBoolean(columnInfo.enableColoredIconIndex);
    }

    /**
     * Read straight as a primitive boolean with no null test, matching the true last argument this
     * column got in the schema builder.
     */
    @Override
    public boolean realmGet$hideTitle() {
        proxyState.d.f();
        return proxyState.c.getBoolean(columnInfo.hideTitleIndex);
    }

    /**
     * Links the row to an ItemDocument or clears the link. When proxyState.b is true, nothing is
     * written if e is false or the exclude list names "selectedCustomIcon". A plain object is
     * first stored with realm.copyToRealmOrUpdate so that it has a row key to link to.
     */
    @Override
    public void realmSet$selectedCustomIcon(ItemDocument value) {
        final BaseRealm baseRealm = proxyState.d;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.e) return;
            // copyOrUpdate always supplies an empty exclude list, so this return needs a context
            // filled elsewhere with the field name.
            if (proxyState.f.contains("selectedCustomIcon")) return;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.selectedCustomIconIndex);
            } else {
                proxyState.a(value);
                // The link is written through the table by the target's own row key, read from its
                // Mb() state, and passes true as the last argument like the other table writes.
                row.getTable().F(columnInfo.selectedCustomIconIndex, row.getObjectKey(), ((RealmObjectProxy) value).Mb().c.getObjectKey(), true);
            }
            return;
        }

        // Other branch: f on the realm, then nullifyLink or setLink on the row; a value that is
        // not a RealmObjectProxy fails the cast below with ClassCastException.
        baseRealm.f();
        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.selectedCustomIconIndex);
        } else {
            proxyState.a(value);
            proxyState.c.setLink(columnInfo.selectedCustomIconIndex, ((RealmObjectProxy) value).Mb().c.getObjectKey());
        }
    }

    /**
     * String getters have no null test of their own; whatever getString returns for the cell is
     * passed on.
     */
    @Override
    public String realmGet$menuIconName() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.menuIconNameIndex);
    }

    @Override
    public void realmSet$shopifyCategoryUniqueId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.shopifyCategoryUniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.shopifyCategoryUniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.shopifyCategoryUniqueIdIndex);
        } else {
            proxyState.c.setString(columnInfo.shopifyCategoryUniqueIdIndex, value);
        }
    }

    /**
     * A null link gives null; otherwise the target's row key goes to the realm's j along with
     * ItemDocument.class, false and an empty list, and j's result is returned.
     */
    @Override
    public ItemDocument realmGet$customIcon() {
        proxyState.d.f();
        if (proxyState.c.isNullLink(columnInfo.customIconIndex)) {
            return null;
        }
        return proxyState.d.j(ItemDocument.class, proxyState.c.getLink(columnInfo.customIconIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$shopifyPageUniqueId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.shopifyPageUniqueIdIndex);
    }

    @Override
    public String realmGet$textColor() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.textColorIndex);
    }

    /**
     * copyOrUpdate calls this on the source object to reach its realm, and the link and list
     * setters call it on each target to read its row key.
     */
    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }

    @Override
    public String realmGet$showcaseId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.showcaseIdIndex);
    }

    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.categoryIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.categoryIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.categoryIdIndex);
        } else {
            proxyState.c.setString(columnInfo.categoryIdIndex, value);
        }
    }

    /**
     * Written like every other optional string column; nothing here checks the content of the
     * name.
     */
    @Override
    public void realmSet$selectedMenuIconName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.selectedMenuIconNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.selectedMenuIconNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.selectedMenuIconNameIndex);
        } else {
            proxyState.c.setString(columnInfo.selectedMenuIconNameIndex, value);
        }
    }

    /**
     * Read with no null test, like the other string getters.
     */
    @Override
    public String realmGet$titleAlignType() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.titleAlignTypeIndex);
    }

    @Override
    public String realmGet$shopifyCategoryUniqueId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.shopifyCategoryUniqueIdIndex);
    }

    /**
     * Booleans go through the table's C in the first branch and setBoolean in the other; the
     * Boolean is unboxed only after the null test.
     */
    @Override
    public void realmSet$enableColoredIcon(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.enableColoredIconIndex, row.getObjectKey(), true);
            } else {
                row.getTable().C(columnInfo.enableColoredIconIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.enableColoredIconIndex);
        } else {
            proxyState.c.setBoolean(columnInfo.enableColoredIconIndex, value);
        }
    }

    @Override
    public String realmGet$parentId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.parentIdIndex);
    }

    /**
     * Same rule as realmGet$customIcon: null for a null link, otherwise the object j builds from
     * the target row key.
     */
    @Override
    public ItemDocument realmGet$selectedCustomIcon() {
        proxyState.d.f();
        if (proxyState.c.isNullLink(columnInfo.selectedCustomIconIndex)) {
            return null;
        }
        return proxyState.d.j(ItemDocument.class, proxyState.c.getLink(columnInfo.selectedCustomIconIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$menuIconType() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.menuIconTypeIndex);
    }

    /**
     * Primitive boolean, so there is no null case: C by object key when proxyState.b is true,
     * setBoolean on the row after f otherwise.
     */
    @Override
    public void realmSet$online(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            row.getTable().C(columnInfo.onlineIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        proxyState.c.setBoolean(columnInfo.onlineIndex, value);
    }

    @Override
    public Boolean realmGet$openExternalBrowser() {
        proxyState.d.f();
        if (proxyState.c.isNull(columnInfo.openExternalBrowserIndex)) {
            return null;
        }
        return proxyState.c.getBoolean(columnInfo.openExternalBrowserIndex);
    }

    /**
     * Three-state value: null reaches H or setNull, true and false reach C or setBoolean.
     */
    @Override
    public void realmSet$openExternalBrowser(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.openExternalBrowserIndex, row.getObjectKey(), true);
            } else {
                row.getTable().C(columnInfo.openExternalBrowserIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.openExternalBrowserIndex);
        } else {
            proxyState.c.setBoolean(columnInfo.openExternalBrowserIndex, value);
        }
    }

    @Override
    public String realmGet$categoryId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.categoryIdIndex);
    }

    /**
     * Reads the primary key column that copyOrUpdate uses to find an existing row.
     */
    @Override
    public String realmGet$id() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$online() {
        proxyState.d.f();
        return proxyState.c.getBoolean(columnInfo.onlineIndex);
    }

    @Override
    public String realmGet$selectedTextColor() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.selectedTextColorIndex);
    }

    /**
     * Same checks in the same order as realmSet$selectedCustomIcon: e flag, exclude list for
     * "customIcon", copy of a plain object, then the null or key write.
     */
    @Override
    public void realmSet$customIcon(ItemDocument value) {
        final BaseRealm baseRealm = proxyState.d;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.e) return;
            if (proxyState.f.contains("customIcon")) return;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.customIconIndex);
            } else {
                proxyState.a(value);
                row.getTable().F(columnInfo.customIconIndex, row.getObjectKey(), ((RealmObjectProxy) value).Mb().c.getObjectKey(), true);
            }
            return;
        }

        baseRealm.f();
        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.customIconIndex);
        } else {
            proxyState.a(value);
            proxyState.c.setLink(columnInfo.customIconIndex, ((RealmObjectProxy) value).Mb().c.getObjectKey());
        }
    }

    @Override
    public String realmGet$allCollectionType() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.allCollectionTypeIndex);
    }

    /**
     * Never writes the id column. When proxyState.b is false it throws what w_2.a returns for the
     * realm and message; when it is true it returns doing nothing. Storing a different id means
     * creating a new row, which copyOrUpdate does for an id it cannot find.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.b) {
            // the primary key cannot be changed on an existing object
            throw com.google.crypto.tink.internal.w_2.a(proxyState.d,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * showcaseId is stored as a plain optional string, using the same branches as the other string
     * setters.
     */
    @Override
    public void realmSet$showcaseId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.showcaseIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.showcaseIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.showcaseIdIndex);
        } else {
            proxyState.c.setString(columnInfo.showcaseIdIndex, value);
        }
    }

    @Override
    public void realmSet$shopifyBlogUniqueId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.shopifyBlogUniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.shopifyBlogUniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.shopifyBlogUniqueIdIndex);
        } else {
            proxyState.c.setString(columnInfo.shopifyBlogUniqueIdIndex, value);
        }
    }

    @Override
    public String realmGet$shopifyBlogUniqueId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.shopifyBlogUniqueIdIndex);
    }

    @Override
    public String realmGet$selectedMenuIconName() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.selectedMenuIconNameIndex);
    }

    /**
     * A null name is stored as a null cell, not as an empty string.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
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
        } else {
            proxyState.c.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public void realmSet$allCollectionType(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.allCollectionTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.allCollectionTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.allCollectionTypeIndex);
        } else {
            proxyState.c.setString(columnInfo.allCollectionTypeIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.typeIndex);
    }

    /**
     * Plain optional string column; the setter does not check its content.
     */
    @Override
    public void realmSet$selectedTextColor(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.selectedTextColorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.selectedTextColorIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.selectedTextColorIndex);
        } else {
            proxyState.c.setString(columnInfo.selectedTextColorIndex, value);
        }
    }

    /**
     * Written like the other optional strings; a null value leaves the cell null.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.typeIndex);
        } else {
            proxyState.c.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    /**
     * Replaces the children list. When proxyState.b is true, it skips the write if e is false or
     * "children" is excluded, then falls through to the same row write as the other branch instead
     * of returning.
     */
    @Override
    public void realmSet$children(RealmList<Menu> value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            if (proxyState.f.contains("children")) {
                return;
            }
            // When value.isManaged() is false the list is rebuilt so that plain objects are replaced by
            // Realm copies. The caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<Menu> original = value;
                value = new RealmList<>();
                for (Menu item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Both branches join here: f runs on the realm, then the list is fetched with getModelList
        // rather than taken from childrenCache.
        proxyState.d.f();
        OsList osList = proxyState.c.getModelList(columnInfo.childrenIndex);
        // When value's size equals osList.W(), each position is rewritten through m1_2.a, which
        // gets i twice; its return is assigned to i, so the loop ends only when that value reaches
        // objects.
        if (value != null && value.size() == osList.W()) {
            // same length: each entry is overwritten in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Menu linkedObject = value.get(i);
                // proxyState.a runs on each element before its row is read through Mb().c; an
                // element that is not a RealmObjectProxy fails the cast with ClassCastException.
                proxyState.a(linkedObject);
                i = m1_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, i, 1);
            }
        } else {
            // Otherwise osList.I() runs first. A null value then returns with nothing added, and a
            // non-null one is added element by element through a_2.a from
            // androidx.coordinatorlayout.widget, whose return again drives i.
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Menu linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, 1);
            }
        }
    }

    @Override
    public void realmSet$menuIconName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.menuIconNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.menuIconNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.menuIconNameIndex);
        } else {
            proxyState.c.setString(columnInfo.menuIconNameIndex, value);
        }
    }

    /**
     * A null cell gives null before getDate is called.
     */
    @Override
    public Date realmGet$createDate() {
        proxyState.d.f();
        if (proxyState.c.isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return proxyState.c.getDate(columnInfo.createDateIndex);
    }

    @Override
    public Date realmGet$updateDate() {
        proxyState.d.f();
        if (proxyState.c.isNull(columnInfo.updateDateIndex)) {
            return null;
        }
        return proxyState.c.getDate(columnInfo.updateDateIndex);
    }

    /**
     * Dates go through the table's D in the first branch and setDate on the row in the other; null
     * goes through H or setNull.
     */
    @Override
    public void realmSet$updateDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.updateDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().D(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.updateDateIndex);
        } else {
            proxyState.c.setDate(columnInfo.updateDateIndex, value);
        }
    }

    /**
     * Optional string, stored with the same null and value paths as the other string setters.
     */
    @Override
    public void realmSet$shopifyPageUniqueId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.shopifyPageUniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.shopifyPageUniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.shopifyPageUniqueIdIndex);
        } else {
            proxyState.c.setString(columnInfo.shopifyPageUniqueIdIndex, value);
        }
    }

    /**
     * Nullable Boolean: a null cell gives null, otherwise the stored boolean.
     */
    @Override
    public Boolean realmGet$active() {
        proxyState.d.f();
        if (proxyState.c.isNull(columnInfo.activeIndex)) {
            return null;
        }
        return proxyState.c.getBoolean(columnInfo.activeIndex);
    }

    /**
     * Same paths as realmSet$updateDate, for the createDate column.
     */
    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.createDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().D(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.createDateIndex);
        } else {
            proxyState.c.setDate(columnInfo.createDateIndex, value);
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.urlIndex);
    }

    /**
     * Same steps as realmSet$children, for the HomeBanner list. When proxyState.b is true, it
     * skips the write if e is false or "categoryRelationList" is excluded; after the checks it
     * falls through to the shared row write below.
     */
    @Override
    public void realmSet$categoryRelationList(RealmList<HomeBanner> value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            if (proxyState.f.contains("categoryRelationList")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList in which each plain item becomes
            // its realm.copyToRealmOrUpdate copy, while proxies and nulls are kept as they are;
            // the caller's list is not touched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<HomeBanner> original = value;
                value = new RealmList<>();
                for (HomeBanner item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.d.f();
        OsList osList = proxyState.c.getModelList(columnInfo.categoryRelationListIndex);
        // Equal sizes take the per-position rewrite through m1_2.a; any other size, or a null
        // value, goes through osList.I() and the rebuild below.
        if (value != null && value.size() == osList.W()) {
            // same length: each entry is overwritten in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                HomeBanner linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = m1_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, i, 1);
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                HomeBanner linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, 1);
            }
        }
    }

    /**
     * Nullable Boolean column: null goes through H or setNull, a value through C or setBoolean.
     */
    @Override
    public void realmSet$active(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.activeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().C(columnInfo.activeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.activeIndex);
        } else {
            proxyState.c.setBoolean(columnInfo.activeIndex, value);
        }
    }

    /**
     * Primitive boolean with no null case, written the same way as realmSet$online.
     */
    @Override
    public void realmSet$hideTitle(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            row.getTable().C(columnInfo.hideTitleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        proxyState.c.setBoolean(columnInfo.hideTitleIndex, value);
    }

    /**
     * The URL string is stored as given; nothing here checks or normalises it.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.urlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.urlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.urlIndex);
        } else {
            proxyState.c.setString(columnInfo.urlIndex, value);
        }
    }

    @Override
    public String realmGet$shopifyCategoryId() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.shopifyCategoryIdIndex);
    }

    /**
     * Optional string: the null and value paths are the same as for shopifyCategoryUniqueId.
     */
    @Override
    public void realmSet$shopifyCategoryId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.shopifyCategoryIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.shopifyCategoryIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.shopifyCategoryIdIndex);
        } else {
            proxyState.c.setString(columnInfo.shopifyCategoryIdIndex, value);
        }
    }

    /**
     * Optional string stored as given, using the same null and value paths as the other string
     * setters.
     */
    @Override
    public void realmSet$titleAlignType(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.titleAlignTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.titleAlignTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.titleAlignTypeIndex);
        } else {
            proxyState.c.setString(columnInfo.titleAlignTypeIndex, value);
        }
    }

    @Override
    public void realmSet$menuIconType(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.menuIconTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.menuIconTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.menuIconTypeIndex);
        } else {
            proxyState.c.setString(columnInfo.menuIconTypeIndex, value);
        }
    }

    /**
     * parentId is a plain string column, not a link, so setting it does not touch any children
     * list.
     */
    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.parentIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.parentIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.parentIdIndex);
        } else {
            proxyState.c.setString(columnInfo.parentIdIndex, value);
        }
    }

    /**
     * Like realmGet$categoryRelationList, the first call wraps the row's model list and caches it;
     * later calls return that same RealmList of Menu.
     */
    @Override
    public RealmList<Menu> realmGet$children() {
        proxyState.d.f();
        // use the cached value if available
        if (childrenCache != null) {
            return childrenCache;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.childrenIndex);
            childrenCache = new RealmList<Menu>(Menu.class, osList, proxyState.d);
            return childrenCache;
        }
    }

    @Override
    public void realmSet$textColor(String value) {
        if (proxyState.b) {
            if (!proxyState.e) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.textColorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.textColorIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.textColorIndex);
        } else {
            proxyState.c.setString(columnInfo.textColorIndex, value);
        }
    }
}
