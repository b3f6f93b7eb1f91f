package com.belrito.base.service;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.belrito.BelritoApplication;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ItemConverter;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.SearchResultListener;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

import graphql.AbstractQuery;

/**
 * The search providers (SearchSpring, Boost Commerce, Searchanise, in that order of precedence) over Volley: the
 * URLs of their suggestion and result requests and the requests themselves; and the Storefront's product search
 * where no provider serves the search. A provider's host comes from its integration setting "apiUrl" when the store
 * config has one, else its public host.
 */
public final class IntegrationSearchService {
    /** Suggested products of a suggestion request. */
    public static final int SUGGESTION_COUNT = 4;
    /** Products of a result page. */
    public static final int PAGE_SIZE = 20;

    private IntegrationSearchService() {
    }

    /**
     * The queue is built on first use and then shared by every request. It uses the application
     * context, so it never holds an activity.
     */
    public static RequestQueue getRequestQueue() {
        if (RequestQueueHolder.requestQueue == null) {
            RequestQueueHolder.requestQueue = Volley.newRequestQueue(BelritoApplication.instance.getApplicationContext());
        }
        return RequestQueueHolder.requestQueue;
    }

    /** The provider's host: the integration's "apiUrl" setting, else the given public one. */
    static String host(String code, String publicHost) {
        String setting = Integration.getSettingValue(code, "apiUrl");
        String host = TextUtils.isEmpty(setting) ? publicHost : setting;
        // Exactly one trailing slash is cut. The paths appended below start with "/", so a host
        // setting ending in "/" would otherwise give "//".
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /**
     * The suggestion (autocomplete) URL of the active provider for the text, within the collection of the key
     * (the collection's numeric id; empty: the whole shop); null when no provider is active.
     */
    public static String buildSearchUrl(String query, String collectionKey) {
        // Null text is searched as empty. Encoding keeps spaces or '&' in the text from splitting
        // the query string.
        String q = Uri.encode(query == null ? "" : query);
        boolean scoped = !TextUtils.isEmpty(collectionKey);
        // The first enabled provider wins, so the order of these checks is the precedence.
        if (Integration.isSearchSpringEnabled()) {
            String siteId = Integration.getSearchSpringSiteId();
            return host("searchspring", "https://" + siteId + ".a.searchspring.io") + "/api/search/autocomplete.json?siteId="
                    + Uri.encode(siteId) + "&q=" + q + "&resultsFormat=native&resultsPerPage=" + SUGGESTION_COUNT
                    + (scoped ? "&bgfilter.collection_id=" + Uri.encode(collectionKey) : "");
        } else if (Integration.isBoostSearchEnabled()) {
            return host("boostsearch", "https://services.mybcapps.com") + "/bc-sf-filter/search/suggest?shop="
                    + Uri.encode(BelritoApplication.instance.shopDomain) + "&q=" + q + "&product_limit=" + SUGGESTION_COUNT
                    + (scoped ? "&collection_scope=" + Uri.encode(collectionKey) : "");
        } else if (Integration.isSearchaniseEnabled()) {
            // "%5B" and "%5D" are encoded brackets, so the parameter name reads
            // restrictBy[collection_ids].
            return host("searchanise", "https://searchserverapi.com") + "/getresults?api_key="
                    + Uri.encode(Integration.getSearchaniseApiKey()) + "&q=" + q + "&output=json&suggestions=true&maxResults="
                    + SUGGESTION_COUNT + (scoped ? "&restrictBy%5Bcollection_ids%5D=" + Uri.encode(collectionKey) : "");
        }
        // Callers must expect null here when no provider is active.
        return null;
    }

    /**
     * The result page URL (page from 1) of the active provider for the text, in the collection of the key, sorted by
     * the provider's sort parameter (Boost's sort value, the others' a query string part) and narrowed by its filter
     * parameters (a query string part) when given.
     */
    public static String buildResultsUrl(String query, String collectionKey, int page, String sortParams, String filterParams) {
        String q = Uri.encode(query == null ? "" : query);
        boolean scoped = !TextUtils.isEmpty(collectionKey);
        String url;
        if (Integration.isSearchSpringEnabled()) {
            String siteId = Integration.getSearchSpringSiteId();
            // SearchSpring and Searchanise take the sort as a ready query string part and append
            // it raw. Boost takes a single value, which is encoded into sort=.
            url = host("searchspring", "https://" + siteId + ".a.searchspring.io") + "/api/search/search.json?siteId="
                    + Uri.encode(siteId) + "&q=" + q + "&resultsFormat=native&resultsPerPage=" + PAGE_SIZE + "&page=" + page
                    + (scoped ? "&bgfilter.collection_id=" + Uri.encode(collectionKey) : "")
                    + (TextUtils.isEmpty(sortParams) ? "" : "&" + sortParams);
        } else if (Integration.isBoostSearchEnabled()) {
            url = host("boostsearch", "https://services.mybcapps.com") + "/bc-sf-filter/search?shop="
                    + Uri.encode(BelritoApplication.instance.shopDomain) + "&q=" + q + "&limit=" + PAGE_SIZE + "&page=" + page
                    + (scoped ? "&collection_scope=" + Uri.encode(collectionKey) : "")
                    + (TextUtils.isEmpty(sortParams) ? "" : "&sort=" + Uri.encode(sortParams));
        } else if (Integration.isSearchaniseEnabled()) {
            // Searchanise pages by offset, startIndex = (page - 1) * 20, so page 3 starts at 40. A
            // page below 1 is read as 1, so the offset is never negative.
            url = host("searchanise", "https://searchserverapi.com") + "/getresults?api_key="
                    + Uri.encode(Integration.getSearchaniseApiKey()) + "&q=" + q + "&output=json&maxResults=" + PAGE_SIZE
                    + "&startIndex=" + (Math.max(page, 1) - 1) * PAGE_SIZE + "&facets=true"
                    + (scoped ? "&restrictBy%5Bcollection_ids%5D=" + Uri.encode(collectionKey) : "")
                    + (TextUtils.isEmpty(sortParams) ? "" : "&" + sortParams);
        } else {
            return null;
        }
        // filterParams is appended raw, so it must already be encoded, as FilterQueries.params
        // does.
        return TextUtils.isEmpty(filterParams) ? url : url + "&" + filterParams;
    }

    /** GETs a provider's URL; the callback gets the JSON answer, or false. Pending suggestion requests are dropped. */
    public static void fetchSuggestions(String url, ResponseCallback callback) {
        // Cancelling before adding the new request keeps an older, slower answer from reaching the
        // callback after the newer request.
        getRequestQueue().cancelAll(k3.d_2.l);
        fetchResults(url, callback);
    }

    /** GETs a provider's URL; the callback gets the JSON answer, or false. */
    public static void fetchResults(String url, ResponseCallback callback) {
        // A failure is logged under its URL, and the callback gets only false, with no results.
        getRequestQueue().add(new SearchJsonRequest(Request.Method.GET, url, null, new l3.c0_2(callback, url), error -> {
            ApiLogger.logError(url, error, "IntegrationSearchService", "search", null);
            callback.onResponse(false);
        }));
    }

    /**
     * The Storefront's product search: a page of the products matching the text after the cursor (null: the first),
     * in the collection of the category id when one is given (the search syntax's collection_id), narrowed by the
     * filters (Storefront filter inputs, a JSON array, as CommonFiltersActivity.toFilterParams gives them), by price
     * when the sort option sorts by price; the listener gets the products (kept in Realm), the next page's cursor,
     * their count, whether more follow, the filters the search offers and the number found; an empty page with no
     * more when the search failed.
     */
    public static void searchProducts(String text, String categoryId, String cursor, ProductSortOption sortOption, String filters,
                                      SearchResultListener listener) {
        // With a category, the words end in " collection_id:" plus the resolved key. For example,
        // "shirt" searched in a category becomes "shirt collection_id:" followed by that key.
        String words = (text == null ? "" : text) + (TextUtils.isEmpty(categoryId) ? "" : " collection_id:" + CommonFunctions.resolveSearchKey(categoryId));
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            // The search arguments and selection are written straight into the query text. Each
            // string value goes through appendQuotedString, so quotes in the text or cursor cannot
            // break the query.
            StringBuilder b = root.builder;
            root.startField("search");
            b.append("(first:").append(PAGE_SIZE).append(",types:[PRODUCT],query:");
            AbstractQuery.appendQuotedString(b, words);
            // A null cursor asks for the first page, so no after argument is sent.
            if (cursor != null) {
                b.append(",after:");
                AbstractQuery.appendQuotedString(b, cursor);
            }
            // the search sorts by relevance or by price only
            if (sortOption != null && sortOption.sortType != null && "PRICE".equals(sortOption.sortType.toString())) {
                b.append(",sortKey:PRICE,reverse:").append(sortOption.reverse);
            }
            // The JSON filter array is turned into GraphQL input here. It is left out when null or
            // empty.
            if (!TextUtils.isEmpty(filters)) b.append(",productFilters:").append(ProductService.toGraphInput(filters));
            // This selection supplies everything read below: totalCount, pageInfo, productFilters
            // and each edge's product fields.
            b.append("){totalCount,pageInfo{hasNextPage,endCursor},productFilters{id,label,type,values{id,label,count,input}},edges{cursor,node{... on Product{");
            new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(b));
            // These close, in order, the Product fragment, node, edges and search.
            b.append("}}}}");
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                // found is null both when the call failed and when the answer has no search field.
                Storefront.SearchResultItemConnection found = success ? ((Storefront.QueryRoot) results[0]).getSearch() : null;
                if (found == null) {
                    // A failure gives an empty but non-null list, no cursor and no more pages, so
                    // the screen stops paging.
                    listener.onResults(new ArrayList<>(), null, 0, false, null, 0);
                    return;
                }
                List<Item> items = new ArrayList<>(ItemConverter.toItems(found.getEdges()));
                // The items are saved to Realm before the listener hears of them, so the listener
                // can already read them there.
                RealmQueries.saveItems(items);
                Storefront.PageInfo info = found.getPageInfo();
                // The count is this page's size, and the total found is the last argument. A null
                // hasNextPage counts as false.
                listener.onResults(items, info.getEndCursor(), items.size(), Boolean.TRUE.equals(info.getHasNextPage()),
                        found.getProductFilters(), found.getTotalCount());
            }
        }));
    }
}
