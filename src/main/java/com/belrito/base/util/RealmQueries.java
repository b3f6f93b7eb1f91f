package com.belrito.base.util;

import android.content.Context;

import com.belrito.base.model.AppSettings;
import com.belrito.base.model.CachedRecord;
import com.belrito.base.model.CompanyResponse;
import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.CounterEntry;
import com.belrito.base.model.FooterElement;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.model.Menu;
import com.belrito.base.model.Person;
import com.belrito.base.model.Product;
import com.belrito.base.model.ProductAttributes;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.model.ProductDetails;
import com.belrito.base.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Realm;

/**
 * The app's reads and writes of its local store (Realm). Each reader takes the Realm the caller holds; the ones
 * without a Realm argument use the default instance. Writes run in a write transaction and store by primary key.
 */
public final class RealmQueries {
    private RealmQueries() {
    }

    /**
     * The first row of the type, or null when the table is empty; used for the tables that hold a
     * single row.
     */
    private static <E extends RealmModel> E first(Realm realm, Class<E> type) {
        return realm.where(type).findFirst();
    }

    /**
     * A null key returns null without querying, so it never matches a row whose key field is null.
     */
    private static <E extends RealmModel> E byKey(Realm realm, Class<E> type, String field, String value) {
        if (value == null) return null;
        return realm.where(type).equalTo(field, value).findFirst();
    }

    // --- the signed-in customer ---

    public static Person findUser(Realm realm) {
        // The customer is the first stored Person; null when none is stored.
        return first(realm, Person.class);
    }

    /**
     * This and the names below up to getCustomer all return the same row as findUser.
     */
    public static Person getUser(Realm realm) {
        return findUser(realm);
    }

    public static Person getPerson(Realm realm) {
        return findUser(realm);
    }

    public static Person findPerson(Realm realm) {
        return findUser(realm);
    }

    public static Person getCurrentUser(Realm realm) {
        return findUser(realm);
    }

    public static Person customer(Realm realm) {
        return findUser(realm);
    }

    public static Person getCustomer(Realm realm) {
        return findUser(realm);
    }

    // --- store configuration ---

    public static AppSettings getAppSettings(Realm realm) {
        // The first stored AppSettings row; null before settings have been saved.
        return first(realm, AppSettings.class);
    }

