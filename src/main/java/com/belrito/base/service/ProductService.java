package com.belrito.base.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.model.Menu;
import com.belrito.base.util.CommonFunctions;
import com.google.gson.Gson;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

import app.task.TaggedShopTask;
import app.task.TaggedTask;
import retry.RetryCallback;
import graph.GraphCallResult;
import graphql.AbstractQuery;
import io.realm.Realm;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.model.ShowcaseDTO;
import kotlin.Unit;

/**
 * The preload after the store config: the Storefront localization (countries and currency), then
 * the showcases, the basket, the collections and the products. Each load adds its marker to
 * pendingTasks and removes it when done; finishLoading tells the listener once none is left.
 * A failed load goes to the error handler, with a retry that runs the preload again.
 */
public class ProductService {
    /** The context of the running preload (for messages from the loaders). */
    public static Context context;

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final ErrorHandler errorHandler;
    public final String appKey;
    public final ArrayList<String> menuTypes = new ArrayList<>();
    /**
     * These are the markers of loads in flight. The preload is done only when this list is empty,
     * and remove drops one occurrence per call.
     */
    public final ArrayList<String> pendingTasks = new ArrayList<>();
    public final ArrayList<String> collectionIds = new ArrayList<>();
    private final com.belrito.base.util.ResultCallback listener;
    /**
     * This makes finishLoading tell the listener at most once per run. execute resets it.
     */
    private boolean finished;
    /**
     * Created lazily from the API client on first use and reused after that.
     */
    private Gson gson;

    /** Where the preload's failures go: the service, the error, a code and a retry. */
    public interface ErrorHandler {
        void handleError(ProductService service, Exception error, int code, Runnable retry);
    }

