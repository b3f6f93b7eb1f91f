// Stand-in for Shopify's Storefront GraphQL API (see StorefrontServer): the cart and customer mutations, which
// change the server's in-memory carts, customers, addresses and access tokens.
package com.shopify.storefrontserver;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

/**
 * Runs the cart and customer mutations by changing the server's in-memory maps, and builds
 * customerUserErrors and userErrors from the same errors; unlike the real Storefront API, none of
 * these changes outlive the server.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class Mutations {
    private final StorefrontServer server;

    Mutations(StorefrontServer server) { this.server = server; }

    Map<String, DataFetcher> fetchers() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("cartCreate", this::cartCreate);
        f.put("cartLinesAdd", env -> withCart(env, cart -> addLines(cart, (List) env.getArgument("lines"))));
        f.put("cartLinesUpdate", env -> withCart(env, cart -> updateLines(cart, (List) env.getArgument("lines"))));
        f.put("cartLinesRemove", env -> withCart(env, cart -> {
            List<Object> errors = new ArrayList<>();
            List ids = env.getArgument("lineIds");
            List<Map> lines = (List<Map>) cart.get("lines");
            for (Object id : ids) {
                if (!lines.removeIf(l -> l.get("id").equals(id))) errors.add(error("INVALID", "The line with id " + id + " does not exist.", "lineIds"));
            }
            return errors;
        }));
        f.put("cartBuyerIdentityUpdate", env -> withCart(env, cart -> setBuyerIdentity(cart, env.getArgument("buyerIdentity"))));
        f.put("cartDiscountCodesUpdate", env -> withCart(env, cart -> {
            List<Object> codes = new ArrayList<>();
            List<String> given = env.getArgumentOrDefault("discountCodes", new ArrayList<>());
            for (String code : given) if (!code.isEmpty()) codes.add(new LinkedHashMap<>(Map.of("code", code, "applicable", server.discountPercentage(code) != null)));
            cart.put("discountCodes", codes);
            return new ArrayList<>();
        }));
        f.put("cartGiftCardCodesUpdate", env -> withCart(env, cart -> {
            List<Object> errors = new ArrayList<>();
            List<String> given = env.getArgument("giftCardCodes");
            List<String> known = new ArrayList<>();
            for (int i = 0; i < given.size(); i++) {
                if (server.giftCard(given.get(i)) != null) known.add(given.get(i));
                else errors.add(error("INVALID", "Gift card code is invalid.", "giftCardCodes", String.valueOf(i)));
            }
            cart.put("giftCardCodes", known);
            return errors;
        }));
        f.put("cartNoteUpdate", env -> withCart(env, cart -> {
            cart.put("note", env.getArgument("note"));
            return new ArrayList<>();
        }));
        f.put("customerCreate", this::customerCreate);
        f.put("customerAccessTokenCreate", this::customerAccessTokenCreate);
        // The real customerRecover emails the customer a password reset link; here the address is
        // only added to the server's recovery list (getRecoveryEmails), and nothing is sent.
        f.put("customerRecover", env -> {
            String email = env.getArgument("email");
            if (server.customerByEmail(email) == null) return customerPayload(null, List.of(error("UNIDENTIFIED_CUSTOMER", "Could not find customer", "email")));
            server.recover(email);
            return customerPayload(null, new ArrayList<>());
        });
        f.put("customerUpdate", env -> withCustomer(env, c -> {
            Map<String, Object> in = env.getArgument("customer");
            if (in.get("email") != null && server.customerByEmail((String) in.get("email")) != null && server.customerByEmail((String) in.get("email")) != c) {
                return customerPayload(null, List.of(error("TAKEN", "Email has already been taken", "customer", "email")));
            }
            for (Map.Entry<String, Object> e : in.entrySet()) if (e.getValue() != null) c.put(e.getKey(), e.getValue());
            c.put("updatedAt", Instant.now().toString());
            Map<String, Object> p = customerPayload("customer", new ArrayList<>(), c);
            p.put("customerAccessToken", in.get("password") != null ? token(c) : null);
            return p;
        }));
        f.put("customerAddressCreate", env -> withCustomer(env, c -> {
            Map<String, Object> a = address(new LinkedHashMap<>(), env.getArgument("address"));
            a.put("id", server.id("MailingAddress") + "?model_name=CustomerAddress");
            server.put(a);
            ((List) c.get("addresses")).add(a);
            if (c.get("defaultAddress") == null) c.put("defaultAddress", a.get("id"));
            return customerPayload("customerAddress", new ArrayList<>(), a);
        }));
        f.put("customerAddressUpdate", env -> withCustomer(env, c -> {
            Map<String, Object> a = ownAddress(c, env.getArgument("id"));
            if (a == null) return customerPayload(null, List.of(error("INVALID", "Address does not exist", "id")));
            return customerPayload("customerAddress", new ArrayList<>(), address(a, env.getArgument("address")));
        }));
        f.put("customerAddressDelete", env -> withCustomer(env, c -> {
            Map<String, Object> a = ownAddress(c, env.getArgument("id"));
            if (a == null) return customerPayload(null, List.of(error("INVALID", "Address does not exist", "id")));
            List<Map> addresses = (List<Map>) c.get("addresses");
            addresses.remove(a);
            if (a.get("id").equals(c.get("defaultAddress"))) c.put("defaultAddress", addresses.isEmpty() ? null : addresses.get(0).get("id"));
            return customerPayload("deletedCustomerAddressId", new ArrayList<>(), a.get("id"));
        }));
        f.put("customerDefaultAddressUpdate", env -> withCustomer(env, c -> {
            Map<String, Object> a = ownAddress(c, env.getArgument("addressId"));
            if (a == null) return customerPayload(null, List.of(error("INVALID", "Address does not exist", "addressId")));
            c.put("defaultAddress", a.get("id"));
            return customerPayload("customer", new ArrayList<>(), c);
        }));
        return f;
    }

    // ---- carts

    private interface CartChange { List<Object> apply(Map<String, Object> cart); }

    private interface CustomerChange { Map<String, Object> apply(Map<String, Object> customer); }

    private Object cartCreate(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgumentOrDefault("input", new HashMap<>());
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("id", "gid://shopify/Cart/" + token);
        // checkoutUrl points at this server's own HTML checkout page under /cart/c/, not at the
        // hosted checkout that the real API hands out.
        cart.put("checkoutUrl", server.checkoutBase() + "/cart/c/" + token);
        cart.put("createdAt", Instant.now().toString());
        cart.put("note", in.get("note"));
        cart.put("lines", new ArrayList<>());
        cart.put("attributes", in.getOrDefault("attributes", new ArrayList<>()));
        cart.put("discountCodes", new ArrayList<>());
        cart.put("appliedGiftCards", new ArrayList<>());
        cart.put("giftCardCodes", new ArrayList<>());
        cart.put("deliveryGroups", new ArrayList<>());
        List<Object> errors = new ArrayList<>();
        if (in.get("lines") != null) errors.addAll(addLines(cart, (List) in.get("lines")));
        setBuyerIdentity(cart, (Map<String, Object>) in.getOrDefault("buyerIdentity", new HashMap<>()));
        if (in.get("discountCodes") != null) {
            for (Object code : (List) in.get("discountCodes")) ((List) cart.get("discountCodes")).add(new LinkedHashMap<>(Map.of("code", code, "applicable", server.discountPercentage((String) code) != null)));
        }
        refresh(cart);
        server.put(cart);
        return cartPayload(cart, errors);
    }

    private Object withCart(DataFetchingEnvironment env, CartChange change) {
        Map<String, Object> cart = server.node(env.getArgument("cartId"));
        if (cart == null || !String.valueOf(cart.get("id")).startsWith("gid://shopify/Cart/")) {
            return cartPayload(null, List.of(error("INVALID", "The specified cart does not exist.", "cartId")));
        }
        List<Object> errors = change.apply(cart);
        refresh(cart);
        return cartPayload(cart, errors);
    }

    private List<Object> addLines(Map<String, Object> cart, List<Map<String, Object>> lines) {
        List<Object> errors = new ArrayList<>();
        List<Map<String, Object>> current = (List<Map<String, Object>>) cart.get("lines");
        for (int i = 0; i < lines.size(); i++) {
            Map<String, Object> in = lines.get(i);
            Map<String, Object> variant = server.node(in.get("merchandiseId"));
            int quantity = in.get("quantity") == null ? 1 : (Integer) in.get("quantity");
            if (variant == null || !String.valueOf(variant.get("id")).contains("/ProductVariant/")) {
                errors.add(error("INVALID", "The merchandise with id " + in.get("merchandiseId") + " does not exist.", "lines", String.valueOf(i), "merchandiseId"));
                continue;
            }
            if (!Boolean.TRUE.equals(variant.get("availableForSale"))) {
                errors.add(error("INVALID", "The merchandise with id " + in.get("merchandiseId") + " is sold out.", "lines", String.valueOf(i), "merchandiseId"));
                continue;
            }
            Map<String, Object> same = null;
            for (Map<String, Object> l : current) if (l.get("merchandise").equals(variant.get("id")) && l.get("attributes").equals(in.getOrDefault("attributes", new ArrayList<>()))) same = l;
            if (same != null) {
                same.put("quantity", (Integer) same.get("quantity") + quantity);
            } else {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("id", server.id("CartLine") + "?cart=" + cart.get("id").toString().replaceAll(".*/", ""));
                line.put("quantity", quantity);
                line.put("merchandise", variant.get("id"));
                line.put("attributes", in.getOrDefault("attributes", new ArrayList<>()));
                line.put("discountAllocations", new ArrayList<>());
                server.put(line);
                current.add(line);
            }
        }
        return errors;
    }

    private List<Object> updateLines(Map<String, Object> cart, List<Map<String, Object>> lines) {
        List<Object> errors = new ArrayList<>();
        List<Map<String, Object>> current = (List<Map<String, Object>>) cart.get("lines");
        for (int i = 0; i < lines.size(); i++) {
            Map<String, Object> in = lines.get(i);
            Map<String, Object> line = null;
            for (Map<String, Object> l : current) if (l.get("id").equals(in.get("id"))) line = l;
            if (line == null) {
                errors.add(error("INVALID", "The line with id " + in.get("id") + " does not exist.", "lines", String.valueOf(i), "id"));
                continue;
            }
            if (in.get("merchandiseId") != null) {
                if (server.node(in.get("merchandiseId")) == null) {
                    errors.add(error("INVALID", "The merchandise with id " + in.get("merchandiseId") + " does not exist.", "lines", String.valueOf(i), "merchandiseId"));
                    continue;
                }
                line.put("merchandise", in.get("merchandiseId"));
            }
            if (in.get("attributes") != null) line.put("attributes", in.get("attributes"));
            if (in.get("quantity") != null) {
                if ((Integer) in.get("quantity") <= 0) current.remove(line); else line.put("quantity", in.get("quantity"));
            }
        }
        return errors;
    }

    private List<Object> setBuyerIdentity(Map<String, Object> cart, Map<String, Object> in) {
        Map<String, Object> identity = (Map<String, Object>) cart.getOrDefault("buyerIdentity", new LinkedHashMap<>());
        List<Object> errors = new ArrayList<>();
        if (in.containsKey("customerAccessToken")) {
            Map<String, Object> customer = server.customerByToken((String) in.get("customerAccessToken"));
            if (customer == null && in.get("customerAccessToken") != null) errors.add(error("INVALID", "Customer access token is invalid", "buyerIdentity", "customerAccessToken"));
            identity.put("customer", customer == null ? null : customer.get("id"));
            if (customer != null) {
                identity.putIfAbsent("email", customer.get("email"));
                identity.putIfAbsent("phone", customer.get("phone"));
            }
        }
        for (String k : new String[]{"email", "phone", "countryCode"}) if (in.containsKey(k)) identity.put(k, in.get(k));
        identity.putIfAbsent("countryCode", server.defaultCountry());
        List<Object> preferences = new ArrayList<>();
        if (in.get("deliveryAddressPreferences") != null) {
            for (Map<String, Object> p : (List<Map<String, Object>>) in.get("deliveryAddressPreferences")) {
                Map<String, Object> a = address(new LinkedHashMap<>(), (Map<String, Object>) p.get("deliveryAddress"));
                a.put("__typename", "MailingAddress");
                a.put("id", server.id("MailingAddress"));
                preferences.add(a);
            }
            identity.put("deliveryAddressPreferences", preferences);
        }
        identity.putIfAbsent("deliveryAddressPreferences", preferences);
        cart.put("buyerIdentity", identity);
        return errors;
    }

    /** Recomputes the totals, the discount and the delivery group of a cart. */
    private void refresh(Map<String, Object> cart) {
        String currency = server.shopCurrency();
        double subtotal = 0;
        int quantity = 0;
        // each valid code (once, whatever its case) takes its percentage off the lines
        Map<String, Double> codes = new LinkedHashMap<>();
        for (Map<String, Object> d : (List<Map<String, Object>>) cart.get("discountCodes")) {
            String code = (String) d.get("code");
            Double p = server.discountPercentage(code);
            if (p != null && codes.keySet().stream().noneMatch(code::equalsIgnoreCase)) codes.put(code, p);
        }
        double percentage = codes.values().stream().mapToDouble(Double::doubleValue).sum();
        for (Map<String, Object> line : (List<Map<String, Object>>) cart.get("lines")) {
            Map<String, Object> variant = server.node(line.get("merchandise"));
            double each = Double.parseDouble(String.valueOf(((Map) variant.get("price")).get("amount")));
            int q = (Integer) line.get("quantity");
            Map<String, Object> cost = new LinkedHashMap<>();
            cost.put("amountPerQuantity", money(each, currency));
            cost.put("compareAtAmountPerQuantity", variant.get("compareAtPrice"));
            cost.put("subtotalAmount", money(each * q, currency));
            // Every applicable code's percentage is summed and taken off every line, so codes of
            // 10 and 5 turn a 2 × 20.00 line into 40 × 0.85 = 34.00; in the real API a code can be
            // limited to certain products, minimum amounts and combination rules, and none of
            // these apply here.
            cost.put("totalAmount", money(each * q * (1 - percentage / 100), currency));
            line.put("cost", cost);
            subtotal += each * q;
            quantity += q;
        }
        double discount = 0;
        List<Object> allocations = new ArrayList<>();
        for (Map.Entry<String, Double> code : codes.entrySet()) {
            double off = Math.round(subtotal * code.getValue()) / 100.0;
            discount += off;
            if (off > 0) allocations.add(new LinkedHashMap<>(Map.of("__typename", "CartCodeDiscountAllocation", "code", code.getKey(), "targetType", "LINE_ITEM", "discountedAmount", money(off, currency))));
        }
        // gift cards pay for what is left of the total, each up to its balance
        double due = subtotal - discount;
        List<Object> cards = new ArrayList<>();
        for (String giftCode : (List<String>) cart.get("giftCardCodes")) {
            Map<String, Object> card = server.giftCard(giftCode);
            double balance = ((Number) card.get("balance")).doubleValue(), used = Math.min(balance, due);
            due -= used;
            String last = String.valueOf(card.get("code")).substring(String.valueOf(card.get("code")).length() - 4);
            cards.add(new LinkedHashMap<>(Map.of("id", "gid://shopify/AppliedGiftCard/" + last, "lastCharacters", last, "code", card.get("code"),
                    "amountUsed", money(used, currency), "presentmentAmountUsed", money(used, currency), "balance", money(balance, currency))));
        }
        cart.put("appliedGiftCards", cards);
        Map<String, Object> identity = (Map<String, Object>) cart.get("buyerIdentity");
        Map<String, Object> cost = new LinkedHashMap<>();
        cost.put("subtotalAmount", money(subtotal, currency));
        cost.put("totalAmount", money(subtotal - discount, currency));
        cost.put("checkoutChargeAmount", money(subtotal - discount, currency));
        // Tax comes from the catalog's per-country rate table and is always counted as included in
        // the price; the real API works tax out from the shop's own tax settings, which may add it
        // on top.
        cost.put("totalTaxAmount", money(server.includedTax(subtotal - discount, server.shipsTo(cart)), currency));
        // Duty is fixed at null and the four estimated flags at false, whereas the real API marks
        // amounts as estimated while taxes or duties are not yet known.
        cost.put("totalDutyAmount", null);
        for (String k : new String[]{"subtotalAmountEstimated", "totalAmountEstimated", "totalDutyAmountEstimated", "totalTaxAmountEstimated"}) cost.put(k, false);
        cart.put("cost", cost);
        cart.put("discountAllocations", allocations);
        cart.put("totalQuantity", quantity);
        cart.put("updatedAt", Instant.now().toString());
        List<Object> groups = new ArrayList<>();
        List<Map<String, Object>> prefs = (List<Map<String, Object>>) identity.get("deliveryAddressPreferences");
        // Only one delivery option is built, from the catalog rate for the country the cart ships
        // to, and it is marked selected at once; the real API can offer several options and keeps
        // the buyer's choice.
        if (prefs != null && !prefs.isEmpty() && quantity > 0) {
            String country = server.shipsTo(cart);
            Map<String, Object> rate = server.shippingRate(country);
            Map<String, Object> option = new LinkedHashMap<>(Map.of("code", rate.get("handle"), "handle", rate.get("handle"), "title", rate.get("title"),
                    "deliveryMethodType", "SHIPPING", "estimatedCost", money(server.shippingCost(subtotal - discount, country), currency)));
            // The group id is fixed, so every cart reports the same delivery group id.
            groups.add(new LinkedHashMap<>(Map.of("id", "gid://shopify/CartDeliveryGroup/1", "deliveryAddress", prefs.get(0),
                    "deliveryOptions", List.of(option), "selectedDeliveryOption", option)));
        }
        cart.put("deliveryGroups", groups);
    }

    static Map<String, Object> money(double amount, String currency) {
        return new LinkedHashMap<>(Map.of("amount", String.format(Locale.ROOT, "%.2f", amount), "currencyCode", currency));
    }

    private static Map<String, Object> cartPayload(Map<String, Object> cart, List<Object> errors) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("cart", cart);
        p.put("userErrors", errors);
        p.put("warnings", new ArrayList<>());
        return p;
    }

    // ---- customers

    private Object customerCreate(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        String email = String.valueOf(in.get("email")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return customerPayload(null, List.of(error("INVALID", "Email is invalid", "input", "email")));
        if (server.customerByEmail(email) != null) return customerPayload(null, List.of(error("TAKEN", "Email has already been taken", "input", "email")));
        if (String.valueOf(in.get("password")).length() < 5) {
            return customerPayload(null, List.of(error("TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password")));
        }
        Map<String, Object> c = new LinkedHashMap<>(in);
        c.put("email", email);
        c.put("id", server.id("Customer"));
        c.putIfAbsent("acceptsMarketing", false);
        c.put("createdAt", Instant.now().toString());
        c.put("updatedAt", Instant.now().toString());
        c.put("addresses", new ArrayList<>());
        c.put("defaultAddress", null);
        c.put("orders", new ArrayList<>());
        server.addCustomer(c);
        return customerPayload("customer", new ArrayList<>(), c);
    }

    private Object customerAccessTokenCreate(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        Map<String, Object> c = server.customerByEmail(String.valueOf(in.get("email")).trim());
        if (c == null || !String.valueOf(c.get("password")).equals(in.get("password"))) {
            return customerPayload(null, List.of(error("UNIDENTIFIED_CUSTOMER", "Unidentified customer", (String[]) null)));
        }
        return customerPayload("customerAccessToken", new ArrayList<>(), token(c));
    }

    private Map<String, Object> token(Map<String, Object> c) {
        // expiresAt is set thirty days ahead, but customerByToken looks tokens up without checking
        // it, so a token here never expires, unlike the real API's customer access tokens.
        return new LinkedHashMap<>(Map.of("accessToken", server.createToken(c), "expiresAt", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()));
    }

    private Object withCustomer(DataFetchingEnvironment env, CustomerChange change) {
        Map<String, Object> c = server.customerByToken(env.getArgument("customerAccessToken"));
        if (c == null) return customerPayload(null, List.of(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")));
        return change.apply(c);
    }

    private static Map<String, Object> ownAddress(Map<String, Object> c, Object id) {
        for (Map<String, Object> a : (List<Map<String, Object>>) c.get("addresses")) if (a.get("id").equals(id)) return a;
        return null;
    }

    /** Copies the address input, with the country code of the country named. */
    private Map<String, Object> address(Map<String, Object> a, Map<String, Object> in) {
        if (in != null) for (Map.Entry<String, Object> e : in.entrySet()) a.put(e.getKey(), e.getValue());
        String country = String.valueOf(a.get("country"));
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(country) || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) {
                a.put("countryCodeV2", code);
                a.put("country", new Locale("", code).getDisplayCountry(Locale.ENGLISH));
            }
        }
        return a;
    }

    private static Map<String, Object> customerPayload(String field, List<Object> errors, Object value) {
        Map<String, Object> p = customerPayload(null, errors);
        p.put(field, value);
        return p;
    }

    private static Map<String, Object> customerPayload(String unused, List<Object> errors) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("customerUserErrors", errors);
        List<Object> plain = new ArrayList<>();
        for (Object e : errors) {
            Map<String, Object> x = new LinkedHashMap<>((Map) e);
            x.remove("code");
            plain.add(x);
        }
        p.put("userErrors", plain);
        return p;
    }

    private static Map<String, Object> error(String code, String message, String... field) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("field", field == null ? null : Arrays.asList(field));
        e.put("message", message);
        return e;
    }
}
