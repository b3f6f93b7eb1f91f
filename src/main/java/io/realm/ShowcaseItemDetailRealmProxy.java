/*
 * Backs the ShowcaseItemDetail model with a row in a Realm table. A static block declares the
 * expected schema of 19 persisted columns, ShowcaseItemDetailColumnInfo resolves each property
 * name to a column key, and every getter and setter reads or writes the proxy's row through those
 * keys. copyOrUpdate turns an unmanaged or foreign object into a managed one: it either overwrites
 * the row whose id matches or creates a new row, and it recurses into UploadRealmProxy for the
 * image link. copy goes the other way and builds a detached ShowcaseItemDetail, following links
 * only up to a maximum depth. Each proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which copyOrUpdate fills just before constructing it.
 * Setters behave differently while a proxy is under construction than after its constructor has
 * finished.
 */
package io.realm;

import com.belrito.base.model.ShowcaseItemDetail;
import com.belrito.base.model.Upload;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for ShowcaseItemDetail: every accessor reads or writes the backing row of the Realm.
 */
public class ShowcaseItemDetailRealmProxy extends ShowcaseItemDetail
        implements RealmObjectProxy {

    /**
     * Schema this class expects for the ShowcaseItemDetail table, built once in the static block
     * below: 19 persisted properties, one of which links to Upload.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the thread-local object context in
     * realm$injectObjectContext; every accessor indexes the row through it, so it must be set
     * before any getter or setter runs.
     */
    public ShowcaseItemDetailRealmProxy.ShowcaseItemDetailColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext fills
     * it, and every accessor dereferences it without a null check.
     */
    public ProxyState<ShowcaseItemDetail> proxyState;

    static {
        // The 19 and 0 size the builder for the 19 persisted properties added below and no
        // computed ones; adding or removing a property means changing this count and the one in
        // ShowcaseItemDetailColumnInfo along with it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShowcaseItemDetail", false, 19, 0);
        // id is the only property flagged as primary key; it is not marked required, so a null id
        // is a legal key value, which is why copyOrUpdate falls back to findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // image is a single-object link to the Upload table rather than a stored value; it is the
        // only link here, and the only field that copyOrUpdate and copy handle by recursion.
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "Upload");
        // Every property from here on is neither key, indexed nor required, so each String and
        // Boolean column accepts null; this is why the Boolean getters test isNull before reading.
        builder.addPersistedProperty("", "referenceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyReferenceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyReferenceUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "openExternalBrowser", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerDiscountCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "discountCode", RealmFieldType.STRING, false, false, false);
        // storyUrl is stored as a BOOLEAN column, and its getter and setter use Boolean to match.
        builder.addPersistedProperty("", "storyUrl", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "videoRatio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoAutoPlay", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "videoLoop", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "videoMuteBtn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "videoRestartBtn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "videoControlBar", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "videoDisplayType", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Maps each property of ShowcaseItemDetail to its column key in the open Realm; the keys are
     * resolved against the live schema and then read by proxies through their columnInfo field.
     */
    public static final class ShowcaseItemDetailColumnInfo extends ColumnInfo {
        public long idIndex;
        public long imageIndex;
        public long referenceIdIndex;
        public long shopifyReferenceIdIndex;
        public long shopifyReferenceUniqueIdIndex;
        public long typeIndex;
        public long urlIndex;
        public long openExternalBrowserIndex;
        public long titleIndex;
        public long customerDiscountCodeIndex;
        public long discountCodeIndex;
        public long storyUrlIndex;
        public long videoRatioIndex;
        public long videoAutoPlayIndex;
        public long videoLoopIndex;
        public long videoMuteBtnIndex;
        public long videoRestartBtnIndex;
        public long videoControlBarIndex;
        public long videoDisplayTypeIndex;

        public ShowcaseItemDetailColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 19 matches the number of columns registered in this constructor.
            super(19, true);
            // Reads the live schema of the ShowcaseItemDetail table; each addColumnDetails call
            // returns the key of the named column and records it in the base class, and here the
            // Java name and the internal name are the same for every property.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ShowcaseItemDetail");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.referenceIdIndex = addColumnDetails("referenceId", "referenceId", objectSchemaInfo);
            this.shopifyReferenceIdIndex = addColumnDetails("shopifyReferenceId", "shopifyReferenceId", objectSchemaInfo);
            this.shopifyReferenceUniqueIdIndex = addColumnDetails("shopifyReferenceUniqueId", "shopifyReferenceUniqueId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.openExternalBrowserIndex = addColumnDetails("openExternalBrowser", "openExternalBrowser", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.customerDiscountCodeIndex = addColumnDetails("customerDiscountCode", "customerDiscountCode", objectSchemaInfo);
            this.discountCodeIndex = addColumnDetails("discountCode", "discountCode", objectSchemaInfo);
            this.storyUrlIndex = addColumnDetails("storyUrl", "storyUrl", objectSchemaInfo);
            this.videoRatioIndex = addColumnDetails("videoRatio", "videoRatio", objectSchemaInfo);
            this.videoAutoPlayIndex = addColumnDetails("videoAutoPlay", "videoAutoPlay", objectSchemaInfo);
            this.videoLoopIndex = addColumnDetails("videoLoop", "videoLoop", objectSchemaInfo);
            this.videoMuteBtnIndex = addColumnDetails("videoMuteBtn", "videoMuteBtn", objectSchemaInfo);
            this.videoRestartBtnIndex = addColumnDetails("videoRestartBtn", "videoRestartBtn", objectSchemaInfo);
            this.videoControlBarIndex = addColumnDetails("videoControlBar", "videoControlBar", objectSchemaInfo);
            this.videoDisplayTypeIndex = addColumnDetails("videoDisplayType", "videoDisplayType", objectSchemaInfo);
        }

        /**
         * Copies every column key from columnInfo into otherInfo so an existing info object can be
         * refreshed in place; both arguments must be ShowcaseItemDetailColumnInfo or the casts
         * throw ClassCastException, and any key added to the class must also be copied here.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo otherInfo) {
            ShowcaseItemDetailRealmProxy.ShowcaseItemDetailColumnInfo src = (ShowcaseItemDetailRealmProxy.ShowcaseItemDetailColumnInfo) columnInfo;
            ShowcaseItemDetailRealmProxy.ShowcaseItemDetailColumnInfo dst = (ShowcaseItemDetailRealmProxy.ShowcaseItemDetailColumnInfo) otherInfo;
            dst.idIndex = src.idIndex;
            dst.imageIndex = src.imageIndex;
            dst.referenceIdIndex = src.referenceIdIndex;
            dst.shopifyReferenceIdIndex = src.shopifyReferenceIdIndex;
            dst.shopifyReferenceUniqueIdIndex = src.shopifyReferenceUniqueIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.urlIndex = src.urlIndex;
            dst.openExternalBrowserIndex = src.openExternalBrowserIndex;
            dst.titleIndex = src.titleIndex;
            dst.customerDiscountCodeIndex = src.customerDiscountCodeIndex;
            dst.discountCodeIndex = src.discountCodeIndex;
            dst.storyUrlIndex = src.storyUrlIndex;
            dst.videoRatioIndex = src.videoRatioIndex;
            dst.videoAutoPlayIndex = src.videoAutoPlayIndex;
            dst.videoLoopIndex = src.videoLoopIndex;
            dst.videoMuteBtnIndex = src.videoMuteBtnIndex;
            dst.videoRestartBtnIndex = src.videoRestartBtnIndex;
            dst.videoControlBarIndex = src.videoControlBarIndex;
            dst.videoDisplayTypeIndex = src.videoDisplayTypeIndex;
        }
    }

    /**
     * Dereferences proxyState, so it relies on realm$injectObjectContext having filled it from the
     * thread-local context by this point; ending construction here sends later setter calls to
     * their validated, non-default branch.
     */
    public ShowcaseItemDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed ShowcaseItemDetail for object in realm. With update true, a row whose id
     * matches is overwritten with every field of object; when no row matches, or when update is
     * false, a new row is created. cache maps each source object already handled in this pass to
     * its managed counterpart, so shared or cyclic references, including those reached through
     * image, are copied only once. flags are handed to each OsObjectBuilder and to the Upload
     * copy.
     */
    public static ShowcaseItemDetail copyOrUpdate(Realm realm, ShowcaseItemDetailRealmProxy.ShowcaseItemDetailColumnInfo columnInfo, ShowcaseItemDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut and falls through to the copy path, as does any
        // object that is not a proxy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm is treated like an unmanaged object and copied.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects bound to a Realm instance on another thread are rejected instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Already managed by a Realm with the same canonical path on this thread: returned
                // unchanged with no write. A managed object from a different file falls through
                // and is copied into this one.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        // This is the thread-local context that realm$injectObjectContext reads when a proxy is
        // constructed. Its fields must be set below before each new
        // ShowcaseItemDetailRealmProxy().
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext localCtx = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already handled earlier in this pass, for example one reached twice through
        // links, yields the same managed instance instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShowcaseItemDetail) cachedRealmObject;
        }

        ShowcaseItemDetail realmObject;
        boolean canUpdate;
        if (update) {
            // Looks up the row whose primary key equals object.getId(). For an id of "a1",
            // findFirstString returns the key of the row holding "a1", or -1 when there is none. A
            // null id is searched with findFirstNull.
            Table table = realm.schema.getTable(ShowcaseItemDetail.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            // -1 means no row holds this id, so the object is created as a new row below even
            // though update was requested.
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // Wraps the matched row in a proxy. The context fields are set first because
                    // the proxy constructor pulls them from the thread-local context.
                    // acceptDefaultValue false makes any setter called during construction return
                    // without writing over the stored values.
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    localCtx.realm = realm;
                    localCtx.row = row;
                    localCtx.columnInfo = columnInfo;
                    localCtx.acceptDefaultValue = false;
                    localCtx.excludedFields = excludeFields;
                    // Before any field is written, the proxy is put in the cache on the next line,
                    // so that a nested copy reaching this same source object resolves to it
                    // instead of looping.
                    realmObject = new ShowcaseItemDetailRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Cleared in finally so that a failing lookup or constructor leaves no stale
                    // realm or row in the thread-local context for the next proxy built on this
                    // thread.
                    localCtx.clear();
                }
                // This branch is reached only with update true, so canUpdate becomes true.
                canUpdate = update;
            }
        } else {
            // Plain copy: update is false here, so the create branch below runs.
            canUpdate = update;
            realmObject = null;
        }

        // Reached only when update was true and a row with this id exists; realmObject already
        // holds the proxy wrapping that row.
        if (canUpdate) {
            // Update the existing row with the values of the given object
            Table table = realm.schema.getTable(ShowcaseItemDetail.class);
            // Collects every column value, the id included, and writes them all in one step at
            // updateExistingTopLevelObject; flags are handed to the builder for that write.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getId());
            Upload imageObj = object.getImage();
            // A null image clears the link instead of keeping the old target.
            if (imageObj == null) {
                builder.addNull(columnInfo.imageIndex);
            } else {
                // An Upload already copied in this pass is linked directly, which also stops
                // cycles that run back into the Upload graph.
                Upload imageCache = (Upload) cache.get(imageObj);
                if (imageCache != null) {
                    builder.addObject(columnInfo.imageIndex, imageCache);
                } else {
                    // Otherwise the Upload is copied or updated first, with update true on this
                    // branch, and the managed object it returns is what gets linked.
                    long imageIndex = columnInfo.imageIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(imageIndex, UploadRealmProxy.copyOrUpdate(realm, (UploadRealmProxy.UploadColumnInfo) schema.columnIndices.getColumnInfo(Upload.class), imageObj, true, cache, flags));
                }
            }

            // Each plain field is copied as is, nulls included, so a null in object overwrites a
            // stored value in the matched row.
            builder.addString(columnInfo.referenceIdIndex, object.getReferenceId());
            builder.addString(columnInfo.shopifyReferenceIdIndex, object.getShopifyReferenceId());
            builder.addString(columnInfo.shopifyReferenceUniqueIdIndex, object.getShopifyReferenceUniqueId());
            builder.addString(columnInfo.typeIndex, object.getType());
            builder.addString(columnInfo.urlIndex, object.getUrl());
            builder.addBoolean(columnInfo.openExternalBrowserIndex, object.getOpenExternalBrowser());
            builder.addString(columnInfo.titleIndex, object.getTitle());
            builder.addString(columnInfo.customerDiscountCodeIndex, object.getCustomerDiscountCode());
            builder.addString(columnInfo.discountCodeIndex, object.getDiscountCode());
            builder.addBoolean(columnInfo.storyUrlIndex, object.getStoryUrl());
            builder.addString(columnInfo.videoRatioIndex, object.getVideoRatio());
            builder.addBoolean(columnInfo.videoAutoPlayIndex, object.getVideoAutoPlay());
            builder.addBoolean(columnInfo.videoLoopIndex, object.getVideoLoop());
            builder.addBoolean(columnInfo.videoMuteBtnIndex, object.getVideoMuteBtn());
            builder.addBoolean(columnInfo.videoRestartBtnIndex, object.getVideoRestartBtn());
            builder.addBoolean(columnInfo.videoControlBarIndex, object.getVideoControlBar());
            builder.addString(columnInfo.videoDisplayTypeIndex, object.getVideoDisplayType());
            // Writes all collected values into the row that has this primary key; the proxy in
            // realmObject points at that row and sees the new values.
            builder.updateExistingTopLevelObject();
        } else {
            // Reached when update was false or no row matched the id; a cached result returns the
            // existing managed instance.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (ShowcaseItemDetail) cachedObject;
            } else {
                // Create a new row and wrap it in a proxy
                Table table = realm.schema.getTable(ShowcaseItemDetail.class);
                // The image link is not added to this builder; it is set through the proxy once
                // the new row exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, object.getId());
                builder.addString(columnInfo.referenceIdIndex, object.getReferenceId());
                builder.addString(columnInfo.shopifyReferenceIdIndex, object.getShopifyReferenceId());
                builder.addString(columnInfo.shopifyReferenceUniqueIdIndex, object.getShopifyReferenceUniqueId());
                builder.addString(columnInfo.typeIndex, object.getType());
                builder.addString(columnInfo.urlIndex, object.getUrl());
                builder.addBoolean(columnInfo.openExternalBrowserIndex, object.getOpenExternalBrowser());
                builder.addString(columnInfo.titleIndex, object.getTitle());
                builder.addString(columnInfo.customerDiscountCodeIndex, object.getCustomerDiscountCode());
                builder.addString(columnInfo.discountCodeIndex, object.getDiscountCode());
                builder.addBoolean(columnInfo.storyUrlIndex, object.getStoryUrl());
                builder.addString(columnInfo.videoRatioIndex, object.getVideoRatio());
                builder.addBoolean(columnInfo.videoAutoPlayIndex, object.getVideoAutoPlay());
                builder.addBoolean(columnInfo.videoLoopIndex, object.getVideoLoop());
                builder.addBoolean(columnInfo.videoMuteBtnIndex, object.getVideoMuteBtn());
                builder.addBoolean(columnInfo.videoRestartBtnIndex, object.getVideoRestartBtn());
                builder.addBoolean(columnInfo.videoControlBarIndex, object.getVideoControlBar());
                builder.addString(columnInfo.videoDisplayTypeIndex, object.getVideoDisplayType());
                // Inserts one new row holding every plain value and returns it for the proxy to
                // wrap.
                UncheckedRow row = builder.createNewObject();
                // Fills the thread-local context the same way as the update branch, but takes the
                // column info fresh from the schema rather than using the columnInfo argument.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(ShowcaseItemDetail.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludedFields = excludeFields;
                // Built from the context set just above; by the time the constructor returns,
                // construction is over.
                ShowcaseItemDetailRealmProxy proxyObject = new ShowcaseItemDetailRealmProxy();
                realmObject = proxyObject;
                // Clears the context once the proxy holds its own state, so this realm and row do
                // not linger in the thread-local.
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
                // The proxy was cached just above, so an Upload graph that links back to this
                // source object resolves to this proxy instead of creating a second row. Because
                // construction has ended, setImage takes its validated branch and writes the link
                // straight into the row.
                Upload imageObj = object.getImage();
                if (imageObj == null) {
                    // No image leaves the new row's link null.
                    proxyObject.setImage(null);
                } else {
                    Upload imageCache = (Upload) cache.get(imageObj);
                    if (imageCache != null) {
                        proxyObject.setImage(imageCache);
                    } else {
                        RealmSchema imageSchema = realm.schema;
                        imageSchema.checkColumnIndices();
                        // Passes update through unchanged, so an Upload is overwritten by its own
                        // key only when the caller asked for updates; the update branch above
                        // always passes true.
                        proxyObject.setImage(UploadRealmProxy.copyOrUpdate(realm, (UploadRealmProxy.UploadColumnInfo) imageSchema.columnIndices.getColumnInfo(Upload.class), imageObj, update, cache, flags));
                    }
                }
            }
        }
        // One of three results: the proxy wrapping the updated row, the proxy of the newly created
        // row, or a managed instance taken from the cache.
        return realmObject;
    }

    /**
     * Builds an unmanaged ShowcaseItemDetail with the values of newObject, following the image
     * link one level deeper per step. Returns null when newObject is null or when currentDepth
     * exceeds maxDepth. With maxDepth 0, the result gets every plain field, and its image is
     * whatever UploadRealmProxy.copy returns at depth 1. cache maps each source object to its copy
     * and to the smallest depth at which that copy was filled.
     */
    public static ShowcaseItemDetail copy(ShowcaseItemDetail newObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 fails this test and returns null.
        if (currentDepth <= maxDepth && newObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(newObject);
            ShowcaseItemDetail standaloneObject;
            // First visit: the new copy is cached with its depth before its fields are filled, so
            // a cycle that leads back here finds it and stops.
            if (cachedObject == null) {
                standaloneObject = new ShowcaseItemDetail();
                cache.put(newObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
            } else {
                // Already filled at this depth or a shallower one, which followed links at least
                // as far, so it is reused untouched. Example: cached at minDepth 1 and reached
                // again at depth 3, it is returned as is.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ShowcaseItemDetail) cachedObject.object;
                }

                // Reached now at a shallower depth than before: the same instance is refilled and
                // minDepth is lowered so its links are followed further. Example: cached at depth
                // 3 and now reached at depth 1, minDepth becomes 1 and image is copied from depth
                // 2.
                standaloneObject = (ShowcaseItemDetail) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
            // The primary-key guard in this class's setId applies only to proxies;
            // standaloneObject is a plain ShowcaseItemDetail, so the id is set like any other
            // field.
            standaloneObject.setId(newObject.getId());
            // The image is copied one level deeper and shares cache, so an Upload reached twice
            // maps to a single copy.
            standaloneObject.setImage(UploadRealmProxy.copy(newObject.getImage(), currentDepth + 1, maxDepth, cache));
            standaloneObject.setReferenceId(newObject.getReferenceId());
            standaloneObject.setShopifyReferenceId(newObject.getShopifyReferenceId());
            standaloneObject.setShopifyReferenceUniqueId(newObject.getShopifyReferenceUniqueId());
            standaloneObject.setType(newObject.getType());
            standaloneObject.setUrl(newObject.getUrl());
            // Boolean fields keep null, because the proxy getters return null for null cells.
            standaloneObject.setOpenExternalBrowser(newObject.getOpenExternalBrowser());
            standaloneObject.setTitle(newObject.getTitle());
            standaloneObject.setCustomerDiscountCode(newObject.getCustomerDiscountCode());
            standaloneObject.setDiscountCode(newObject.getDiscountCode());
            standaloneObject.setStoryUrl(newObject.getStoryUrl());
            standaloneObject.setVideoRatio(newObject.getVideoRatio());
            standaloneObject.setVideoAutoPlay(newObject.getVideoAutoPlay());
            standaloneObject.setVideoLoop(newObject.getVideoLoop());
            standaloneObject.setVideoMuteBtn(newObject.getVideoMuteBtn());
            standaloneObject.setVideoRestartBtn(newObject.getVideoRestartBtn());
            standaloneObject.setVideoControlBar(newObject.getVideoControlBar());
            standaloneObject.setVideoDisplayType(newObject.getVideoDisplayType());
            return standaloneObject;
        } else {
            return null;
        }
    }

    /**
     * Exposes this proxy's realm, row and flags to Realm code, such as the thread and path checks
     * at the start of copyOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context. It does nothing once
     * proxyState exists, so only the first call has any effect. copyOrUpdate sets realm, row,
     * columnInfo, acceptDefaultValue and excludedFields on that context before constructing a
     * proxy, and this is where the proxy takes them over.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext localCtx = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The cast requires the context to hold a ShowcaseItemDetailColumnInfo; the info of
            // any other class would throw ClassCastException.
            this.columnInfo = (ShowcaseItemDetailRealmProxy.ShowcaseItemDetailColumnInfo) localCtx.columnInfo;
            ProxyState state = new ProxyState<>(this);
            this.proxyState = state;
            // The new ProxyState receives the row the context held, so every accessor on this
            // proxy works on that row.
            state.realm = localCtx.realm;
            state.row = localCtx.row;
            state.acceptDefaultValue = localCtx.acceptDefaultValue;
            state.excludeFields = localCtx.excludedFields;
        }
    }

    /**
     * Reads the id column of this proxy's row; checkIfValid first throws if the Realm instance
     * cannot be used, for example after it has been closed.
     */
    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * The id is a primary key and is written only through OsObjectBuilder in copyOrUpdate. While
     * under construction this setter does nothing. After construction it validates the Realm and
     * then throws RealmException, whatever value is passed.
     */
    @Override
    public void setId(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link; otherwise it asks the Realm for a managed Upload bound to
     * the linked row's key, with no excluded fields.
     */
    @Override
    public Upload getImage() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.imageIndex) ? null : this.proxyState.realm.get(Upload.class, this.proxyState.row.getLink(this.columnInfo.imageIndex), false, Collections.emptyList());
    }

    /**
     * Writes the image link. While under construction it writes only if default values are
     * accepted and image is not in excludeFields. After construction it validates the Realm and
     * then sets or clears the link directly on the row.
     */
    @Override
    public void setImage(Upload value) {
        Realm realm = (Realm) this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("image")) {
                return;
            }

            // An unmanaged Upload is first stored through copyToRealmOrUpdate so that a row key
            // exists to link to; a value that is already a proxy is linked as it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.imageIndex);
            } else {
                // checkValidObject validates the target before its row key is read for the link.
                this.proxyState.checkValidObject(value);
                // Writes through the Table, with the trailing true marking the link as a default
                // value, because the proxy is still being set up.
                row.getTable().setLink(this.columnInfo.imageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            realm.checkIfValid();
            if (value == null) {
                // A null value clears the link rather than deleting the Upload row.
                this.proxyState.row.nullifyLink(this.columnInfo.imageIndex);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.imageIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }

    }

    /**
     * Reads referenceId from the row; a null cell comes back as null because the column is
     * nullable.
     */
    @Override
    public String getReferenceId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.referenceIdIndex);
    }

    /**
     * Same two-phase shape as every plain setter in this class. During construction it writes only
     * when acceptDefaultValue is set, and copyOrUpdate always sets it false, so proxies built
     * there skip these writes. After construction the Realm is validated and the row cell is
     * written, with null stored as a null cell.
     */
    @Override
    public void setReferenceId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // The trailing true marks this as a default value written while the object is
                // under construction.
                row.getTable().setNull(this.columnInfo.referenceIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.referenceIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, the Realm instance is validated first; Realm also requires an
            // open write transaction to change a managed row.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.referenceIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.referenceIdIndex, value);
            }
        }

    }

    /**
     * Reads shopifyReferenceId; a null cell returns null.
     */
    @Override
    public String getShopifyReferenceId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.shopifyReferenceIdIndex);
    }

    /**
     * Writes shopifyReferenceId with the same construction and null rules as setReferenceId.
     */
    @Override
    public void setShopifyReferenceId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shopifyReferenceIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.shopifyReferenceIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.shopifyReferenceIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.shopifyReferenceIdIndex, value);
            }
        }

    }

    /**
     * Reads shopifyReferenceUniqueId; a null cell returns null.
     */
    @Override
    public String getShopifyReferenceUniqueId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.shopifyReferenceUniqueIdIndex);
    }

    /**
     * Writes shopifyReferenceUniqueId; null becomes a null cell rather than an empty string.
     */
    @Override
    public void setShopifyReferenceUniqueId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shopifyReferenceUniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.shopifyReferenceUniqueIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.shopifyReferenceUniqueIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.shopifyReferenceUniqueIdIndex, value);
            }
        }

    }

    /**
     * Reads the type column as a String; a null cell returns null.
     */
    @Override
    public String getType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    /**
     * Writes type; during construction the write happens only when default values are accepted.
     */
    @Override
    public void setType(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.typeIndex, value);
            }
        }

    }

    /**
     * Reads url; a null cell returns null.
     */
    @Override
    public String getUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.urlIndex);
    }

    /**
     * Writes url; after construction the Realm instance is validated before the cell is changed.
     */
    @Override
    public void setUrl(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.urlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.urlIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.urlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.urlIndex, value);
            }
        }

    }

    /**
     * Checks isNull first because the column is nullable and getBoolean yields a primitive; a null
     * cell therefore returns null rather than false.
     */
    @Override
    public Boolean getOpenExternalBrowser() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.openExternalBrowserIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.openExternalBrowserIndex);
    }

    /**
     * A null Boolean clears the cell through setNull instead of storing false.
     */
    @Override
    public void setOpenExternalBrowser(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.openExternalBrowserIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.openExternalBrowserIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.openExternalBrowserIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.openExternalBrowserIndex, value);
            }
        }

    }

    /**
     * Reads title; a null cell returns null.
     */
    @Override
    public String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    /**
     * Writes title with the same two-phase rules as the other String setters.
     */
    @Override
    public void setTitle(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.titleIndex, value);
            }
        }

    }

    /**
     * Reads customerDiscountCode; a null cell returns null.
     */
    @Override
    public String getCustomerDiscountCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.customerDiscountCodeIndex);
    }

    /**
     * Writes customerDiscountCode; null is stored as a null cell.
     */
    @Override
    public void setCustomerDiscountCode(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.customerDiscountCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.customerDiscountCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.customerDiscountCodeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.customerDiscountCodeIndex, value);
            }
        }

    }

    /**
     * Reads discountCode; a null cell returns null.
     */
    @Override
    public String getDiscountCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.discountCodeIndex);
    }

    /**
     * Writes discountCode; during construction nothing is written unless acceptDefaultValue is
     * set.
     */
    @Override
    public void setDiscountCode(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.discountCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.discountCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.discountCodeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.discountCodeIndex, value);
            }
        }

    }

    /**
     * Reads the Boolean storyUrl column, returning null for a null cell instead of false.
     */
    @Override
    public Boolean getStoryUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.storyUrlIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.storyUrlIndex);
    }

    /**
     * Writes storyUrl as a Boolean; null clears the cell.
     */
    @Override
    public void setStoryUrl(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.storyUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.storyUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.storyUrlIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.storyUrlIndex, value);
            }
        }

    }

    /**
     * Reads videoRatio as a String; a null cell returns null.
     */
    @Override
    public String getVideoRatio() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.videoRatioIndex);
    }

    /**
     * Writes videoRatio with the same rules as the other String setters.
     */
    @Override
    public void setVideoRatio(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoRatioIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.videoRatioIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.videoRatioIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.videoRatioIndex, value);
            }
        }

    }

    /**
     * Reads videoAutoPlay with the isNull check, so three states come back: true, false or null.
     */
    @Override
    public Boolean getVideoAutoPlay() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.videoAutoPlayIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.videoAutoPlayIndex);
    }

    /**
     * Writes videoAutoPlay; null clears the cell rather than storing false.
     */
    @Override
    public void setVideoAutoPlay(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoAutoPlayIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.videoAutoPlayIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.videoAutoPlayIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.videoAutoPlayIndex, value);
            }
        }

    }

    /**
     * Reads videoLoop, returning null for a null cell.
     */
    @Override
    public Boolean getVideoLoop() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.videoLoopIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.videoLoopIndex);
    }

    /**
     * Writes videoLoop; after construction the Realm instance is validated first.
     */
    @Override
    public void setVideoLoop(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoLoopIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.videoLoopIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.videoLoopIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.videoLoopIndex, value);
            }
        }

    }

    /**
     * Reads videoMuteBtn, returning null for a null cell.
     */
    @Override
    public Boolean getVideoMuteBtn() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.videoMuteBtnIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.videoMuteBtnIndex);
    }

    /**
     * Writes videoMuteBtn; during construction the write happens only when default values are
     * accepted.
     */
    @Override
    public void setVideoMuteBtn(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoMuteBtnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.videoMuteBtnIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.videoMuteBtnIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.videoMuteBtnIndex, value);
            }
        }

    }

    /**
     * Reads videoRestartBtn, returning null for a null cell.
     */
    @Override
    public Boolean getVideoRestartBtn() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.videoRestartBtnIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.videoRestartBtnIndex);
    }

    /**
     * Writes videoRestartBtn; null becomes a null cell.
     */
    @Override
    public void setVideoRestartBtn(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoRestartBtnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.videoRestartBtnIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.videoRestartBtnIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.videoRestartBtnIndex, value);
            }
        }

    }

    /**
     * Reads videoControlBar, returning null for a null cell.
     */
    @Override
    public Boolean getVideoControlBar() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.videoControlBarIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.videoControlBarIndex);
    }

    /**
     * Writes videoControlBar with the same two-phase rules as the other Boolean setters.
     */
    @Override
    public void setVideoControlBar(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoControlBarIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.videoControlBarIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.videoControlBarIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.videoControlBarIndex, value);
            }
        }

    }

    /**
     * Reads videoDisplayType; a null cell returns null.
     */
    @Override
    public String getVideoDisplayType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.videoDisplayTypeIndex);
    }

    /**
     * Writes videoDisplayType, the last column in the schema order.
     */
    @Override
    public void setVideoDisplayType(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoDisplayTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.videoDisplayTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.videoDisplayTypeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.videoDisplayTypeIndex, value);
            }
        }

    }

    /**
     * Two proxies are equal only when they have the exact same proxy class, come from Realm files
     * with the same canonical path, share frozen state and transaction version, and point at the
     * same object key in the same table. Two proxies for the same row read at different versions
     * therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rejects unmanaged ShowcaseItemDetail instances and any subclass,
        // even when their field values are identical.
        if (o != null && ShowcaseItemDetailRealmProxy.class == o.getClass()) {
            ShowcaseItemDetailRealmProxy other = (ShowcaseItemDetailRealmProxy) o;
            BaseRealm realm = this.proxyState.realm;
            BaseRealm otherRealm = other.proxyState.realm;
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // A live instance and a frozen one, or instances at different versions, fail here even
            // when they share path and row.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // The object key identifies the row within the table matched above.
            return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Uses only path, table name and object key, so any two proxies that equals treats as equal
     * get the same hash; version and frozen state are left out.
     */
    @Override
    public int hashCode() {
        ProxyState<ShowcaseItemDetail> state = this.proxyState;
        String realmName = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // 527 is 17 times 31, and the long key is folded to an int by XORing its high and low 32
        // bits. Example: with both names null and objectKey 5, the result is (527 * 31 + 0) * 31 +
        // 5 = 506452.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * An invalid object, such as one whose row was deleted, prints only Invalid object and never
     * touches its columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Builds ShowcaseItemDetail = proxy[{id:...},{image:...},...] with one braced entry
            // per field in schema order; each getter is called twice, once for the null test and
            // once to append.
            StringBuilder stringBuilder = new StringBuilder("ShowcaseItemDetail = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.getId() != null ? this.getId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{image:");
            // The image is shown only as Upload or null, never its contents, so printing does not
            // walk into the linked object.
            stringBuilder.append(this.getImage() != null ? "Upload" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{referenceId:");
            stringBuilder.append(this.getReferenceId() != null ? this.getReferenceId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shopifyReferenceId:");
            stringBuilder.append(this.getShopifyReferenceId() != null ? this.getShopifyReferenceId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shopifyReferenceUniqueId:");
            stringBuilder.append(this.getShopifyReferenceUniqueId() != null ? this.getShopifyReferenceUniqueId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(this.getType() != null ? this.getType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{url:");
            stringBuilder.append(this.getUrl() != null ? this.getUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{openExternalBrowser:");
            stringBuilder.append(this.getOpenExternalBrowser() != null ? this.getOpenExternalBrowser() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(this.getTitle() != null ? this.getTitle() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customerDiscountCode:");
            stringBuilder.append(this.getCustomerDiscountCode() != null ? this.getCustomerDiscountCode() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{discountCode:");
            stringBuilder.append(this.getDiscountCode() != null ? this.getDiscountCode() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{storyUrl:");
            stringBuilder.append(this.getStoryUrl() != null ? this.getStoryUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoRatio:");
            stringBuilder.append(this.getVideoRatio() != null ? this.getVideoRatio() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoAutoPlay:");
            stringBuilder.append(this.getVideoAutoPlay() != null ? this.getVideoAutoPlay() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoLoop:");
            stringBuilder.append(this.getVideoLoop() != null ? this.getVideoLoop() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoMuteBtn:");
            stringBuilder.append(this.getVideoMuteBtn() != null ? this.getVideoMuteBtn() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoRestartBtn:");
            stringBuilder.append(this.getVideoRestartBtn() != null ? this.getVideoRestartBtn() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoControlBar:");
            stringBuilder.append(this.getVideoControlBar() != null ? this.getVideoControlBar() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoDisplayType:");
            stringBuilder.append(this.getVideoDisplayType() != null ? this.getVideoDisplayType() : "null");
            stringBuilder.append("}");
            // Closes the list; entries are separated by commas, with none after the last one.
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

}
