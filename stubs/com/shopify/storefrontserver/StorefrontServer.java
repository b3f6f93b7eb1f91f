// Stand-in for Shopify's Storefront GraphQL API (the server the app's GraphClient talks to): a small local HTTP
// server on 127.0.0.1 that executes the app's queries and mutations with graphql-java over its own schema file
// (storefront.graphqls) and catalog data file (catalog.json): shop, localization, menus, collections, products,
// pages, blogs, customers with addresses and orders, carts (discount codes, gift cards, the shop's shipping rates by
// country and tax rates), and the customer and cart mutations, a plain web checkout at each cart's checkoutUrl,
// and two search providers' APIs (SearchProviders). Carts, customers, orders and tokens live in memory for the life
// of the server. The app is pointed at it through its shop domain setting ("http://127.0.0.1:PORT").
// Run alone: java com.shopify.storefrontserver.StorefrontServer [port].
package com.shopify.storefrontserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;

/**
 * Answers the app's Storefront GraphQL requests, its web checkout and its search-provider calls
 * from one catalog file loaded into plain maps. Unlike the real API, carts, customers, orders and
 * tokens exist only in memory, GraphQL requests run one at a time under the server's lock, and
 * every new gid and order number comes from one counter that starts at 5000.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class StorefrontServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final GraphQL graphql;
    private final String accessToken;
    private final Map<String, Object> data;
    /** Every object of the data with a gid, by gid. */
    private final Map<String, Map<String, Object>> nodes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    private final List<String> recoveryEmails = Collections.synchronizedList(new ArrayList<>());
    private int sequence = 5000;

    /** Listens on 127.0.0.1:port (0 = any free port); accessToken, when not null, must be sent by every request. */
    public StorefrontServer(int port, String accessToken) throws IOException {
        this.accessToken = accessToken;
        this.data = (Map<String, Object>) plain(JsonParser.parseString(read("catalog.json")));
        index(data);
        linkCatalog();
        this.graphql = GraphQL.newGraphQL(schema()).build();
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        SearchProviders providers = new SearchProviders(this, list(data.get("products")), data.get("searchSortOptions"));
        http.createContext("/api/search/", providers::handle);
        http.createContext("/bc-sf-filter/", providers::handle);
        http.start();
    }

    public int getPort() { return http.getAddress().getPort(); }

    /** The shop domain setting that points the app at this server. */
    public String getShopDomain() { return "http://127.0.0.1:" + getPort(); }

    /** Emails that asked for a password reset (customerRecover). */
    public List<String> getRecoveryEmails() { return recoveryEmails; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        StorefrontServer s = new StorefrontServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, null);
        System.out.println("Storefront stand-in at " + s.getShopDomain() + "/api/2024-10/graphql");
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/cart/c/") || path.startsWith("/orders/")) {
                checkoutPage(ex, path);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || !path.matches("/api/[^/]+/graphql(\\.json)?")) {
                send(ex, 404, "{\"errors\":[{\"message\":\"Not found\"}]}");
                return;
            }
            String token = ex.getRequestHeaders().getFirst("X-Shopify-Storefront-Access-Token");
            if (accessToken != null && !accessToken.equals(token)) {
                send(ex, 401, "{\"errors\":[{\"message\":\"Unauthorized\"}]}");
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String query = body;
            Map<String, Object> variables = new HashMap<>();
            if (type.startsWith("application/json")) {
                JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                query = o.get("query").getAsString();
                if (o.has("variables") && o.get("variables").isJsonObject()) variables = (Map<String, Object>) plain(o.get("variables"));
            }
            ExecutionResult result;
            synchronized (this) {
                result = graphql.execute(ExecutionInput.newExecutionInput().query(query).variables(variables).build());
            }
            send(ex, 200, GSON.toJson(result.toSpecification()));
        } catch (RuntimeException e) {
            send(ex, 400, "{\"errors\":[{\"message\":" + GSON.toJson(String.valueOf(e.getMessage())) + "}]}");
        }
    }

    /**
     * The web checkout of a cart (its checkoutUrl): GET shows the lines, shipping and total with the shop's payment
     * methods and a button, POST .../complete places the order (paid or pending as the chosen payment method says, with
     * the shipping rate and tax of the country the cart ships to, a copy of that address, the cart's discount codes, its
     * gift cards paying their share, which the total asked leaves out; added to the buyer's orders, cart emptied) and
     * redirects to /orders/NUMBER, the thank-you page (with each code's discount, what the gift cards paid and the
     * total) that CheckoutWebView reports as a completed checkout.
     */
    private synchronized void checkoutPage(HttpExchange ex, String path) throws IOException {
        // The real checkout is a hosted flow of several steps; this one page takes no contact,
        // address or card details, and posting its form places the order at once with the
        // financial status of the payment method chosen.
        String[] p = path.split("/");
        if (path.startsWith("/orders/")) {
            // the order placed, with what each discount code took off its lines and what its gift cards paid
            Map<String, Object> order = nodes.get("gid://shopify/Order/" + p[2]);
            StringBuilder b = new StringBuilder("<h1>Thank you</h1><p>Order #" + p[2] + " is placed.</p>");
            for (Map<String, Object> a : list(order == null ? null : order.get("discountApplications"))) {
                double off = 0;
                for (Map<String, Object> item : list(order.get("lineItems"))) {
                    for (Map<String, Object> d : list(item.get("discountAllocations"))) if (a.equals(d.get("discountApplication"))) off += amount(d.get("allocatedAmount"));
                }
                b.append("<p>Discount ").append(a.get("code")).append(String.format(Locale.ROOT, ": -%.2f ", off)).append(order.get("currencyCode")).append("</p>");
            }
            if (order != null) b.append(giftCardsAndTotal(list(order.get("giftCards")), amount(order.get("totalPrice")), (String) order.get("currencyCode")));
            sendHtml(ex, 200, b.toString());
            return;
        }
        Map<String, Object> cart = nodes.get("gid://shopify/Cart/" + (p.length > 3 ? p[3] : ""));
        if (cart == null) {
            sendHtml(ex, 404, "<h1>Cart not found</h1>");
            return;
        }
        List<Map<String, Object>> lines = list(cart.get("lines"));
        Map cost = (Map) cart.get("cost");
        String currency = String.valueOf(((Map) cost.get("totalAmount")).get("currencyCode"));
        double total = amount(cost.get("totalAmount")), paid = 0;
        // the shipping rate, the tax and the address of one country, the one the cart ships to
        String country = shipsTo(cart);
        double shippingCost = shippingCost(total, country);
        Map<String, Object> shipping = Mutations.money(shippingCost, currency);
        for (Map<String, Object> card : list(cart.get("appliedGiftCards"))) paid += amount(card.get("amountUsed"));
        List<Map<String, Object>> payments = list(data.get("paymentMethods"));
        if (p.length > 4 && p[4].equals("complete") && "POST".equals(ex.getRequestMethod()) && !lines.isEmpty()) {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> payment = payments.get(0);
            for (Map<String, Object> m : payments) if (form.contains("payment=" + m.get("handle"))) payment = m;
            int number = ++sequence;
            Map<String, Object> order = new LinkedHashMap<>();
            Map identity = (Map) cart.get("buyerIdentity");
            Map<String, Object> customer = identity.get("customer") == null ? null : nodes.get(identity.get("customer"));
            order.put("id", "gid://shopify/Order/" + number);
            order.put("name", "#" + number);
            order.put("orderNumber", number);
            order.put("email", identity.get("email"));
            order.put("processedAt", java.time.Instant.now().toString());
            order.put("financialStatus", payment.get("financialStatus"));
            order.put("fulfillmentStatus", "UNFULFILLED");
            order.put("statusUrl", getShopDomain() + "/orders/" + number);
            order.put("currencyCode", ((Map) cost.get("totalAmount")).get("currencyCode"));
            order.put("edited", false);
            Map<String, Object> totalPrice = Mutations.money(total + shippingCost - paid, currency);
            for (String k : new String[]{"totalPrice", "originalTotalPrice", "currentTotalPrice"}) order.put(k, totalPrice);
            for (String k : new String[]{"subtotalPrice", "currentSubtotalPrice"}) order.put(k, cost.get("subtotalAmount"));
            order.put("totalShippingPrice", shipping);
            for (String k : new String[]{"totalTax", "currentTotalTax"}) order.put(k, Mutations.money(includedTax(total, country), currency));
            order.put("totalRefunded", Mutations.money(0, currency));
            // the gift cards' balances pay their part, which the order keeps
            for (Map<String, Object> card : list(cart.get("appliedGiftCards"))) {
                Map<String, Object> g = giftCard((String) card.get("code"));
                g.put("balance", ((Number) g.get("balance")).doubleValue() - amount(card.get("amountUsed")));
            }
            order.put("giftCards", cart.get("appliedGiftCards"));
            Map<String, Object> address = shippingAddress(cart);
            // the order's own copy of the address, which later changes of the address book leave as it was
            Map<String, Object> copy = address == null ? null : new LinkedHashMap<>(address);
            if (copy != null) copy.put("id", id("MailingAddress"));
            order.put("shippingAddress", copy);
            // the cart's discount codes, as the order's discount applications that its lines' allocations name
            List<Object> applications = new ArrayList<>();
            for (Map<String, Object> a : list(cart.get("discountAllocations"))) {
                applications.add(new LinkedHashMap<>(Map.of("__typename", "DiscountCodeApplication", "code", a.get("code"), "applicable", true, "targetType", "LINE_ITEM",
                        "targetSelection", "ALL", "allocationMethod", "ACROSS", "value", Map.of("percentage", discountPercentage((String) a.get("code"))))));
            }
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> l : lines) {
                Map<String, Object> variant = nodes.get(l.get("merchandise"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", nodes.get(variant.get("product")).get("title"));
                item.put("quantity", l.get("quantity"));
                item.put("currentQuantity", l.get("quantity"));
                item.put("variant", variant.get("id"));
                item.put("originalTotalPrice", ((Map) l.get("cost")).get("subtotalAmount"));
                item.put("discountedTotalPrice", ((Map) l.get("cost")).get("totalAmount"));
                // each code's part of the line
                List<Object> allocations = new ArrayList<>();
                for (Object a : applications) {
                    double off = amount(((Map) l.get("cost")).get("subtotalAmount")) * discountPercentage((String) ((Map) a).get("code")) / 100;
                    if (off > 0) allocations.add(Map.of("allocatedAmount", Mutations.money(off, currency), "discountApplication", a));
                }
                item.put("discountAllocations", allocations);
                item.put("customAttributes", l.get("attributes"));
                items.add(item);
            }
            order.put("lineItems", items);
            order.put("successfulFulfillments", new ArrayList<>());
            order.put("discountApplications", applications);
            order.put("shippingDiscountAllocations", new ArrayList<>());
            nodes.put((String) order.get("id"), order);
            if (customer != null) ((List) customer.get("orders")).add(order);
            lines.clear();
            ((List) cart.get("giftCardCodes")).clear();
            ex.getResponseHeaders().set("Location", "/orders/" + number);
            sendHtml(ex, 302, "");
            return;
        }
        StringBuilder b = new StringBuilder("<h1>Checkout</h1><ul>");
        for (Map<String, Object> l : lines) {
            Map<String, Object> variant = nodes.get(l.get("merchandise"));
            b.append("<li>").append(l.get("quantity")).append(" x ").append(nodes.get(variant.get("product")).get("title"))
                    .append(" (").append(variant.get("title")).append(")</li>");
        }
        b.append("</ul><p>Shipping: ").append(shipping.get("amount")).append(' ').append(currency).append("</p>")
                .append(giftCardsAndTotal(list(cart.get("appliedGiftCards")), total + shippingCost - paid, currency));
        if (!lines.isEmpty()) {
            b.append("<form method=\"post\" action=\"").append(path).append("/complete\">");
            for (Map<String, Object> m : payments) {
                b.append("<label><input type=\"radio\" name=\"payment\" value=\"").append(m.get("handle")).append("\"")
                        .append(m == payments.get(0) ? " checked" : "").append('>').append(m.get("title")).append("</label>");
            }
            b.append("<button>Pay now</button></form>");
        }
        sendHtml(ex, 200, b.toString());
    }

    private static void sendHtml(HttpExchange ex, int status, String body) throws IOException {
        byte[] b = ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    // ---- data

    private static String read(String name) throws IOException {
        try (InputStream in = StorefrontServer.class.getResourceAsStream(name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Run from the project folder without the resources on the classpath.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/com/shopify/storefrontserver", name)), StandardCharsets.UTF_8);
    }

    /** JSON as plain maps, lists, strings, numbers and booleans. */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ? (Object) (int) d : (Object) d;
        }
        return e.getAsString();
    }

    private void index(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            Object id = m.get("id");
            if (id instanceof String && ((String) id).startsWith("gid://")) nodes.put((String) id, m);
            for (Object v : m.values()) index(v);
        } else if (o instanceof List) {
            for (Object v : (List) o) index(v);
        }
    }

    /** Links variants to their product and products to their collections. */
    private void linkCatalog() {
        List<Map<String, Object>> products = new ArrayList<>(list(data.get("products")));
        products.addAll(list(data.get("unlistedProducts")));
        for (Map<String, Object> p : products) {
            for (Map<String, Object> v : list(p.get("variants"))) v.put("product", p.get("id"));
            p.put("collections", new ArrayList<>());
        }
        for (Map<String, Object> c : list(data.get("collections"))) {
            for (Object pid : (List) c.get("products")) ((List) nodes.get(pid).get("collections")).add(c.get("id"));
        }
        for (Map<String, Object> b : list(data.get("blogs"))) {
            for (Map<String, Object> a : list(b.get("articles"))) a.put("blog", b.get("id"));
        }
    }

    private static List<Map<String, Object>> list(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

    private synchronized String newId(String type) { return "gid://shopify/" + type + "/" + (++sequence); }

    private static String typeOf(String gid) {
        String[] p = gid.split("/");
        return p.length > 3 ? p[3] : null;
    }

    // ---- schema and wiring

    private GraphQLSchema schema() throws IOException {
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().wiringFactory(new Wiring());
        for (String s : new String[]{"URL", "DateTime", "Decimal", "HTML", "JSON"}) w.scalar(scalar(s));
        w.type("QueryRoot", t -> t.dataFetchers(queryFetchers()));
        w.type("Mutation", t -> t.dataFetchers(new Mutations(this).fetchers()));
        w.type("Image", t -> t.dataFetcher("url", env -> url(env)).dataFetcher("src", env -> url(env))
                .dataFetcher("originalSrc", env -> url(env)).dataFetcher("transformedSrc", env -> url(env)));
        for (String owner : new String[]{"ProductVariant", "Collection"}) {
            w.type(owner, t -> t.dataFetcher("metafields", this::metafields).dataFetcher("metafield", this::metafield));
        }
        w.type("Product", t -> t.dataFetcher("metafields", this::metafields).dataFetcher("metafield", this::metafield)
                .dataFetcher("options", env -> ((Map) env.getSource()).get("options")));
        w.type("Country", t -> t.dataFetcher("availableLanguages", env -> languages((List) ((Map) env.getSource()).get("languages"))));
        w.type("MailingAddress", t -> t.dataFetcher("formatted", env -> formatted(env.getSource()))
                .dataFetcher("formattedArea", env -> formattedArea(env.getSource()))
                .dataFetcher("name", env -> {
                    Map a = env.getSource();
                    return (String.valueOf(a.getOrDefault("firstName", "")) + " " + String.valueOf(a.getOrDefault("lastName", ""))).replace("null", "").trim();
                }));
        w.type("Customer", t -> t.dataFetcher("displayName", env -> {
            Map c = env.getSource();
            return c.get("firstName") != null ? (c.get("firstName") + " " + c.getOrDefault("lastName", "")).trim() : c.get("email");
        }).dataFetcher("numberOfOrders", env -> String.valueOf(list(((Map) env.getSource()).get("orders")).size()))
                .dataFetcher("metafield", this::metafield));
        w.type("Menu", t -> t.dataFetcher("itemsCount", env -> list(((Map) env.getSource()).get("items")).size()));
        return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(read("storefront.graphqls")), w.build());
    }

    private static GraphQLScalarType scalar(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            // Every custom scalar except JSON goes out as a plain string, and input values pass
            // through unchecked, where the real schema rejects malformed URL, DateTime and Decimal
            // values.
            @Override public Object serialize(Object v) { return "JSON".equals(name) && !(v instanceof String) ? v : String.valueOf(v); }
            @Override public Object parseValue(Object v) { return v; }
            @Override public Object parseLiteral(Object v) {
                return v instanceof graphql.language.StringValue ? ((graphql.language.StringValue) v).getValue() : String.valueOf(v);
            }
        }).build();
    }

    /** Default fetching: a map's field; gids are looked up; lists become connections where the schema says so. */
    private class Wiring implements WiringFactory {
        @Override public DataFetcher getDefaultDataFetcher(FieldWiringEnvironment env) { return StorefrontServer.this::fetch; }

        @Override public boolean providesTypeResolver(InterfaceWiringEnvironment env) { return true; }
        @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) { return StorefrontServer.this::resolveType; }
        @Override public boolean providesTypeResolver(UnionWiringEnvironment env) { return true; }
        @Override public TypeResolver getTypeResolver(UnionWiringEnvironment env) { return StorefrontServer.this::resolveType; }
    }

    private GraphQLObjectType resolveType(graphql.TypeResolutionEnvironment env) {
        Map<String, Object> m = env.getObject();
        String name = (String) m.get("__typename");
        if (name == null && m.get("id") instanceof String) name = typeOf((String) m.get("id"));
        if (name == null) name = m.containsKey("amount") ? "MoneyV2" : m.containsKey("percentage") ? "PricingPercentageValue" : "MailingAddress";
        return env.getSchema().getObjectType(name);
    }

    Object fetch(DataFetchingEnvironment env) {
        Object source = env.getSource();
        if (!(source instanceof Map)) return null;
        Object v = ((Map) source).get(env.getField().getName());
        if (v instanceof Map && ((Map) v).containsKey("amount") && shopCurrency().equals(((Map) v).get("currencyCode"))) v = priced((Map) v, env);
        return shape(v, env.getFieldType(), env.getArguments());
    }

    /** An amount in the shop's currency as the @inContext country pays it: by the country's rate, in its currency. */
    private Map<String, Object> priced(Map<String, Object> money, DataFetchingEnvironment env) {
        // A price in another country is the shop amount times the catalog country's fixed rate,
        // rounded to cents, so 10.00 at rate 1.25 gives 12.50; the real API applies the market's
        // own exchange and rounding rules.
        Map<String, Object> country = country((String) context(env)[0]);
        double rate = ((Number) country.getOrDefault("rate", 1.0)).doubleValue();
        Map<String, Object> out = new LinkedHashMap<>(money);
        out.put("amount", String.format(Locale.ROOT, "%.2f", amount(money) * rate));
        out.put("currencyCode", ((Map) country.get("currency")).get("isoCode"));
        return out;
    }

    /** Makes a stored value fit the field's type: gid strings become their objects, lists become connections. */
    Object shape(Object v, GraphQLType type, Map<String, Object> args) {
        GraphQLType t = type instanceof GraphQLNonNull ? ((GraphQLNonNull) type).getWrappedType() : type;
        if (t instanceof GraphQLList) {
            if (!(v instanceof List)) return v;
            GraphQLType item = ((GraphQLList) t).getWrappedType();
            List<Object> out = new ArrayList<>();
            for (Object x : (List) v) out.add(shape(x, item, Collections.emptyMap()));
            Object first = args.get("first");
            return first instanceof Integer && out.size() > (Integer) first ? out.subList(0, (Integer) first) : out;
        }
        String name = ((GraphQLNamedType) t).getName();
        if (v instanceof String && !(t instanceof GraphQLScalarType) && !(t instanceof graphql.schema.GraphQLEnumType)) return nodes.get(v);
        if (name.endsWith("Connection") && (v instanceof List || v == null)) {
            List<Object> items = new ArrayList<>();
            if (v != null) for (Object x : (List) v) items.add(x instanceof String ? nodes.get(x) : x);
            return connection(items, args);
        }
        return v;
    }

    /** edges, nodes and pageInfo of a list, after the sort, query, reverse, after, first and last arguments. */
    Map<String, Object> connection(List<Object> all, Map<String, Object> args) {
        List<Object> items = new ArrayList<>(all);
        Object q = args.get("query");
        if (q instanceof String && !((String) q).isEmpty()) items.removeIf(x -> !matches((Map) x, (String) q));
        // the filters offered are those of the list before its filters apply
        List<Object> offered = filters(items);
        for (String key : new String[]{"filters", "productFilters"}) {
            if (!(args.get(key) instanceof List)) continue;
            // values of one filter widen the list (any of them), different filters narrow it (all of them, on one variant)
            Map<String, List<Map>> byFilter = new LinkedHashMap<>();
            for (Object f : (List) args.get(key)) {
                Object option = ((Map) f).get("variantOption");
                byFilter.computeIfAbsent(option instanceof Map ? "option " + ((Map) option).get("name") : String.valueOf(((Map) f).keySet()), k -> new ArrayList<>()).add((Map) f);
            }
            items.removeIf(x -> !passes((Map) x, byFilter.values()));
        }
        Object sort = args.get("sortKey");
        if (sort != null) items.sort(comparator(String.valueOf(sort)));
        if (Boolean.TRUE.equals(args.get("reverse"))) Collections.reverse(items);
        // Cursors here are plain list positions, so after "19" with first 20 gives items 20 to 39
        // and endCursor "39"; real cursors are opaque strings, and here a cursor taken from a
        // query that is filtered or sorted differently points somewhere else.
        int from = args.get("after") != null ? Integer.parseInt((String) args.get("after")) + 1 : 0;
        int to = items.size();
        if (args.get("first") instanceof Integer) to = Math.min(to, from + (Integer) args.get("first"));
        if (args.get("last") instanceof Integer) from = Math.max(from, to - (Integer) args.get("last"));
        from = Math.min(from, to);
        List<Object> edges = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("cursor", String.valueOf(i));
            e.put("node", items.get(i));
            edges.add(e);
        }
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("hasNextPage", to < items.size());
        pageInfo.put("hasPreviousPage", from > 0);
        pageInfo.put("startCursor", from < to ? String.valueOf(from) : null);
        pageInfo.put("endCursor", from < to ? String.valueOf(to - 1) : null);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("edges", edges);
        c.put("nodes", new ArrayList<>(items.subList(from, to)));
        c.put("pageInfo", pageInfo);
        c.put("filters", offered);
        c.put("productFilters", offered);
        c.put("totalCount", items.size());
        return c;
    }

    private static Comparator<Object> comparator(String key) {
        switch (key) {
            case "TITLE": return Comparator.comparing(x -> String.valueOf(((Map) x).get("title")).toLowerCase(Locale.ROOT));
            case "PRICE": return Comparator.comparingDouble(x -> minPrice((Map) x));
            case "CREATED": case "CREATED_AT": return Comparator.comparing(x -> String.valueOf(((Map) x).get("createdAt")));
            case "UPDATED_AT": return Comparator.comparing(x -> String.valueOf(((Map) x).get("updatedAt")));
            case "ID": return Comparator.comparingInt(x -> Integer.parseInt(String.valueOf(((Map) x).get("id")).replaceAll(".*/", "")));
            case "VENDOR": return Comparator.comparing(x -> String.valueOf(((Map) x).get("vendor")));
            case "PRODUCT_TYPE": return Comparator.comparing(x -> String.valueOf(((Map) x).get("productType")));
            default: return (a, b) -> 0;
        }
    }

    static double minPrice(Map p) {
        Map range = (Map) p.get("priceRange");
        return range == null ? 0 : Double.parseDouble(String.valueOf(((Map) range.get("minVariantPrice")).get("amount")));
    }

    /** Search syntax: words match title, description, vendor, type or tags; field:value matches that field (collection_id: a collection the product is in). */
    static boolean matches(Map item, String query) {
        // Terms are split on spaces and on "and"; "or" terms are dropped, so "red or blue" needs
        // both words, whereas the real search syntax matches either side of OR; NOT gets no
        // special meaning here either.
        for (String token : query.toLowerCase(Locale.ROOT).replace("\"", "").split("\\s+(and\\s+)?")) {
            if (token.isEmpty() || token.equals("or")) continue;
            String field = null, word = token;
            int colon = token.indexOf(':');
            if (colon > 0) { field = token.substring(0, colon); word = token.substring(colon + 1); }
            if ("collection_id".equals(field)) {
                Object in = item.get("collections");
                if (!(in instanceof List && ((List) in).contains("gid://shopify/Collection/" + word))) return false;
                continue;
            }
            String hay;
            if ("tag".equals(field)) hay = String.valueOf(item.get("tags"));
            else if ("product_type".equals(field)) hay = String.valueOf(item.get("productType"));
            else if ("vendor".equals(field)) hay = String.valueOf(item.get("vendor"));
            else if ("title".equals(field)) hay = String.valueOf(item.get("title"));
            else if ("id".equals(field)) hay = String.valueOf(item.get("id"));
            else if ("handle".equals(field)) hay = String.valueOf(item.get("handle"));
            else if ("available_for_sale".equals(field)) hay = String.valueOf(item.get("availableForSale"));
            else hay = item.get("title") + " " + item.get("description") + " " + item.get("vendor") + " " + item.get("productType") + " " + item.get("tags") + " " + item.get("content");
            if (!hay.toLowerCase(Locale.ROOT).contains(word.replace("*", ""))) return false;
        }
        return true;
    }

    /**
     * Product filters (available, productType, productVendor, tag, price, variantOption), grouped by filter: a product
     * passes when one of its variants meets a value of each filter (all filters hold on one variant). Other kinds of
     * item pass them.
     */
    static boolean passes(Map item, Collection<List<Map>> filters) {
        if (!"Product".equals(item.get("id") == null ? null : typeOf(String.valueOf(item.get("id"))))) return true;
        for (Map<String, Object> v : list(item.get("variants"))) {
            if (filters.stream().allMatch(values -> values.stream().anyMatch(f -> passes(item, v, f)))) return true;
        }
        return false;
    }

    static boolean passes(Map item, Map<String, Object> v, Map filter) {
        if (filter.get("productType") != null && !filter.get("productType").equals(item.get("productType"))) return false;
        if (filter.get("productVendor") != null && !filter.get("productVendor").equals(item.get("vendor"))) return false;
        if (filter.get("tag") != null && !((List) item.get("tags")).contains(filter.get("tag"))) return false;
        double p = amount(v.get("price"));
        Map price = filter.get("price") instanceof Map ? (Map) filter.get("price") : Collections.emptyMap();
        if (filter.get("available") != null && !filter.get("available").equals(v.get("availableForSale"))) return false;
        if (price.get("min") != null && p < ((Number) price.get("min")).doubleValue()) return false;
        if (price.get("max") != null && p > ((Number) price.get("max")).doubleValue()) return false;
        return filter.get("variantOption") == null || list(v.get("selectedOptions")).contains(filter.get("variantOption"));
    }

    private static double amount(Object money) {
        return money == null ? 0 : Double.parseDouble(String.valueOf(((Map) money).get("amount")));
    }

    /**
     * The filters of a list of products with their counts: vendor, product type, availability (products with a
     * variant in or out of stock), price (the range of the variants' prices) and each variant option.
     */
    private static List<Object> filters(List<Object> items) {
        Map<String, String> labels = new LinkedHashMap<>();
        Map<String, Map<String, Map<String, Object>>> values = new LinkedHashMap<>();
        double low = Double.MAX_VALUE, high = 0;
        for (Object x : items) {
            if (!(x instanceof Map) || ((Map) x).get("vendor") == null) continue;
            Map p = (Map) x;
            java.util.Set<Map<String, Object>> counted = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
            List<Object[]> found = new ArrayList<>();
            found.add(new Object[]{"filter.p.vendor", "Vendor", p.get("vendor"), Map.of("productVendor", p.get("vendor"))});
            found.add(new Object[]{"filter.p.product_type", "Product type", p.get("productType"), Map.of("productType", p.get("productType"))});
            for (Map<String, Object> v : list(p.get("variants"))) {
                boolean in = Boolean.TRUE.equals(v.get("availableForSale"));
                found.add(new Object[]{"filter.v.availability", "Availability", in ? "In stock" : "Out of stock", Map.of("available", in)});
                low = Math.min(low, amount(v.get("price")));
                high = Math.max(high, amount(v.get("price")));
                for (Map<String, Object> o : list(v.get("selectedOptions"))) {
                    found.add(new Object[]{"filter.v.option." + String.valueOf(o.get("name")).toLowerCase(Locale.ROOT), o.get("name"), o.get("value"), Map.of("variantOption", o)});
                }
            }
            for (Object[] f : found) {
                String id = (String) f[0], value = String.valueOf(f[2]);
                labels.put(id, String.valueOf(f[1]));
                Map<String, Object> entry = values.computeIfAbsent(id, k -> new LinkedHashMap<>()).computeIfAbsent(value, k -> new LinkedHashMap<>(Map.of(
                        "id", id + "." + value.toLowerCase(Locale.ROOT).replace(' ', '-'), "label", value, "count", 0, "input", GSON.toJson(f[3]))));
                // a product counts once for each value
                if (counted.add(entry)) entry.put("count", (Integer) entry.get("count") + 1);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> filter : labels.entrySet()) {
            out.add(Map.of("id", filter.getKey(), "label", filter.getValue(), "type", "LIST", "values", new ArrayList<>(values.get(filter.getKey()).values())));
            if (filter.getKey().equals("filter.v.availability")) {
                String range = GSON.toJson(Map.of("price", Map.of("min", low, "max", high)));
                out.add(Map.of("id", "filter.v.price", "label", "Price", "type", "PRICE_RANGE",
                        "values", List.of(Map.of("id", "filter.v.price", "label", "Price", "count", 0, "input", range))));
            }
        }
        return out;
    }

    private static Object url(DataFetchingEnvironment env) { return ((Map) env.getSource()).get("url"); }

    private Object metafields(DataFetchingEnvironment env) {
        List<Map<String, Object>> all = list(((Map) env.getSource()).get("metafields"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> id : (List<Map<String, Object>>) (List) env.getArgumentOrDefault("identifiers", Collections.emptyList())) {
            Object found = null;
            for (Map<String, Object> m : all) {
                if (m.get("key").equals(id.get("key")) && (id.get("namespace") == null || m.get("namespace").equals(id.get("namespace")))) found = m;
            }
            out.add(found);
        }
        return out;
    }

    private Object metafield(DataFetchingEnvironment env) {
        for (Map<String, Object> m : list(((Map) env.getSource()).get("metafields"))) {
            if (m.get("key").equals(env.getArgument("key")) && (env.getArgument("namespace") == null || m.get("namespace").equals(env.getArgument("namespace")))) return m;
        }
        return null;
    }

    private List<Object> languages(List codes) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : list(data.get("languages"))) if (codes == null || codes.contains(l.get("isoCode"))) out.add(l);
        return out;
    }

    private static List<String> formatted(Map a) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"address1", "address2"}) if (a.get(k) != null) out.add((String) a.get(k));
        out.add(formattedArea(a));
        return out;
    }

    private static String formattedArea(Map a) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"city", "province", "zip", "country"}) {
            if (a.get(k) == null) continue;
            if (b.length() > 0) b.append(k.equals("zip") ? " " : ", ");
            b.append(a.get(k));
        }
        return b.toString();
    }

    // ---- query root

    private Map<String, DataFetcher> queryFetchers() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("shop", env -> data.get("shop"));
        f.put("localization", this::localization);
        // an unlisted product (Shopify's UNLISTED status) is found only by its id or handle, in no list or search
        f.put("product", env -> {
            Object listed = byIdOrHandle(data.get("products"), env);
            return listed != null ? listed : byIdOrHandle(data.get("unlistedProducts"), env);
        });
        f.put("products", env -> connection(new ArrayList<>(list(data.get("products"))), env.getArguments()));
        f.put("productRecommendations", env -> {
            Map<String, Object> p = nodes.get(env.getArgument("productId"));
            List<Object> out = new ArrayList<>();
            if (p == null) return out;
            for (Map<String, Object> o : list(data.get("products"))) {
                // Recommendations here are every other listed product of the same type or vendor,
                // in catalog order, not the ranked recommendations of the real API.
                if (o != p && (o.get("productType").equals(p.get("productType")) || o.get("vendor").equals(p.get("vendor")))) out.add(o);
            }
            return out;
        });
        f.put("collection", env -> byIdOrHandle(data.get("collections"), env));
        f.put("collections", env -> connection(new ArrayList<>(list(data.get("collections"))), env.getArguments()));
        f.put("node", env -> nodes.get(env.getArgument("id")));
        f.put("nodes", env -> {
            List<Object> out = new ArrayList<>();
            for (Object id : (List) env.getArgument("ids")) out.add(nodes.get(id));
            return out;
        });
        f.put("customer", env -> tokens.get(env.getArgument("customerAccessToken")));
        f.put("cart", env -> {
            Map<String, Object> c = nodes.get(env.getArgument("id"));
            return c != null && "Cart".equals(typeOf((String) c.get("id"))) ? c : null;
        });
        f.put("page", env -> byIdOrHandle(data.get("pages"), env));
        f.put("pages", env -> connection(new ArrayList<>(list(data.get("pages"))), env.getArguments()));
        f.put("blog", env -> byIdOrHandle(data.get("blogs"), env));
        f.put("blogs", env -> connection(new ArrayList<>(list(data.get("blogs"))), env.getArguments()));
        f.put("article", env -> nodes.get(env.getArgument("id")));
        f.put("menu", env -> byIdOrHandle(data.get("menus"), env));
        f.put("search", env -> {
            List<Object> all = new ArrayList<>(list(data.get("products")));
            List types = env.getArgument("types");
            if (types == null || types.contains("PAGE")) all.addAll(list(data.get("pages")));
            if (types == null || types.contains("ARTICLE")) for (Map<String, Object> b : list(data.get("blogs"))) all.addAll(list(b.get("articles")));
            if (types != null && !types.contains("PRODUCT")) all.removeIf(x -> "Product".equals(typeOf((String) ((Map) x).get("id"))));
            Map<String, Object> args = new HashMap<>(env.getArguments());
            // Only a PRICE sort is kept; RELEVANCE and any other key leave the catalog order,
            // since no relevance ranking is done here.
            if ("PRICE".equals(String.valueOf(args.get("sortKey")))) args.put("sortKey", "PRICE"); else args.remove("sortKey");
            return connection(all, args);
        });
        f.put("predictiveSearch", env -> {
            String q = env.getArgument("query");
            int limit = env.getArgumentOrDefault("limit", 10);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("products", matching(data.get("products"), q, limit));
            r.put("collections", matching(data.get("collections"), q, limit));
            r.put("pages", matching(data.get("pages"), q, limit));
            List<Object> articles = new ArrayList<>();
            for (Map<String, Object> b : list(data.get("blogs"))) articles.addAll(matching(b.get("articles"), q, limit));
            r.put("articles", articles);
            List<Object> queries = new ArrayList<>();
            for (Object p : (List) r.get("products")) {
                String title = String.valueOf(((Map) p).get("title")).toLowerCase(Locale.ROOT);
                // Suggested queries are just the matching products' lowercased titles with the
                // query marked in each, rather than the query suggestions of the real API.
                queries.add(Map.of("text", title, "styledText", title.replace(q.toLowerCase(Locale.ROOT), "<mark>" + q.toLowerCase(Locale.ROOT) + "</mark>")));
            }
            r.put("queries", queries);
            return r;
        });
        return f;
    }

    private static List<Object> matching(Object items, String q, int limit) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : list(items)) if (out.size() < limit && matches(x, q)) out.add(x);
        return out;
    }

    private static Object byIdOrHandle(Object items, DataFetchingEnvironment env) {
        for (Map<String, Object> x : list(items)) {
            if (x.get("id").equals(env.getArgument("id")) || (env.getArgument("handle") != null && env.getArgument("handle").equals(x.get("handle")))) return x;
        }
        return null;
    }

    /** The countries, with the country (and its language) chosen by @inContext, else the shop's default. */
    private Object localization(DataFetchingEnvironment env) {
        String language = (String) context(env)[1];
        Map<String, Object> current = country((String) context(env)[0]);
        if (language == null) language = (String) ((List) current.get("languages")).get(0);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("availableCountries", data.get("countries"));
        l.put("availableLanguages", data.get("languages"));
        l.put("country", current);
        l.put("market", current.get("market"));
        for (Object lang : languages(List.of(language))) l.put("language", lang);
        return l;
    }

    /** The country and language of the operation's @inContext, the shop's default country when none is given. */
    private Object[] context(DataFetchingEnvironment env) {
        Object[] context = {data.get("defaultCountry"), null};
        for (graphql.language.Directive d : env.getOperationDefinition().getDirectives()) {
            if (!d.getName().equals("inContext")) continue;
            for (graphql.language.Argument a : d.getArguments()) {
                Object v = a.getValue() instanceof graphql.language.EnumValue ? ((graphql.language.EnumValue) a.getValue()).getName()
                        : a.getValue() instanceof graphql.language.StringValue ? ((graphql.language.StringValue) a.getValue()).getValue() : null;
                if (a.getName().equals("country") && v != null) context[0] = v;
                if (a.getName().equals("language") && v != null) context[1] = v;
            }
        }
        return context;
    }

    /** The country of the catalog with that code, else the first. */
    private Map<String, Object> country(String code) {
        for (Map<String, Object> c : list(data.get("countries"))) if (c.get("isoCode").equals(code)) return c;
        return list(data.get("countries")).get(0);
    }

    // ---- the mutations' state changes

    Map<String, Object> node(Object id) { return id == null ? null : nodes.get(String.valueOf(id)); }

    void put(Map<String, Object> object) { nodes.put((String) object.get("id"), object); }

    String id(String type) { return newId(type); }

    Map<String, Object> customerByEmail(String email) {
        for (Map<String, Object> c : list(data.get("customers"))) if (String.valueOf(c.get("email")).equalsIgnoreCase(email)) return c;
        return null;
    }

    void addCustomer(Map<String, Object> c) { ((List) data.get("customers")).add(c); put(c); }

    Map<String, Object> customerByToken(String token) { return tokens.get(token); }

    String createToken(Map<String, Object> customer) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, customer);
        return token;
    }

    void recover(String email) { recoveryEmails.add(email); }

    Double discountPercentage(String code) {
        // Only codes with a percentage exist here; the real API's fixed-amount, free-shipping and
        // automatic discounts have no counterpart.
        for (Map<String, Object> d : list(data.get("discountCodes"))) if (String.valueOf(d.get("code")).equalsIgnoreCase(code)) return ((Number) d.get("percentage")).doubleValue();
        return null;
    }

    /** The gift card of a code (without regard to case and spaces), or null. */
    Map<String, Object> giftCard(String code) {
        for (Map<String, Object> g : list(data.get("giftCards"))) {
            if (String.valueOf(g.get("code")).equalsIgnoreCase(code.replace(" ", ""))) return g;
        }
        return null;
    }

    /** The shop's shipping rate to a country: the first rate whose countries hold it (the first rate for another). */
    Map<String, Object> shippingRate(String country) {
        for (Map<String, Object> rate : list(data.get("shippingRates"))) if (list(rate.get("countries")).contains(country)) return rate;
        // A country without a rate of its own gets the first rate, so every country can be shipped
        // to; the real API offers no delivery options to a country outside the shop's shipping
        // zones.
        return list(data.get("shippingRates")).get(0);
    }

    /** What shipping a cart's amount costs: the rate's price, free from its amount. */
    double shippingCost(double amount, String country) {
        Map<String, Object> rate = shippingRate(country);
        return amount >= ((Number) rate.get("freeFrom")).doubleValue() ? 0 : ((Number) rate.get("price")).doubleValue();
    }

    /** The address a cart ships to: its delivery address, else its customer's default address (null: neither). */
    Map<String, Object> shippingAddress(Map<String, Object> cart) {
        Map identity = (Map) cart.get("buyerIdentity");
        List<Map<String, Object>> addresses = list(identity.get("deliveryAddressPreferences"));
        Map<String, Object> customer = identity.get("customer") == null ? null : nodes.get(identity.get("customer"));
        return !addresses.isEmpty() ? addresses.get(0) : customer == null ? null : node(customer.get("defaultAddress"));
    }

    /** The country a cart ships to: its shipping address's, else its buyer's. */
    String shipsTo(Map<String, Object> cart) {
        Map<String, Object> address = shippingAddress(cart);
        return (String) (address == null ? ((Map) cart.get("buyerIdentity")).get("countryCode") : address.get("countryCodeV2"));
    }

    /** What the gift cards paid, each a line, and the total that is left. */
    private static String giftCardsAndTotal(List<Map<String, Object>> cards, double total, String currency) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> card : cards) {
            b.append("<p>Gift card ").append(card.get("lastCharacters")).append(String.format(Locale.ROOT, ": -%.2f ", amount(card.get("amountUsed")))).append(currency).append("</p>");
        }
        return b.append(String.format(Locale.ROOT, "<p>Total: %.2f ", total)).append(currency).append("</p>").toString();
    }

    String defaultCountry() { return (String) data.get("defaultCountry"); }

    /** The tax included in an amount at the rate of the country (none for a country without a rate). */
    double includedTax(double amount, String countryCode) {
        for (Map<String, Object> t : list(data.get("taxRates"))) {
            double rate = ((Number) t.get("rate")).doubleValue();
            // Tax is only ever taken out of a tax-inclusive amount, so 120.00 at rate 20 holds 120
            // × 20 / 120 = 20.00; a real shop can instead add tax on top of its prices.
            if (t.get("countryCode").equals(countryCode)) return Math.round(amount * rate / (100 + rate) * 100) / 100.0;
        }
        return 0;
    }

    String shopCurrency() { return String.valueOf(((Map) ((Map) data.get("shop")).get("paymentSettings")).get("currencyCode")); }

    String checkoutBase() { return getShopDomain(); }

    static GraphQLError error(String message) { return GraphqlErrorBuilder.newError().message(message).build(); }
}