    /**
     * This and the names below up to getStore all return the same row as getAppSettings.
     */
    public static AppSettings getSettings(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings settings(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings findAppSettings(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings findSettings(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings generalSettings(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings getStoreSettings(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings getConfiguration(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings getAppConfig(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings findShopConfig(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings getCheckoutConfig(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings findShopInfo(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings getShop(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings shop(Realm realm) {
        return getAppSettings(realm);
    }

    public static AppSettings getStore(Realm realm) {
        return getAppSettings(realm);
    }

    public static CompanyResponse getApplication(Realm realm) {
        return first(realm, CompanyResponse.class);
    }

    public static ProductDetails getProductDetails(Realm realm) {
        return first(realm, ProductDetails.class);
    }

    /**
     * The store's integrations (com.belrito.base.model.Integration rows). The class is looked up by name so that
     * these queries build without Integration, which itself reads them.
     */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> RealmResults<E> getIntegrations() {
        // Uses the default instance, not a caller's Realm, so the results belong to that instance
        // on the calling thread.
        try {
            return Realm.getDefaultInstance().where((Class<E>) Class.forName("com.belrito.base.model.Integration")).findAll();
        } catch (ClassNotFoundException e) {
            // Only happens when the Integration class is absent from the build.
            throw new IllegalStateException(e);
        }
    }

    /** The shape of product images ("SQUARE" or the default) from the pref imageShape. */
    public static String getImageShape() {
        // An unset pref gives "", which stands for the default shape.
        return com.belrito.BelritoApplication.instance.sharedPreferences.getString("imageShape", "");
    }

    // --- menus and showcases ---

    public static RealmResults<Menu> getMenus(Realm realm) {
        // Ascending by sortOrder.
        return realm.where(Menu.class).sort("sortOrder").findAll();
    }

    public static Menu findMenu(Realm realm, String menuId) {
        return byKey(realm, Menu.class, "menuId", menuId);
    }

    public static ContentBlock2 getShowcaseById(Realm realm, String key) {
        return byKey(realm, ContentBlock2.class, "key", key);
    }

    public static ContentBlock2 getShowcase(Realm realm, String key) {
        return getShowcaseById(realm, key);
    }

    // --- products ---

    /** A product by its id, given as the Storefront id, its base64 form or its number. */
    public static Item findProduct(Realm realm, String id) {
        // The id is decoded first so all three forms find the same stored row.
        return findItem(realm, CommonFunctions.decodeProductId(id));
    }

    public static Item findItem(Realm realm, String id) {
        return byKey(realm, Item.class, "id", id);
    }

    public static Item getItem(Realm realm, String id) {
        return findItem(realm, id);
    }

    public static Item findProductById(Realm realm, String id) {
        return findItem(realm, id);
    }

    public static Item getProductById(Realm realm, String id) {
        return findItem(realm, id);
    }

    public static Item getProduct(Realm realm, String id) {
        return findItem(realm, id);
    }

    /** A product by its handle (kept as its slug). */
    public static Item getProductByHandle(Realm realm, String handle) {
        // The slug column holds the handle.
        return byKey(realm, Item.class, "slug", handle);
    }

    public static ProductModel getProductModel(Realm realm, String id) {
        return byKey(realm, ProductModel.class, "id", id);
    }

    public static ProductModel getVariant(Realm realm, String id) {
        return getProductModel(realm, id);
    }

    public static RealmResults<Item> getFavoriteItems(Realm realm) {
        // Only favourites, ascending by favoriteSequnce.
        return realm.where(Item.class).equalTo("favourite", true).sort("favoriteSequnce").findAll();
    }

    public static RealmResults<Item> getFavoriteProducts(Realm realm) {
        return getFavoriteItems(realm);
    }

    /** Marks a product as a favourite or not, storing it when it is new. */
    public static void setFavorite(Realm realm, Product product, boolean favorite) {
        if (product == null) return;
        // The Realm must not already be in a transaction, or beginTransaction throws.
        realm.beginTransaction();
        product.favorite = favorite;
        // Stores the product if new, or overwrites every field of the stored row with the same
        // primary key.
        realm.copyToRealmOrUpdate(product);
        realm.commitTransaction();
    }

    public static void setFavourite(Realm realm, Item item, boolean favourite) {
        setFavorite(realm, item, favourite);
    }

    /** Marks a stored product as a favourite (after the others, see Item.setFavourite) or not. */
    public static void setFavorite(Realm realm, Item item, boolean favourite) {
        if (item == null) return;
        realm.beginTransaction();
        item.setFavourite(favourite);
        realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();
    }

    /** The push-notification product of the abandoned-cart campaign, when that campaign is on. */
    public static ProductAttributes queryAbandonCartProduct() {
        // Any status other than DISABLE counts as on; only the first match is returned.
        return Realm.getDefaultInstance().where(ProductAttributes.class).equalTo("productType", "ABANDON_CART").notEqualTo("status", "DISABLE").findFirst();
    }

    /** The push-notification product of the welcome campaign, when that campaign is on. */
    public static ProductAttributes queryWelcomePushProduct() {
        return Realm.getDefaultInstance().where(ProductAttributes.class).equalTo("productType", "WELCOME_PUSH").notEqualTo("status", "DISABLE").findFirst();
    }

    // --- categories and collections ---

    public static ProductCategory findCategory(Realm realm, String code) {
        // Categories are keyed by their code.
        return byKey(realm, ProductCategory.class, "code", code);
    }

    public static ProductCategory findCategoryById(Realm realm, String code) {
        return findCategory(realm, code);
    }

    public static ProductCategory getCategory(Realm realm, String code) {
        return findCategory(realm, code);
    }

    public static RealmResults<ProductCategory> getCategories(Realm realm) {
        return realm.where(ProductCategory.class).findAll();
    }

    /** A collection by its handle, where CategoryService keeps collections (ProductCategory). */
    public static ProductCategory getCategoryByHandle(Realm realm, String handle) {
        return byKey(realm, ProductCategory.class, "slug", handle);
    }

    /** A Storefront collection as CategoryService keeps it: the category under the collection's numeric id. */
    public static ProductCategory getCollection(String collectionId) {
        // The category code is the collection's numeric id, not its full Storefront id.
        return findCategory(Realm.getDefaultInstance(), CommonFunctions.extractNumericId(collectionId));
    }

    public static ProductCategory findCollection(String collectionId) {
        return getCollection(collectionId);
    }

    // --- cache and counters ---

    public static CachedRecord findCachedRecord(String key) {
        return byKey(Realm.getDefaultInstance(), CachedRecord.class, "key", key);
    }

    /** A shop page (kept as a cached record under its id, its handle as the name). */
    public static CachedRecord findPageById(String pageId) {
        return findCachedRecord(pageId);
    }

    public static CachedRecord findPageByHandle(String handle) {
        // The page's handle is kept in the name column.
        return byKey(Realm.getDefaultInstance(), CachedRecord.class, "name", handle);
    }

    /**
     * The content of a product tab ("__tab<n>:<handle>" tags): the kept shop page of that handle (the product page
     * fetches it), its title, body and address.
     */
    public static FooterElement findTabContent(String handle) {
        CachedRecord page = findPageByHandle(handle);
        if (page == null) return null;
        // A new unmanaged object filled from the record; changing it does not touch the store.
        FooterElement content = new FooterElement();
        content.footerId = page.key;
        content.title = page.label;
        content.bodyHtml = page.value;
        content.link = page.hint;
        return content;
    }

    public static CounterEntry getCounterEntry() {
        // At most one entry is ever stored (see saveCounterEntry).
        return first(Realm.getDefaultInstance(), CounterEntry.class);
    }

    /** Keeps one counter entry: the new one replaces what was stored. */
    public static void saveCounterEntry(CounterEntry entry) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Everything stored is deleted first so at most one entry remains; a null entry just
        // clears it.
        realm.delete(CounterEntry.class);
        // A plain copy cannot clash with a key here because the table was just emptied.
        if (entry != null) realm.copyToRealm(entry);
        realm.commitTransaction();
    }

    // --- writes ---

    /** Stores (or updates by primary key) each object of the list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void saveList(List list) {
        // Nothing to store: returns without opening a transaction.
        if (list == null || list.isEmpty()) return;
        Realm realm = Realm.getDefaultInstance();
        // Joins a transaction the caller already holds instead of beginning a nested one, which
        // Realm refuses; committing it is then up to the caller.
        boolean own = !realm.isInTransaction();
        if (own) realm.beginTransaction();
        try {
            // Each element must be a RealmModel whose class has a primary key, which
            // copyToRealmOrUpdate requires.
            for (Object object : list) realm.copyToRealmOrUpdate((io.realm.RealmModel) object);
        } catch (RuntimeException e) {
            // Cancels only a transaction this method began; the error still reaches the caller.
            if (own) realm.cancelTransaction();
            throw e;
        }
        if (own) realm.commitTransaction();
    }

    /** Stores the list, then tells the callback. */
    @SuppressWarnings("rawtypes")
    public static void saveList(List list, ResultCallback callback) {
        // A failed save is reported as false rather than thrown; the callback is told exactly
        // once, and may be null.
        boolean saved = true;
        try {
            saveList(list);
        } catch (RuntimeException e) {
            saved = false;
        }
        if (callback != null) callback.onResult(saved);
    }

    @SuppressWarnings("rawtypes")
    public static void saveCollections(List collections) {
        saveList(collections);
    }

    @SuppressWarnings("rawtypes")
    public static void saveAll(List objects) {
        saveList(objects);
    }

    /** Stores the products, keeping the favourite mark of those already stored (syncItems). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void saveItems(List items) {
        // The raw list must hold Items; no callback is told.
        syncItems(items, null);
    }

    /** Stores the products, keeping the favourite mark of those already stored, then tells the callback. */
    public static void syncItems(List<Item> items, ResultCallback callback) {
        if (items != null) {
            Realm realm = Realm.getDefaultInstance();
            for (Item item : items) {
                // Null items are not looked up.
                Item stored = item == null ? null : findItem(realm, item.id);
                // Copies the stored favourite mark and its sequence onto the incoming item;
                // without this the update would overwrite them with the incoming values. When the
                // item is the stored object itself there is nothing to copy.
                if (stored != null && stored != item) item.setFavouriteWithSequence(stored.favourite, stored.favoriteSequnce);
            }
        }
        saveList(items, callback);
    }

    /**
     * Clears the store's data before a restart (another store, currency or language). keepUser keeps the
     * signed-in customer; keepFavorites keeps the favourite products.
     */
    public static void resetStore(Realm realm, Context context, boolean keepUser, boolean keepFavorites) {
        // Unmanaged copies are taken before deleteAll; the managed rows are gone once it runs.
        List<Item> favourites = keepFavorites ? realm.copyFromRealm(getFavoriteItems(realm)) : null;
        Person stored = keepUser ? findUser(realm) : null;
        Person user = stored != null ? realm.copyFromRealm(stored) : null;
        realm.beginTransaction();
        // Clears every table, settings and counters included.
        realm.deleteAll();
        // A plain copy is enough, the store having just been emptied.
        if (user != null) realm.copyToRealm(user);
        if (favourites != null) for (Item item : favourites) realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();
    }

    public static void resetData(Realm realm, Context context, boolean keepUser, boolean keepFavorites) {
        resetStore(realm, context, keepUser, keepFavorites);
    }

    // --- store ---

    /** The stored settings, which name the categories the search filter offers (getSelectedIds). */
    public static AppSettings findFilterSettings(Realm realm) {
        return getAppSettings(realm);
    }

    /** The stored categories of the given codes, in that order; unknown codes are skipped. */
    public static List<ProductCategory> findByIds(Realm realm, List<String> codes) {
        List<ProductCategory> categories = new ArrayList<>();
        for (String code : codes) {
            ProductCategory category = findCategory(realm, code);
            if (category != null) categories.add(category);
        }
        return categories;
    }

    // --- checkout ---

    /**
     * Whether the buyer has an order the app can show: the app keeps no orders itself, the orders page lists the
     * signed-in customer's orders from the shop, so this is that customer (with an access token), else null.
     */
    public static Person findLastOrder(Realm realm) {
        Person person = findUser(realm);
        // A stored customer without an access token counts as no one.
        return person != null && !android.text.TextUtils.isEmpty(person.shopifyAccessToken) ? person : null;
    }

    // --- product lists ---

    /** The stored list source of the id (a search-provider product list), else null. */
    public static com.belrito.base.model.ListSource findListSource(Realm realm, String sourceId) {
        // List sources are keyed by sourceId.
        return byKey(realm, com.belrito.base.model.ListSource.class, "sourceId", sourceId);
    }
}