    public ProductService(Context context, String appKey, ErrorHandler errorHandler,
                          com.belrito.base.util.ResultCallback listener) {
        // The context is static, so loaders see the context of the most recently constructed
        // service.
        ProductService.context = context;
        this.appKey = appKey;
        this.errorHandler = errorHandler;
        this.listener = listener;
        this.preferences = BelritoApplication.instance.preferences;
        this.sharedPreferences = BelritoApplication.instance.sharedPreferences;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = BelritoApplication.instance.apiClient.getJSON();
        }
        return gson;
    }

    /**
     * Starts the preload with the localization query; TaggedShopTask handles its answer. The collections that it
     * loads are those that the store's CATEGORY menus name.
     */
    public void execute() {
        // A repeated run, such as the retry, starts from this reset: finished is cleared, and the
        // previous run's review sort options and collection ids are dropped.
        finished = false;
        reviewSortOptions.clear();
        collectionIds.clear();
        // Each CATEGORY menu's link names a collection. Empty links and repeated links are
        // skipped, so each collection is listed once.
        for (Menu menu : Realm.getDefaultInstance().where(Menu.class).equalTo("type", "CATEGORY").findAll()) {
            if (!TextUtils.isEmpty(menu.link) && !collectionIds.contains(menu.link)) collectionIds.add(menu.link);
        }
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("localization");
            root.builder.append("{availableCountries{isoCode,name,currency{isoCode,name,symbol}},"
                    + "country{isoCode,name,currency{isoCode,name,symbol}}}");
        });
        // The lambda returns Unit because the graph client's enqueue takes a Kotlin function.
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(result -> {
            new TaggedShopTask(this, result, query, 1).run();
            return Unit.INSTANCE;
        });
    }

    /** Loads the home showcases from the store backend; TaggedTask saves them. */
    public void loadShowcases() {
        // The marker is added only once even if showcases are loaded again, so one taskDone clears
        // it.
        if (!pendingTasks.contains("showcase")) {
            pendingTasks.add("showcase");
        }
        try {
            new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getShowcasesAsync(new ShowcaseCallback(this));
        } catch (ApiException e) {
            // A request that throws at once fails the load here. Its marker stays in pendingTasks,
            // so the preload does not finish.
            fail("getShowcases", e);
        }
    }

    /** The review list's sort choices (labels and the REST API's sort values) while the store turns review sort on. */
    public static final ArrayList<ProductSortOption> reviewSortOptions = new ArrayList<>();

    /** Called by the preload when the review integration's sortEnabled is on: the review list offers its sort. */
    public void loadReviewSettings() {
        // Labels and values are paired by index, so both arrays must be in the same order. A
        // values array shorter than the labels throws. Options are appended, so a second call in
        // one run lists them twice.
        String[] labels = context.getResources().getStringArray(R.array.review_sort_list);
        String[] values = context.getResources().getStringArray(R.array.review_sort_values);
        for (int i = 0; i < labels.length; i++) {
            ProductSortOption option = new ProductSortOption();
            option.sortType = values[i];
            option.sortLabel = labels[i];
            reviewSortOptions.add(option);
        }
    }

    /** Removes a load's marker and finishes the preload if it was the last. */
    public void taskDone(String task) {
        // Removing a marker that is not present changes nothing, but the end of the preload is
        // still checked.
        pendingTasks.remove(task);
        finishLoading();
    }

    /** Tells the listener, once, that the preload is done when no load is pending. */
    public void finishLoading() {
        // finished is set before the listener runs, so a taskDone from inside the listener cannot
        // tell it again.
        if (pendingTasks.isEmpty() && !finished) {
            finished = true;
            if (listener != null) {
                listener.onResult(true);
            }
        }
    }

    /** Logs a failed load and hands it to the error handler, with a retry of the preload. */
    public void fail(String endpoint, Exception error) {
        ApiLogger.logError(null, error, "ProductService", endpoint, null);
        if (errorHandler != null) {
            // The code passed to the handler is always 0 here.
            errorHandler.handleError(this, error, 0, new RetryCallback(this));
        }
    }

    /**
     * Loads a page of products (first 50 after cursor, or the first page) and hands the product
     * connection to the callback, or false with the error message.
     */
    public static void loadProducts(ResponseCallback callback, String cursor) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("products");
            // The cursor is the endCursor of the previous page, and null gives the first page. A
            // page holds at most 50 products.
            root.builder.append("(first:50");
            if (cursor != null) {
                root.builder.append(",after:");
                AbstractQuery.appendQuotedString(root.builder, cursor);
            }
            root.builder.append("){pageInfo{hasNextPage,endCursor},edges{cursor,node{");
            new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(root.builder));
            root.builder.append("}}}");
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(
                new GraphQueryCallback(query, new ResultCallback() {
                    @Override
                    public void onResult(boolean success, Object... results) {
                        // On success the first result is the QueryRoot, and its product connection
                        // is handed on. On failure the first result is passed on unchanged.
                        callback.onResponse(success, success ? ((Storefront.QueryRoot) results[0]).getProducts() : results[0]);
                    }
                }));
    }

    /**
     * After the buyer picked another currency (country): the basket's cart moves to that country,
     * then the callback is told whether that worked.
     */
    public static void refreshCurrency(com.belrito.base.util.ResultCallback callback) {
        CategoryService.updateBuyerCountry(new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                callback.onResult(success);
            }
        });
    }

    /** refreshCurrency under the tree's other name. */
    public static void updateCurrency(com.belrito.base.util.ResultCallback callback) {
        refreshCurrency(callback);
    }

    /** Receives the showcases of the backend and hands them to TaggedTask to be saved. */
    public static final class ShowcaseCallback implements ApiCallback<List<ShowcaseDTO>> {
        public final ProductService owner;

        public ShowcaseCallback(ProductService owner) {
            this.owner = owner;
        }

        @Override
        public void onFailure(ApiException e, int statusCode, java.util.Map<String, List<String>> responseHeaders) {
            // These answers arrive off the main thread. Posting to the main looper runs the
            // failure handling and the saving on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> owner.fail("getShowcases", e));
        }

        @Override
        public void onSuccess(List<ShowcaseDTO> result, int statusCode, java.util.Map<String, List<String>> responseHeaders) {
            new Handler(Looper.getMainLooper()).post(new TaggedTask(this, result, 2));
        }

        @Override
        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }
    }

    /** A preload to run again once a basket or menu request has answered. */
    public static final class ReloadTask {
        public final ProductService owner;

        public ReloadTask(ProductService owner) {
            this.owner = owner;
        }

        /** Runs the reload on the main thread. */
        public static final class ReloadRunnable implements Runnable {
            private final ReloadTask task;

            public ReloadRunnable(ReloadTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                // execute clears finished, so the listener can be told again after the reload.
                task.owner.execute();
            }
        }
    }

    // --- account: reorder ---

    /**
     * Fetches products by id (a nodes query) and keeps them as Items, so that their variants can go into the
     * basket; the callback is told whether that worked.
     */
    public static void fetchProducts(com.belrito.base.util.BooleanCallback callback, java.util.List<? extends graphql.ID> ids) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("nodes");
            root.builder.append("(ids:[");
            // Each id is quoted and the ids are joined with commas. An empty list gives ids:[].
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) root.builder.append(',');
                AbstractQuery.appendQuotedString(root.builder, ids.get(i).value);
            }
            // The instanceof check below keeps only Product nodes. It skips other node kinds and
            // null entries.
            root.builder.append("]){__typename,... on Product{");
            new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(root.builder));
            root.builder.append("}}");
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(
                new GraphQueryCallback(query, new ResultCallback() {
                    @Override
                    public void onResult(boolean success, Object... results) {
                        if (success) {
                            java.util.ArrayList<com.belrito.base.model.Item> items = new java.util.ArrayList<>();
                            for (Storefront.Node node : ((Storefront.QueryRoot) results[0]).getNodes()) {
                                if (node instanceof Storefront.Product) items.add(com.belrito.base.util.ItemConverter.toItem((Storefront.Product) node));
                            }
                            com.belrito.base.util.RealmQueries.saveItems(items);
                        }
                        // The callback is told even when no product came back. Here success is
                        // about the query, not about finding the products.
                        callback.onComplete(success);
                    }
                }));
    }
    // --- catalog: the product lists ---

    /** How many products a page of a product list holds. */
    public static final int LIST_PAGE_SIZE = 20;

    /** A page of all the shop's products after the cursor (null: the first), in the sort option's order. */
    public static void getAllProducts(android.app.Activity activity, String cursor, com.belrito.base.model.ProductSortOption sortOption,
                                      com.belrito.base.util.ProductListener listener, Object unused) {
        // Both count arguments are the number of items on this page.
        loadListPage(null, cursor, sortOption, null, (items, pageToken, hasMore, filters) ->
                listener.onResults(items, pageToken, items.size(), hasMore, filters, items.size()));
    }

    /** A page of a category's (collection's) products after the cursor, sorted and narrowed by the filters. */
    public static void getCategoryProducts(android.app.Activity activity, String cursor, String categoryId,
                                           com.belrito.base.util.ProductListener listener, com.belrito.base.model.ProductSortOption sortOption,
                                           Object unused, String filterParams) {
        loadListPage(categoryId, cursor, sortOption, filterParams, (items, pageToken, hasMore, filters) ->
                listener.onResults(items, pageToken, items.size(), hasMore, filters, items.size()));
    }

    /** A page of a filtered category list, handed to a list page callback. */
    public static void getFilteredProducts(String categoryId, String cursor, com.belrito.base.model.ProductSortOption sortOption,
                                           String filterParams, com.belrito.base.util.ProductListCallback callback) {
        loadListPage(categoryId, cursor, sortOption, filterParams, (items, pageToken, hasMore, filters) ->
                callback.onProductsLoaded(items, pageToken, items.size(), hasMore, filters, items.size()));
    }

    /** What a product list page brings: its products, the next page's token, whether more follow, the filters. */
    interface ListPage {
        void loaded(List<com.belrito.base.model.Item> items, String pageToken, Boolean hasMore, List filters);
    }

    /**
     * Queries a page of products (of the collection of the category id, or of the shop) and stores them; a failed
     * page is reported as an empty one with no more pages.
     */
    static void loadListPage(String categoryId, String cursor, com.belrito.base.model.ProductSortOption sortOption,
                             String filterParams, ListPage page) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            StringBuilder b = root.builder;
            if (categoryId != null) {
                root.startField("collection");
                b.append("(id:");
                // The category id is turned into a global id before it goes into the query.
                AbstractQuery.appendQuotedString(b, CommonFunctions.toGlobalId(categoryId));
                b.append("){products");
            } else {
                root.startField("products");
            }
            b.append("(first:").append(LIST_PAGE_SIZE);
            if (cursor != null) {
                b.append(",after:");
                AbstractQuery.appendQuotedString(b, cursor);
            }
            if (sortOption != null && sortOption.sortType != null) {
                String key = sortOption.sortType.toString();
                // a collection has no RELEVANCE order: its own order is COLLECTION_DEFAULT
                if (categoryId != null && "RELEVANCE".equals(key)) key = "COLLECTION_DEFAULT";
                // The shop-wide list has no COLLECTION_DEFAULT or CREATED key. CREATED becomes
                // CREATED_AT, COLLECTION_DEFAULT becomes RELEVANCE, and other keys pass unchanged.
                if (categoryId == null && ("COLLECTION_DEFAULT".equals(key) || "CREATED".equals(key))) key = "CREATED".equals(key) ? "CREATED_AT" : "RELEVANCE";
                // reverse is written as given. For example, PRICE with reverse true gives
                // ",sortKey:PRICE,reverse:true".
                b.append(",sortKey:").append(key).append(",reverse:").append(sortOption.reverse);
            }
            // Filters apply only to a collection. For the shop-wide list they are dropped.
            if (categoryId != null && filterParams != null && !filterParams.isEmpty()) {
                b.append(",filters:").append(toGraphInput(filterParams));
            }
            b.append("){pageInfo{hasNextPage,endCursor},");
            // Only the collection query asks for the available filters, so a shop-wide page
            // reports null filters.
            if (categoryId != null) b.append("filters{id,label,type,values{id,label,count,input}},");
            b.append("edges{cursor,node{");
            new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(b));
            b.append("}}}");
            // This closes the collection selection opened above. Without it the braces do not
            // balance.
            if (categoryId != null) b.append('}');
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                Storefront.ProductConnection products = null;
                if (success) {
                    Storefront.QueryRoot root = (Storefront.QueryRoot) results[0];
                    if (categoryId == null) {
                        products = root.getProducts();
                    } else if (root.getCollection() != null) {
                        products = root.getCollection().getProducts();
                    }
                }
                // A failed query, or a category id with no collection, becomes an empty page with
                // no token and no more pages. The list then stops instead of failing.
                if (products == null) {
                    page.loaded(new ArrayList<>(), null, false, null);
                    return;
                }
                // The items are saved before the page is handed on, so the receiver can already
                // look them up.
                List<com.belrito.base.model.Item> items = new ArrayList<>(com.belrito.base.util.ItemConverter.toItems(products.getEdges()));
                com.belrito.base.util.RealmQueries.saveItems(items);
                Storefront.PageInfo info = products.getPageInfo();
                // A null hasNextPage counts as no more pages.
                page.loaded(items, info.getEndCursor(), Boolean.TRUE.equals(info.getHasNextPage()), products.getFilters());
            }
        }));
    }

    /** A JSON array of filter inputs as a GraphQL list literal ([{"productVendor":"A"}] -> [{productVendor:"A"}]). */
    static String toGraphInput(String json) {
        // Malformed JSON gives an empty filter list instead of an exception.
        try {
            return graphValue(new org.json.JSONTokener(json).nextValue());
        } catch (org.json.JSONException e) {
            return "[]";
        }
    }

    /**
     * Object keys are written bare and strings are quoted. Numbers, booleans and JSON null are
     * appended as their text, so null is written as null. For example, {"price":{"min":10}}
     * becomes {price:{min:10}}.
     */
    private static String graphValue(Object value) throws org.json.JSONException {
        StringBuilder b = new StringBuilder();
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) value;
            b.append('[');
            for (int i = 0; i < array.length(); i++) b.append(i > 0 ? "," : "").append(graphValue(array.get(i)));
            b.append(']');
        } else if (value instanceof org.json.JSONObject) {
            org.json.JSONObject object = (org.json.JSONObject) value;
            b.append('{');
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                b.append(key).append(':').append(graphValue(object.get(key))).append(keys.hasNext() ? "," : "");
            }
            b.append('}');
        } else if (value instanceof String) {
            AbstractQuery.appendQuotedString(b, (String) value);
        } else {
            b.append(value);
        }
        return b.toString();
    }

    // --- start: one product by id ---

    /** Fetches one product by id and keeps it as an Item; the callback is told whether that worked. */
    public static void fetchProduct(graphql.ID id, com.belrito.base.util.BooleanCallback callback) {
        fetchProduct(id.value, callback);
    }

    /** The same for an id given as text. */
    public static void fetchProduct(String id, com.belrito.base.util.BooleanCallback callback) {
        java.util.ArrayList<y9.e_2> ids = new java.util.ArrayList<>();
        ids.add(new y9.e_2(id));
        // A single id goes through the same nodes query as the reorder fetch.
        fetchProducts(callback, ids);
    }

    /** Fetches the product of a handle (a shop link's last part) and keeps it as an Item; the callback is told whether the shop has it. */
    public static void fetchProductByHandle(String handle, com.belrito.base.util.BooleanCallback callback) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("product");
            root.builder.append("(handle:");
            AbstractQuery.appendQuotedString(root.builder, handle);
            root.builder.append("){");
            new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(root.builder));
            root.builder.append('}');
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                // A handle the shop does not know gives a null product, so nothing is saved and
                // the callback gets false.
                Storefront.Product product = success ? ((Storefront.QueryRoot) results[0]).getProduct() : null;
                if (product != null) com.belrito.base.util.RealmQueries.saveItems(java.util.Collections.singletonList(com.belrito.base.util.ItemConverter.toItem(product)));
                callback.onComplete(product != null);
            }
        }));
    }

    /** Runs the action on the activity's UI thread once the product is kept: at once, or after fetching it. */
    public static void whenKept(android.app.Activity activity, String productId, Runnable action) {
        // A product that is already kept runs the action at once on the calling thread. Only a
        // fetched product is posted to the UI thread.
        if (com.belrito.base.util.RealmQueries.findProduct(io.realm.Realm.getDefaultInstance(), productId) != null) {
            action.run();
            return;
        }
        fetchProduct(productId, new com.belrito.base.util.BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                // If the fetch fails, the action never runs and nothing is reported.
                if (success) activity.runOnUiThread(action);
            }
        });
    }
}
