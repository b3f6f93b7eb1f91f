// Stand-in for two search providers' hosted search APIs, served on the Storefront stand-in's server over its
// catalogue (a provider's integration setting "apiUrl" points the app at it): Searchspring (/api/search/search.json
// and autocomplete.json) and Boost Commerce (/bc-sf-filter/search and its /suggest). Each finds the products that
// match the query (the Storefront search's words) in the collection asked for (Searchspring's bgfilter.collection_id,
// Boost's collection_scope), in the order asked for (Searchspring's sort.FIELD=asc|desc, Boost's sort=FIELD-ascending
// or -descending; by price, title or creation, else as found), a page at a time; Searchspring's answer offers the
// sort options of the catalogue's searchSortOptions.
package com.shopify.storefrontserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
final class SearchProviders {
    /** The providers' sort fields by the Storefront's sort key that orders by them. */
    private static final Map<String, String> SORT_KEYS = Map.of("price", "PRICE", "title", "TITLE", "created", "CREATED_AT");

    private final StorefrontServer server;
    private final List<Map<String, Object>> products;
    private final Object sortOptions;

    SearchProviders(StorefrontServer server, List<Map<String, Object>> products, Object sortOptions) {
        this.server = server;
        this.products = products;
        this.sortOptions = sortOptions;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean boost = path.startsWith("/bc-sf-filter/");
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String field = "";
        boolean descending = false;
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (boost && e.getKey().equals("sort")) {
                field = e.getValue().replaceAll("-.*", "");
                descending = e.getValue().endsWith("-descending");
            } else if (!boost && e.getKey().startsWith("sort.")) {
                field = e.getKey().substring(5);
                descending = e.getValue().equals("desc");
            }
        }
        int size = Integer.parseInt(q.getOrDefault(boost ? (path.endsWith("/suggest") ? "product_limit" : "limit") : "resultsPerPage", "20"));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        String scope = q.get(boost ? "collection_scope" : "bgfilter.collection_id");
        Map<String, Object> args = new HashMap<>();
        args.put("query", q.getOrDefault("q", "") + (scope == null ? "" : " collection_id:" + scope));
        if (SORT_KEYS.containsKey(field)) {
            args.put("sortKey", SORT_KEYS.get(field));
            args.put("reverse", descending);
        }
        args.put("first", size);
        if (page > 1) args.put("after", String.valueOf((page - 1) * size - 1));
        // Without a price, title or created sort the results keep catalogue order, where
        // Searchspring orders unsorted searches by relevance.
        Map<String, Object> found = server.connection(new ArrayList<>(products), args);
        int total = (Integer) found.get("totalCount");

        Map<String, Object> answer = new LinkedHashMap<>();
        List<Object> results = new ArrayList<>();
        for (Object node : (List) found.get("nodes")) {
            Map p = (Map) node;
            Map<String, Object> r = new LinkedHashMap<>();
            String id = String.valueOf(p.get("id")).replaceAll(".*/", "");
            String price = String.format(Locale.ROOT, "%.2f", StorefrontServer.minPrice(p));
            Object image = p.get("featuredImage") == null ? null : ((Map) p.get("featuredImage")).get("url");
            if (boost) {
                r.put("id", Long.parseLong(id));
                r.put("title", p.get("title"));
                r.put("vendor", p.get("vendor"));
                r.put("available", p.get("availableForSale"));
                r.put("price_min", price);
                if (image != null) r.put("images", Map.of("1", image));
            } else {
                r.put("uid", id);
                r.put("name", p.get("title"));
                r.put("price", price);
                if (image != null) r.put("thumbnailImageUrl", image);
            }
            results.add(r);
        }
        if (boost) {
            answer.put("total_product", total);
            answer.put("products", results);
        } else {
            int pages = (total + size - 1) / size;
            Map<String, Object> pagination = new LinkedHashMap<>();
            pagination.put("totalResults", total);
            pagination.put("currentPage", page);
            pagination.put("nextPage", page < pages ? page + 1 : 0);
            pagination.put("previousPage", page - 1);
            pagination.put("defaultPerPage", size);
            pagination.put("totalPages", pages);
            answer.put("pagination", pagination);
            answer.put("results", results);
            answer.put("sorting", Map.of("options", sortOptions));
        }
        StorefrontServer.send(ex, 200, new Gson().toJson(answer));
    }
}
