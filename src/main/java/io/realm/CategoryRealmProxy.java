/*
 * Maps the Category model onto a Realm table row: each accessor reads or writes one column through
 * proxyState.row, using the column keys that CategoryColumnInfo resolves from the schema, and
 * expectedObjectSchemaInfo declares the 16 persisted properties the table is expected to have. A
 * proxy gets its realm, row and column info in injectObjectContext from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate fills just before constructing a proxy and clears
 * just after. copyOrUpdate turns an unmanaged Category graph into managed rows, updating by the
 * categoryID primary key or inserting, and recurses through children and image. createDetachedCopy
 * turns managed rows back into plain objects down to a depth limit. Both directions use a cache
 * keyed by source object, so a repeated or cyclic reference resolves to a single copy.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import com.belrito.base.model.Category;
import com.belrito.base.model.ItemDocument;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;
import androidx.coordinatorlayout.widget.RowListAppender;
import com.google.crypto.tink.internal.ExceptionFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends Category so a managed row can be returned wherever a Category is expected; each accessor
 * it overrides goes to the bound database row rather than to inherited state.
 */
public class CategoryRealmProxy extends Category
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property of the Category table, looked up by name from
     * the schema; accessors and copyOrUpdate address columns only through these keys.
     */
    public static final class CategoryColumnInfo extends ColumnInfo {
        public long categoryIDColKey;
        public long nameColKey;
        public long handleColKey;
        public long shopifyCategoryIdColKey;
        public long shopifyCategoryUniqueIdColKey;
        public long createDateColKey;
        public long updateDateColKey;
        public long childrenColKey;
        public long parentCatIdColKey;
        public long imageColKey;
        public long showCaseColKey;
        public long menuIdColKey;
        public long dominantColorColKey;
        public long activeColKey;
        public long onlineColKey;
        public long hideFromSearchColKey;

        public CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 matches the 16 addColumnDetails calls below and the 16 properties declared in the
            // static block.
            super(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Category");
            // Each call passes the same name as both Java and internal name and stores the
            // returned key. Accessor names differ from column names, for example getCode reads
            // categoryID, getSlug reads handle, getUrl reads parentCatId and isHidden reads
            // online.
            this.categoryIDColKey = this.addColumnDetails("categoryID", "categoryID", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.handleColKey = this.addColumnDetails("handle", "handle", objectSchemaInfo);
            this.shopifyCategoryIdColKey = this.addColumnDetails("shopifyCategoryId", "shopifyCategoryId", objectSchemaInfo);
            this.shopifyCategoryUniqueIdColKey = this.addColumnDetails("shopifyCategoryUniqueId", "shopifyCategoryUniqueId", objectSchemaInfo);
            this.createDateColKey = this.addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.updateDateColKey = this.addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.childrenColKey = this.addColumnDetails("children", "children", objectSchemaInfo);
            this.parentCatIdColKey = this.addColumnDetails("parentCatId", "parentCatId", objectSchemaInfo);
            this.imageColKey = this.addColumnDetails("image", "image", objectSchemaInfo);
            this.showCaseColKey = this.addColumnDetails("showCase", "showCase", objectSchemaInfo);
            this.menuIdColKey = this.addColumnDetails("menuId", "menuId", objectSchemaInfo);
            this.dominantColorColKey = this.addColumnDetails("dominantColor", "dominantColor", objectSchemaInfo);
            this.activeColKey = this.addColumnDetails("active", "active", objectSchemaInfo);
            this.onlineColKey = this.addColumnDetails("online", "online", objectSchemaInfo);
            this.hideFromSearchColKey = this.addColumnDetails("hideFromSearch", "hideFromSearch", objectSchemaInfo);
        }

        /**
         * Copies all 16 keys from other into otherMutable field by field. Both arguments are cast,
         * so column info of another model fails with ClassCastException, and any key added to the
         * class must also be copied here or the target keeps its old value.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other, ColumnInfo otherMutable) {
            CategoryColumnInfo src = (CategoryColumnInfo) other;
            CategoryColumnInfo dst = (CategoryColumnInfo) otherMutable;
            dst.categoryIDColKey = src.categoryIDColKey;
            dst.nameColKey = src.nameColKey;
            dst.handleColKey = src.handleColKey;
            dst.shopifyCategoryIdColKey = src.shopifyCategoryIdColKey;
            dst.shopifyCategoryUniqueIdColKey = src.shopifyCategoryUniqueIdColKey;
            dst.createDateColKey = src.createDateColKey;
            dst.updateDateColKey = src.updateDateColKey;
            dst.childrenColKey = src.childrenColKey;
            dst.parentCatIdColKey = src.parentCatIdColKey;
            dst.imageColKey = src.imageColKey;
            dst.showCaseColKey = src.showCaseColKey;
            dst.menuIdColKey = src.menuIdColKey;
            dst.dominantColorColKey = src.dominantColorColKey;
            dst.activeColKey = src.activeColKey;
            dst.onlineColKey = src.onlineColKey;
            dst.hideFromSearchColKey = src.hideFromSearchColKey;
        }
    }

    /**
     * Schema the Category table is expected to match, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares a class named Category with 16 persisted properties, matching the calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Category", false, 16, 0);
        // The flags after the type mark categoryID as the primary key, not indexed and not
        // required; it is the only primary key here, which is why setCode refuses changes and
        // copyOrUpdate looks rows up by this column.
        builder.addPersistedProperty("", "categoryID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "handle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyCategoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyCategoryUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.DATE, false, false, false);
        // A list of links to rows of the same Category table, so categories can nest and even form
        // cycles, which the copy caches have to absorb.
        builder.addPersistedLinkProperty("", "children", RealmFieldType.LIST, "Category");
        builder.addPersistedProperty("", "parentCatId", RealmFieldType.STRING, false, false, false);
        // This single link targets the Upload table while the Java type is ItemDocument; copying
        // this link goes through UploadRealmProxy.
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "Upload");
        builder.addPersistedProperty("", "showCase", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "menuId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dominantColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, false);
        // The only property whose last flag is true, marking it required so it holds no null; that
        // is why isHidden and setHidden use a primitive boolean with no null branch.
        builder.addPersistedProperty("", "online", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hideFromSearch", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys used by every accessor of this proxy; set in injectObjectContext.
     */
    public CategoryColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row and carries the construction flags read by the setters;
     * null until injectObjectContext runs.
     */
    public ProxyState<Category> proxyState;
    /**
     * Wrapper over the children link list, built on the first getChildren call and reused
     * afterwards.
     */
    public RealmList<Category> childrenRealmList;

    /**
     * Clears the under-construction flag, so later setter calls take the normal path that writes
     * through the live row.
     */
    public CategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes effect once per proxy: if proxyState is already set it returns, so the first context
     * wins. The context is a thread-local that copyOrUpdate fills before new CategoryRealmProxy()
     * and clears right after, so this has to run on that thread while the context is populated.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) context.columnInfo;
        this.columnInfo = columnInfo;

        proxyState = new ProxyState<Category>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // copyOrUpdate passes false here, so setter calls made during construction are dropped
        // instead of overwriting values already in the row.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the primary key column categoryID. Like every getter here it first calls checkIfValid
     * on the realm, so a read on a realm that can no longer be used fails before touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.categoryIDColKey);
    }

    /**
     * The primary key is fixed once the row exists; only the construction phase is tolerated, and
     * there the value is ignored.
     */
    @Override
    public void setCode(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw ExceptionFactory.create(proxyState.realm, "Primary key field 'categoryID' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable name column; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameColKey);
    }

    /**
     * Writes the name column in two phases. During construction the value is written only when
     * acceptDefaultValue is set, through the Table by object key; afterwards the realm is
     * validated and the row is updated directly. Null clears the cell, which the schema allows
     * because the column is not required.
     */
    @Override
    public void setName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.row.setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the handle column, the third declared string property.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSlug() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.handleColKey);
    }

    /**
     * Same two-phase write as setName, applied to the handle column.
     */
    @Override
    public void setSlug(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.handleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.handleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.handleColKey);
            return;
        }
        proxyState.row.setString(columnInfo.handleColKey, value);
    }

    /**
     * Reads the fourth string property declared in the schema, the one registered right after
     * handle.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPath() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.shopifyCategoryIdColKey);
    }

    /**
     * Same two-phase write as setName, on the column that getPath reads.
     */
    @Override
    public void setPath(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopifyCategoryIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopifyCategoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopifyCategoryIdColKey);
            return;
        }
        proxyState.row.setString(columnInfo.shopifyCategoryIdColKey, value);
    }

    /**
     * Reads the fifth string property of the schema, the one declared after the column getPath
     * uses.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.shopifyCategoryUniqueIdColKey);
    }

    /**
     * Same two-phase write as setName, on the column that getLabel reads.
     */
    @Override
    public void setLabel(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopifyCategoryUniqueIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopifyCategoryUniqueIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopifyCategoryUniqueIdColKey);
            return;
        }
        proxyState.row.setString(columnInfo.shopifyCategoryUniqueIdColKey, value);
    }

    /**
     * Nullable date: the null test runs before getDate, so a null cell yields null instead of a
     * date read.
     */
    @Override
    public java.util.Date getCreateDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.createDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.createDateColKey);
    }

    /**
     * Same two-phase write as setName, using setDate for a non-null value.
     */
    @Override
    public void setCreateDate(java.util.Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createDateColKey);
            return;
        }
        proxyState.row.setDate(columnInfo.createDateColKey, value);
    }

    /**
     * Reads updateDate with the same null-first test as getCreateDate.
     */
    @Override
    public java.util.Date getUpdateDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.updateDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.updateDateColKey);
    }

    /**
     * Same as setCreateDate, applied to the updateDate column.
     */
    @Override
    public void setUpdateDate(java.util.Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updateDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updateDateColKey);
            return;
        }
        proxyState.row.setDate(columnInfo.updateDateColKey, value);
    }

    /**
     * Returns a RealmList over the row's children link list, created on the first call and cached;
     * the realm is still validated on every call, including cache hits.
     */
    @Override
    public RealmList<Category> getChildren() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.childrenColKey);
            childrenRealmList = new RealmList<Category>(Category.class, osList, proxyState.realm);
            return childrenRealmList;
        }
    }

    /**
     * Replaces the whole children list. During construction it is skipped when defaults are not
     * accepted or "children" is excluded; otherwise an unmanaged list is rebuilt with each
     * unmanaged element copied in by copyToRealm, keeping null entries and proxies as they are,
     * and the construction branch then falls through to the same write as a normal call.
     */
    @Override
    public void setChildren(RealmList<Category> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("children")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Category> original = value;
                value = new RealmList<Category>();
                for (Category item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.childrenColKey);
        // Example: 3 new children over 3 stored links overwrite positions 0 to 2 in place, while 2
        // new children over 3 stored links take the branch below, which empties the list and
        // appends 2.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objCount = value.size();
            RealmModel linkedObject;
            // each step stores the element's row at index i and yields the next index
            for (int i = 0; i < objCount; i = OsListHelper.setRowAndAdvance(((RealmObjectProxy) linkedObject).getProxyState().row, links, i, i, 1)) {
                linkedObject = value.get(i);
                // Runs before the loop update casts the element to RealmObjectProxy and stores its
                // row, so an element that is not a valid managed object of this realm is rejected
                // before it is written.
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Otherwise, remove all and add all
            links.removeAll();
            // A null argument therefore leaves the stored children empty rather than unchanged.
            if (value == null) {
                return;
            }
            int objCount = value.size();
            RealmModel linkedObject;
            // each step appends the element's row and yields the next index
            for (int i = 0; i < objCount; i = RowListAppender.addRowAndAdvance(((RealmObjectProxy) linkedObject).getProxyState().row, links, i, 1)) {
                linkedObject = value.get(i);
                // The same check precedes each append, so a rejected element stops the loop after
                // the earlier elements have been appended.
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    /**
     * Reads the parentCatId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUrl() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.parentCatIdColKey);
    }

    /**
     * Same two-phase write as setName, on the parentCatId column.
     */
    @Override
    public void setUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.parentCatIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentCatIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.parentCatIdColKey);
            return;
        }
        proxyState.row.setString(columnInfo.parentCatIdColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise loads the linked row as an ItemDocument by its
     * object key.
     */
    @Override
    public ItemDocument getImage() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return proxyState.realm.get(ItemDocument.class, proxyState.row.getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the image link. During construction it honours acceptDefaultValue and the
     * "image" exclusion and copies an unmanaged value into the realm first; outside construction
     * the value has to be managed already, which checkValidObject enforces before the link is
     * written.
     */
    @Override
    public void setImage(ItemDocument value) {
        final ProxyState<Category> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        // The Realm cast is used only to copy an unmanaged value during construction.
        final Realm realm = (Realm) baseRealm;

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("image")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.imageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Links by the target row's object key, written through the Table as the other
            // construction-phase setters do.
            row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            return;
        }
        baseRealm.checkIfValid();
        // Null removes the link instead of being rejected.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.imageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
    }

    /**
     * Reads the nullable showCase column.
     */
    @Override
    public Boolean getVisible() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showCaseColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.showCaseColKey);
    }

    /**
     * Same two-phase write as setName, with booleans on the showCase column.
     */
    @Override
    public void setVisible(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showCaseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.showCaseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showCaseColKey);
            return;
        }
        proxyState.row.setBoolean(columnInfo.showCaseColKey, value);
    }

    /**
     * Reads the menuId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getIconName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.menuIdColKey);
    }

    /**
     * Same two-phase write as setName, on the menuId column.
     */
    @Override
    public void setIconName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.menuIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.menuIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.menuIdColKey);
            return;
        }
        proxyState.row.setString(columnInfo.menuIdColKey, value);
    }

    /**
     * Reads the dominantColor string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.dominantColorColKey);
    }

    /**
     * Same two-phase write as setName, on the dominantColor column.
     */
    @Override
    public void setSubtitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dominantColorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dominantColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dominantColorColKey);
            return;
        }
        proxyState.row.setString(columnInfo.dominantColorColKey, value);
    }

    /**
     * Reads the nullable active column.
     */
    @Override
    public Boolean getFeatured() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.activeColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.activeColKey);
    }

    /**
     * Same two-phase write as setName, with booleans on the active column.
     */
    @Override
    public void setFeatured(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.activeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.activeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.activeColKey);
            return;
        }
        proxyState.row.setBoolean(columnInfo.activeColKey, value);
    }

    /**
     * Reads the required online column; there is no null test because the column cannot hold null.
     */
    @Override
    public boolean isHidden() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.onlineColKey);
    }

    /**
     * Same two-phase write without a null branch, since the value is primitive and the column is
     * required.
     */
    @Override
    public void setHidden(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.onlineColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.onlineColKey, value);
    }

    /**
     * Reads the nullable hideFromSearch column.
     */
    @Override
    public Boolean getActive() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.hideFromSearchColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.hideFromSearchColKey);
    }

    /**
     * Same two-phase write as setName, with booleans on the hideFromSearch column.
     */
    @Override
    public void setActive(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.hideFromSearchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hideFromSearchColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.hideFromSearchColKey);
            return;
        }
        proxyState.row.setBoolean(columnInfo.hideFromSearchColKey, value);
    }

    /**
     * Exposes the proxy state so the copy code and other proxies can reach this object's realm and
     * row.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Returns a managed Category for object. A live proxy already in this realm file is returned
     * unchanged; with update set and an existing row whose categoryID matches, that row is
     * overwritten and a proxy to it returned; otherwise a new row is created. cache maps each
     * source object to its managed copy across the whole recursive call tree.
     */
    public static Category copyOrUpdate(Realm realm, CategoryColumnInfo columnInfo, Category object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.getProxyState().realm;
                // Copying from a realm on another thread is refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the same file, so there is nothing to copy; a
                // proxy from another file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source seen earlier in this call tree returns its copy, so shared references get one
        // row and cycles through children terminate.
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (Category) cachedRealmObjectProxy;
        }

        Category realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(Category.class);
            long pkColumnKey = columnInfo.categoryIDColKey;
            long rowIndex;
            String value = object.getCode();
            // A null primary key is looked up with findFirstNull, since a string search cannot
            // match null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // -1 means no row has this key, so canUpdate turns false and the insert branch runs
            // instead.
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // False so that constructing the proxy writes nothing into the existing row.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new CategoryRealmProxy();
                    // Cached before children are copied, so a child that refers back to this
                    // object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally, so a failing constructor does not leave
                    // it set for the next proxy built on this thread.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Update branch: every column, links included, is supplied to the builder and written to
        // the existing row in one updateExistingTopLevelObject call.
        if (canUpdate) {
            Table table = realm.schema.getTable(Category.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.categoryIDColKey, object.getCode());
            builder.addString(columnInfo.nameColKey, object.getName());
            builder.addString(columnInfo.handleColKey, object.getSlug());
            builder.addString(columnInfo.shopifyCategoryIdColKey, object.getPath());
            builder.addString(columnInfo.shopifyCategoryUniqueIdColKey, object.getLabel());
            builder.addDate(columnInfo.createDateColKey, object.getCreateDate());
            builder.addDate(columnInfo.updateDateColKey, object.getUpdateDate());

            RealmList<Category> childrenList = object.getChildren();
            // Each child comes from the cache or is copied with update true, so children with
            // matching keys are updated as well.
            if (childrenList != null) {
                RealmList<Category> childrenManagedList = new RealmList<Category>();
                for (int i = 0; i < childrenList.size(); i++) {
                    Category childrenItem = childrenList.get(i);
                    Category cachechildren = (Category) cache.get(childrenItem);
                    if (cachechildren != null) {
                        childrenManagedList.add(cachechildren);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfo();
                        childrenManagedList.add(copyOrUpdate(realm, (CategoryColumnInfo) schema.columnIndices.getColumnInfo(Category.class), childrenItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.childrenColKey, childrenManagedList);
            } else {
                // A null children list is written as an empty list, so the stored children are
                // cleared rather than kept.
                OsObjectBuilderHelper.addEmptyObjectList(builder, columnInfo.childrenColKey);
            }
            builder.addString(columnInfo.parentCatIdColKey, object.getUrl());

            ItemDocument imageObj = object.getImage();
            // A null image clears the stored link.
            if (imageObj == null) {
                builder.addNull(columnInfo.imageColKey);
            } else {
                ItemDocument cacheimage = (ItemDocument) cache.get(imageObj);
                if (cacheimage != null) {
                    builder.addObject(columnInfo.imageColKey, cacheimage);
                } else {
                    long imageColKey = columnInfo.imageColKey;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnInfo();
                    // Image copies go through UploadRealmProxy with the column info registered for
                    // ItemDocument.class.
                    builder.addObject(imageColKey, UploadRealmProxy.copyOrUpdate(realm, (UploadRealmProxy.UploadColumnInfo) schema.columnIndices.getColumnInfo(ItemDocument.class), imageObj, true, cache, flags));
                }
            }
            builder.addBoolean(columnInfo.showCaseColKey, object.getVisible());
            builder.addString(columnInfo.menuIdColKey, object.getIconName());
            builder.addString(columnInfo.dominantColorColKey, object.getSubtitle());
            builder.addBoolean(columnInfo.activeColKey, object.getFeatured());
            builder.addBoolean(columnInfo.onlineColKey, object.isHidden());
            builder.addBoolean(columnInfo.hideFromSearchColKey, object.getActive());
            builder.updateExistingTopLevelObject();
            // Returns the proxy built earlier on the existing row, which now reads the updated
            // values.
            return realmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            Category proxyObject = (Category) cache.get(object);
            if (proxyObject != null) {
                return proxyObject;
            }
            // Insert branch: only scalar columns are set before createNewObject; links are filled
            // only after the new proxy is cached, so recursive copies that lead back here find it.
            Table table = realm.schema.getTable(Category.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.categoryIDColKey, object.getCode());
            builder.addString(columnInfo.nameColKey, object.getName());
            builder.addString(columnInfo.handleColKey, object.getSlug());
            builder.addString(columnInfo.shopifyCategoryIdColKey, object.getPath());
            builder.addString(columnInfo.shopifyCategoryUniqueIdColKey, object.getLabel());
            builder.addDate(columnInfo.createDateColKey, object.getCreateDate());
            builder.addDate(columnInfo.updateDateColKey, object.getUpdateDate());
            builder.addString(columnInfo.parentCatIdColKey, object.getUrl());
            builder.addBoolean(columnInfo.showCaseColKey, object.getVisible());
            builder.addString(columnInfo.menuIdColKey, object.getIconName());
            builder.addString(columnInfo.dominantColorColKey, object.getSubtitle());
            builder.addBoolean(columnInfo.activeColKey, object.getFeatured());
            builder.addBoolean(columnInfo.onlineColKey, object.isHidden());
            builder.addBoolean(columnInfo.hideFromSearchColKey, object.getActive());
            UncheckedRow row = builder.createNewObject();
            RealmSchema rowSchema = realm.schema;
            rowSchema.checkColumnInfo();
            // Column info is read from the schema here rather than taken from the columnInfo
            // argument.
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(Category.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // As in the update branch, the new proxy must not write defaults over the values just
            // inserted.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            CategoryRealmProxy managedCopy = new CategoryRealmProxy();
            // Cleared straight after construction so the next proxy built on this thread does not
            // inherit this row.
            objectContext.clear();
            // Cached before links are copied, for the same cycle reason as in the update branch.
            cache.put(object, managedCopy);
            RealmList<Category> childrenList = object.getChildren();
            if (childrenList != null) {
                RealmList<Category> childrenRealmList = managedCopy.getChildren();
                // The fresh row's list is cleared before appending, so it ends up holding exactly
                // the source's children in source order.
                childrenRealmList.clear();
                for (int i = 0; i < childrenList.size(); i++) {
                    Category childrenItem = childrenList.get(i);
                    Category cachechildren = (Category) cache.get(childrenItem);
                    if (cachechildren != null) {
                        childrenRealmList.add(cachechildren);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfo();
                        // Here the caller's update flag is passed on, whereas the update branch
                        // always passes true.
                        childrenRealmList.add(CategoryRealmProxy.copyOrUpdate(realm, (CategoryColumnInfo) schema.columnIndices.getColumnInfo(Category.class), childrenItem, update, cache, flags));
                    }
                }
            }
            ItemDocument imageObj = object.getImage();
            if (imageObj == null) {
                // managedCopy is past construction, so setImage takes its normal path and needs a
                // managed value, which the cache hit or the copy below supplies.
                managedCopy.setImage(null);
            } else {
                ItemDocument cacheimage = (ItemDocument) cache.get(imageObj);
                if (cacheimage != null) {
                    managedCopy.setImage(cacheimage);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnInfo();
                    managedCopy.setImage(UploadRealmProxy.copyOrUpdate(realm, (UploadRealmProxy.UploadColumnInfo) schema.columnIndices.getColumnInfo(ItemDocument.class), imageObj, update, cache, flags));
                }
            }
            // Returns the newly created proxy with scalars and links filled in.
            return managedCopy;
        }
    }

    /**
     * Builds an unmanaged Category from a managed one, following children and image down to
     * maxDepth. cache maps each managed source to its copy and the smallest depth at which it was
     * filled, so shared or cyclic references reuse one copy.
     */
    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null, which the caller stores as a
        // missing child or image.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Category();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Category) cachedObject.object;
            }
            unmanagedObject = (Category) cachedObject.object;
            // Example: with maxDepth 2, an object first reached at depth 2 is cached with minDepth
            // 2 and no children; reached again at depth 1, the test above fails, minDepth drops to
            // 1 and the same instance is refilled, now with children at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        Category unmanagedCopy = unmanagedObject;
        Category realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;

        // Values are copied by pairing each managed getter with a setter on the new plain
        // Category, so setCode here goes to Category's own setter, not to the proxy's, which
        // rejects changes.
        unmanagedCopy.setCode(realmSource.getCode());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setSlug(realmSource.getSlug());
        unmanagedCopy.setPath(realmSource.getPath());
        unmanagedCopy.setLabel(realmSource.getLabel());
        unmanagedCopy.setCreateDate(realmSource.getCreateDate());
        unmanagedCopy.setUpdateDate(realmSource.getUpdateDate());
        // At the depth limit the children list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.setChildren(null);
        } else {
            RealmList<Category> managedchildrenList = realmSource.getChildren();
            RealmList<Category> unmanagedchildrenList = new RealmList<Category>();
            // The list is attached first and filled afterwards; each child is copied at
            // currentDepth + 1, which the test above keeps at or below maxDepth.
            unmanagedCopy.setChildren(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                Category item = CategoryRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }
        // The image is copied at currentDepth + 1 through UploadRealmProxy, so when currentDepth
        // equals maxDepth that call returns null and the copy has no image.
        unmanagedCopy.setUrl(realmSource.getUrl());

        // Deep copy of image
        unmanagedCopy.setImage(UploadRealmProxy.createDetachedCopy(realmSource.getImage(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.setVisible(realmSource.getVisible());
        unmanagedCopy.setIconName(realmSource.getIconName());
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());
        unmanagedCopy.setFeatured(realmSource.getFeatured());
        // online is primitive, so it is copied without a null case.
        unmanagedCopy.setHidden(realmSource.isHidden());
        unmanagedCopy.setActive(realmSource.getActive());

        // Returns the cached instance that was just filled, the same object as unmanagedCopy.
        return unmanagedObject;
    }

    /**
     * Lists every column by its schema name rather than its getter name, once the object is known
     * to be valid; an invalid object prints only "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
        stringBuilder.append("{categoryID:");
        // Each getter runs twice here, once for the null test and once for the value, and each run
        // validates the realm.
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handle:");
        stringBuilder.append(getSlug() != null ? getSlug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopifyCategoryId:");
        stringBuilder.append(getPath() != null ? getPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopifyCategoryUniqueId:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(getUpdateDate() != null ? getUpdateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        // Children appear only as a count, for example RealmList<Category>[3], so nested
        // categories are not printed.
        stringBuilder.append("RealmList<Category>[").append(getChildren().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentCatId:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        // The image appears only as "Upload" or "null", never with its fields.
        stringBuilder.append(getImage() != null ? "Upload" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showCase:");
        stringBuilder.append(getVisible() != null ? getVisible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuId:");
        stringBuilder.append(getIconName() != null ? getIconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dominantColor:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(getFeatured() != null ? getFeatured() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        // online is appended directly, since its primitive value cannot be null.
        stringBuilder.append(isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideFromSearch:");
        stringBuilder.append(getActive() != null ? getActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
