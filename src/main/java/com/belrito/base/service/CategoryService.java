package com.belrito.base.service;

import android.content.Context;
import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.belrito.base.model.CachedRecord;
import com.belrito.base.model.ItemDocument;
import com.belrito.base.model.Person;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.callbacks.MultiPurposeCallback;
import graph.GraphCallResult;
import graphql.AbstractQuery;
import graphql.GraphQuery;
import io.realm.Realm;
import kotlin.Unit;

/**
 * The basket (a Storefront cart, its id kept in the pref cartId) and the collections: each call
 * runs one Storefront operation and hands its result to the callback, true with the cart (or the
 * collections), false with the error message.
 */
public final class CategoryService {
    /** The cart fields the basket screens read. */
    private static final String MONEY = "{amount,currencyCode}";
    /**
     * At most 250 lines are read; discountCodes and appliedGiftCards are here so that
     * discountCodesChanged and giftCodesChanged can compare them with the kept codes.
     */
    private static final String CART = "{id,checkoutUrl,updatedAt,note,totalQuantity,"
            + "lines(first:250){edges{node{id,quantity,merchandise{__typename,... on ProductVariant{id,title,sku,"
            + "availableForSale,quantityAvailable,price" + MONEY + ",compareAtPrice" + MONEY + ",image{url},"
            + "selectedOptions{name,value},product{id,title,handle,vendor}}},cost{amountPerQuantity" + MONEY
            + ",subtotalAmount" + MONEY + ",totalAmount" + MONEY + "}}}},cost{subtotalAmount" + MONEY + ",totalAmount" + MONEY
            + "},discountCodes{code,applicable},appliedGiftCards{id,lastCharacters,amountUsed" + MONEY + ",balance" + MONEY + "},buyerIdentity{email,countryCode,deliveryAddressPreferences{__typename,"
            + "... on MailingAddress{firstName,lastName,address1,city,zip}}}}";
    /**
     * Every cart mutation asks for this same payload, so mutate reads the cart and the userErrors
     * the same way for each of them.
     */
    private static final String PAYLOAD = "{cart" + CART + ",userErrors{field,message}}";

    private CategoryService() {
    }

    /** Keeps the basket's cart if it still exists, else creates an empty one. */
    public static void initBasket(String basketId, ResponseCallback callback) {
        // No kept id: skip the lookup and start a new empty cart.
        if (TextUtils.isEmpty(basketId)) {
            createCart(null, callback);
            return;
        }
        // refreshCart may first push changed codes instead of reading; either way a null cart
        // means the kept id names no cart.
        refreshCart(null, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // A failed call and a missing cart both end in a new cart, whose id then replaces
                // the kept one.
                if (success && results[0] != null) {
                    callback.onResponse(true, results);
                } else {
                    createCart(null, callback);
                }
            }
        });
    }

    /** Puts the saved basket (variant id to quantity) into a new cart. */
    public static void syncBasketItems(Map<String, Integer> items, ResponseCallback callback) {
        // Always a new cart, even when one is kept: the saved lines are not merged into it, and
        // mutate keeps the new cart's id.
        createCart(items, callback);
    }

    /** Adds quantity of a variant to the basket (creating the cart on the first add). */
    public static void addToCart(String variantId, int quantity, ResponseCallback callback) {
        // A one-entry map, so a first add with no cart goes through cartCreate with just this
        // line.
        addToBasket(java.util.Collections.singletonMap(variantId, quantity), callback);
    }

    /** addToCart under the tree's other name. */
    public static void log(String variantId, int quantity, ResponseCallback callback) {
        addToCart(variantId, quantity, callback);
    }

    /** addToCart under the tree's other name, told only whether the add succeeded. */
    public static void fetch(String variantId, int quantity, com.belrito.base.util.ResultCallback callback) {
        addToCart(variantId, quantity, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // Only the flag is passed on; the cart or the error message is dropped.
                callback.onResult(success);
            }
        });
    }

    /** Adds each variant (id to quantity) of the map to the basket. */
    public static void addToBasket(Map<?, ?> items, ResponseCallback callback) {
        String cartId = CommonFunctions.getCartId();
        // Without a kept cart id the lines go into a new cart instead of through cartLinesAdd.
        if (TextUtils.isEmpty(cartId)) {
            createCart(items, callback);
            return;
        }
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField("cartLinesAdd");
            m.builder.append("(cartId:");
            AbstractQuery.appendQuotedString(m.builder, cartId);
            m.builder.append(",lines:");
            appendLines(m.builder, items);
            m.builder.append(')').append(PAYLOAD);
        });
        mutate(mutation, "cartLinesAdd", callback);
    }

    /** addToBasket under the tree's other name. */
    public static void submit(Map<?, ?> items, ResponseCallback callback) {
        addToBasket(items, callback);
    }

    /** Removes one line of the basket's cart. */
    public static void removeCartLine(Object unused, String lineId, ResponseCallback callback) {
        String cartId = CommonFunctions.getCartId();
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField("cartLinesRemove");
            m.builder.append("(cartId:");
            AbstractQuery.appendQuotedString(m.builder, cartId);
            m.builder.append(",lineIds:[");
            AbstractQuery.appendQuotedString(m.builder, lineId);
            m.builder.append("])").append(PAYLOAD);
        });
        mutate(mutation, "cartLinesRemove", callback);
    }

    /** removeCartLine under the tree's other name. */
    public static void removeFromBasket(Object unused, String lineId, ResponseCallback callback) {
        removeCartLine(unused, lineId, callback);
    }

    /** Reads the basket's cart again; the callback gets it (null when the cart is gone). */
    public static void refreshCart(Context context, ResponseCallback callback) {
        String cartId = CommonFunctions.getCartId();
        // Kept codes that differ from the cart's are pushed first, and the update's answer takes
        // the place of the read.
        if (!TextUtils.isEmpty(cartId) && discountCodesChanged()) {
            updateDiscountCodes(cartId, callback);
            return;
        }
        // Gift codes are pushed only when the discount codes already match, so one call pushes at
        // most one kind of code.
        if (!TextUtils.isEmpty(cartId) && giftCodesChanged()) {
            updateGiftCardCodes(cartId, callback);
            return;
        }
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("cart");
            root.builder.append("(id:");
            AbstractQuery.appendQuotedString(root.builder, cartId);
            root.builder.append(')').append(CART);
        });
        // The query reads the CART fields, the same ones the mutations return, so both give the
        // cart in the same shape.
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (!success) {
                    callback.onResponse(false, results);
                    return;
                }
                Storefront.Cart cart = ((Storefront.QueryRoot) results[0]).getCart();
                // Only a cart that exists becomes the active checkout; a null cart leaves the
                // previous one in place.
                if (cart != null) {
                    CommonFunctions.setActiveCheckout(cart);
                }
                // Success with a null cart means the cart is gone, which initBasket answers with a
                // new one.
                callback.onResponse(true, cart);
            }
        }));
    }

    /** refreshCart under the tree's other name. */
    public static void reload(Context context, ResponseCallback callback) {
        refreshCart(context, callback);
    }

    /**
     * Loads the collections of the ids (numeric or global) and keeps them as categories; the
     * callback gets the list of categories.
     */
    public static void loadCollections(List<String> ids, ResponseCallback callback) {
        Storefront.QueryRootQuery query = collectionsQuery(ids);
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (!success) {
                    callback.onResponse(false, results);
                    return;
                }
                List<ProductCategory> categories = new ArrayList<>();
                // Ids that do not resolve to a collection are skipped, so the list can be shorter
                // than ids; fetchCategories checks the count.
                for (Storefront.Node node : ((Storefront.QueryRoot) results[0]).getNodes()) {
                    if (node instanceof Storefront.Collection) {
                        categories.add(toCategory((Storefront.Collection) node));
                    }
                }
                // Stored before the callback runs, so the callback can already read the categories
                // from Realm.
                RealmQueries.saveList(categories);
                callback.onResponse(true, categories);
            }
        }));
    }

    /** The collections of the ids (numeric or global) with their list fields. */
    private static Storefront.QueryRootQuery collectionsQuery(List<String> ids) {
        return Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("nodes");
            root.builder.append("(ids:[");
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) {
                    root.builder.append(',');
                }
                // Each id goes through toGlobalId, so numeric and global ids can be mixed in one
                // list.
                AbstractQuery.appendQuotedString(root.builder, CommonFunctions.toGlobalId(ids.get(i)));
            }
            // __typename lets each node come back as its own type, so the instanceof checks can
            // pick out the collections.
            root.builder.append("]){__typename,... on Collection{" + COLLECTION_FIELDS + "}}");
        });
    }

    /** Loads and keeps the categories (collections) of the ids; the callback is told whether all came. */
    public static void fetchCategories(List<String> ids, com.belrito.base.util.ResultCallback callback) {
        loadCollections(ids, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // True only when every id came back as a collection; an id the shop lacks makes it
                // false.
                callback.onResult(success && ((List<?>) results[0]).size() == ids.size());
            }
        });
    }

    /** A collection as the app keeps it: a category under its numeric id. */
    public static ProductCategory toCategory(Storefront.Collection collection) {
        ProductCategory category = new ProductCategory();
        // The image below takes this same code as its id.
        category.code = CommonFunctions.extractNumericId(collection.getId().value);
        category.name = collection.getTitle();
        category.label = collection.getTitle();
        category.slug = collection.getHandle();
        category.subtitle = collection.getDescription();
        // Read by field name; COLLECTION_FIELDS asks for onlineStoreUrl, so it must keep asking
        // for it.
        category.url = (String) collection.get("onlineStoreUrl");
        category.active = true;
        category.visible = true;
        // Every load marks the category active, visible and updated now, whatever the stored row
        // said before.
        category.updateDate = new Date();
        if (collection.getImage() != null) {
            ItemDocument image = new ItemDocument();
            image.id = category.code;
            image.url = collection.getImage().getUrl();
            category.image = image;
        }
        return category;
    }

    /** Loads the pages of the ids and keeps them; the callback gets the pages. */
    public static void fetchPages(List<String> pageIds, ResultCallback callback) {
        // Pages use the storefront context, while the cart and collection calls use the query
        // context.
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getStorefrontContext(), root -> {
            root.startField("nodes");
            root.builder.append("(ids:[");
            for (int i = 0; i < pageIds.size(); i++) {
                if (i > 0) {
                    root.builder.append(',');
                }
                // Page ids go in as given: unlike collection ids, they are not turned into global
                // ids.
                AbstractQuery.appendQuotedString(root.builder, pageIds.get(i));
            }
            root.builder.append("]){__typename,... on Page").append(PageQueryBuilder.FIELDS).append('}');
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (success) {
                    List<Storefront.Page> pages = new ArrayList<>();
                    for (Storefront.Node node : ((Storefront.QueryRoot) results[0]).getNodes()) {
                        if (node instanceof Storefront.Page) {
                            pages.add((Storefront.Page) node);
                        }
                    }
                    // Stored before the callback runs, as loadCollections does.
                    savePages(pages);
                    callback.onResult(true, pages);
                } else {
                    callback.onResult(false, results);
                }
            }
        }));
    }

    /** Keeps shop pages as cached records: the id as key, the handle as name, body, title and url. */
    static void savePages(List<Storefront.Page> pages) {
        List<CachedRecord> records = new ArrayList<>();
        for (Storefront.Page page : pages) {
            CachedRecord record = new CachedRecord();
            // The page's global id is the record's key.
            record.key = page.getId().value;
            record.name = page.getHandle();
            record.value = page.getBody();
            record.label = page.getTitle();
            record.hint = page.getOnlineStoreUrl();
            record.updatedDate = new Date();
            records.add(record);
        }
        RealmQueries.saveList(records);
    }

    /**
     * Moves the basket's cart to the buyer's selected country (its prices then come in that
     * country's currency). Without a cart or a country there is nothing to move.
     */
    static void updateBuyerCountry(ResponseCallback callback) {
        String cartId = CommonFunctions.getCartId();
        String country = CommonFunctions.getBuyerCountry();
        // No cart or no country counts as success, so reloadMenus still goes on to load the menus.
        if (TextUtils.isEmpty(cartId) || TextUtils.isEmpty(country)) {
            callback.onResponse(true);
            return;
        }
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField("cartBuyerIdentityUpdate");
            m.builder.append("(cartId:");
            AbstractQuery.appendQuotedString(m.builder, cartId);
            // The country code is an enum value, so it goes in unquoted and upper-cased.
            m.builder.append(",buyerIdentity:{countryCode:").append(country.toUpperCase(java.util.Locale.ROOT))
                    .append("})").append(PAYLOAD);
        });
        mutate(mutation, "cartBuyerIdentityUpdate", callback);
    }

    /** A cart's buyer: the signed-in customer of the token. */
    static Storefront.CartBuyerIdentityInput buyer(String customerAccessToken) {
        // Used by cartCreate and after login, so that the cart's order belongs to the signed-in
        // customer.
        return new Storefront.CartBuyerIdentityInput().setCustomerAccessToken(customerAccessToken);
    }

    private static void createCart(Map<?, ?> items, ResponseCallback callback) {
        // Read before the mutation is built, so a signed-in customer's new cart carries them as
        // its buyer from the start.
        String customerToken = getCustomerAccessToken();
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField("cartCreate");
            m.builder.append("(input:{lines:");
            // A null map gives lines:[], which creates an empty cart.
            appendLines(m.builder, items);
            if (!TextUtils.isEmpty(customerToken)) {
                m.builder.append(",buyerIdentity:");
                buyer(customerToken).appendTo(m.builder);
            }
            m.builder.append("})").append(PAYLOAD);
        });
        mutate(mutation, "cartCreate", callback);
    }

    /** [{merchandiseId:"...",quantity:n},...] of a map of variant id (gid or numeric) to quantity. */
    private static void appendLines(StringBuilder b, Map<?, ?> items) {
        b.append('[');
        // Null items still write the brackets: the argument is an empty list, never left out.
        if (items != null) {
            boolean first = true;
            for (Map.Entry<?, ?> e : items.entrySet()) {
                if (!first) {
                    b.append(',');
                }
                first = false;
                b.append("{merchandiseId:");
                String id = String.valueOf(e.getKey());
                // a reorder keys its lines by the variant's numeric id (CommonFunctions.normalizeId)
                AbstractQuery.appendQuotedString(b, id.matches("\\d+") ? "gid://shopify/ProductVariant/" + id : id);
                // Each value must be a Number; any other type throws ClassCastException here.
                b.append(",quantity:").append(((Number) e.getValue()).intValue()).append('}');
            }
        }
        b.append(']');
    }

    /**
     * Runs a cart mutation: the cart becomes the basket's, or its first user error is reported (to a callback that
     * takes user errors as messages, with a cart that came back, as the message of a success).
     */
    private static void mutate(Storefront.MutationQuery mutation, String field, ResponseCallback callback) {
        BelritoApplication.instance.getGraphClient().mutateGraph(mutation).enqueue(new GraphQueryCallback(mutation, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (!success) {
                    callback.onResponse(false, results);
                    return;
                }
                // The payload is read by the field name, which must be the same one the mutation
                // passed to startField.
                Storefront.CartPayload payload = (Storefront.CartPayload) ((Storefront.Mutation) results[0]).get(field);
                String error = firstUserError(mutation, field, payload.getUserErrors());
                Storefront.Cart cart = payload.getCart();
                // Only a callback that takes user errors as messages, and only with a cart that
                // came back, goes on past a user error; the cart is then still kept.
                if (error != null && (cart == null || !callback.userErrorsAreMessages())) {
                    callback.onResponse(false, error);
                    return;
                }
                // The returned cart's id replaces the kept one every time, so a cartCreate moves
                // the basket to the new cart.
                BelritoApplication.instance.sharedPreferences.edit().putString("cartId", cart.getId().value).apply();
                CommonFunctions.setActiveCheckout(cart);
                // With a user error, success carries the error text instead of the cart;
                // updateGiftCardCodes tells the two apart by type.
                callback.onResponse(true, error == null ? cart : error);
            }
        }));
    }

    // --- customer account (login, sign-up, profile, addresses, orders) ---

    /** The customer fields the account screens read. */
    private static final String ADDRESS = "{id,address1,address2,city,company,country,countryCodeV2,firstName,lastName,"
            + "name,phone,province,provinceCode,zip}";
    /**
     * Only the first 50 addresses are read.
     */
    private static final String CUSTOMER = "{id,email,firstName,lastName,displayName,phone,acceptsMarketing,"
            + "defaultAddress" + ADDRESS + ",addresses(first:50){edges{node" + ADDRESS + "}}}";
    /**
     * reverse:true lists the newest first; at most 250 orders, and 250 lines for each order, are
     * read.
     */
    private static final String ORDERS = "orders(reverse:true,first:250){edges{cursor,node{id,name,orderNumber,processedAt,"
            + "statusUrl,financialStatus,fulfillmentStatus,currencyCode,totalPrice" + MONEY + ",subtotalPrice" + MONEY
            + ",totalShippingPrice" + MONEY + ",totalTax" + MONEY + ",shippingAddress" + ADDRESS
            + ",successfulFulfillments(first:10){trackingCompany,trackingInfo(first:10){number,url}}"
            + ",lineItems(first:250){edges{node{title,quantity,originalTotalPrice" + MONEY + ",variant{id,title,price" + MONEY
            + ",image{url},product{id,title,handle}}}}}}}}";
    private static final String USER_ERRORS = "customerUserErrors{code,field,message}";

    /** The signed-in customer's Storefront token (null when signed out). */
    public static String getCustomerAccessToken() {
        Person person = RealmQueries.getUser(Realm.getDefaultInstance());
        return person == null ? null : person.getShopifyAccessToken();
    }

    /**
     * Signs a customer in (customerAccessTokenCreate), then reads the customer and keeps both: the
     * callback gets true with the Storefront.Customer, or false with the first user error.
     */
    public static void loginCustomer(String email, String password, ResultCallback callback) {
        Storefront.n3_2 input = new Storefront.n3_2(email, password);
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getStorefrontContext(), m -> {
            m.startField("customerAccessTokenCreate");
            m.builder.append("(input:");
            input.appendTo(m.builder);
            m.builder.append("){customerAccessToken{accessToken,expiresAt},").append(USER_ERRORS).append('}');
        });
        mutateCustomer(mutation, "customerAccessTokenCreate", callback, payload -> {
            // Reached only without user errors, so the token is taken to be present.
            Storefront.CustomerAccessToken token = payload.getCustomerAccessToken();
            fetchCustomer(token.getAccessToken(), new ResultCallback() {
                @Override
                public void onResult(boolean success, Object... results) {
                    if (success) {
                        // Kept before the cart is moved, so the app holds the signed-in customer
                        // whatever the cart update answers.
                        saveCustomer((Storefront.Customer) results[0], token);
                        // the basket's cart becomes the customer's (cartBuyerIdentityUpdate), so that its order is theirs
                        if (!TextUtils.isEmpty(CommonFunctions.getCartId())) {
                            Storefront.MutationQuery update = Storefront.mutation(CommonFunctions.getQueryContext(),
                                    new MultiPurposeCallback(buyer(token.getAccessToken()), new ArrayList<>()));
                            BelritoApplication.instance.getGraphClient().mutateGraph(update).enqueue(new GraphQueryCallback(update, new ResponseCallback() {
                                @Override
                                public void onResponse(boolean updated, Object... answer) {
                                    // The login succeeds whatever the cart update answers; its
                                    // result is never looked at.
                                    callback.onResult(true, results);
                                }
                            }));
                            // Returns so that the callback below is not called a second time.
                            return;
                        }
                    }
                    // Reached without a kept cart, or when reading the customer failed; in that
                    // case the failure's results pass through as they are.
                    callback.onResult(success, results);
                }
            });
        });
    }

    /** Creates a customer (customerCreate) and signs it in; the callback is that of loginCustomer. */
    public static void signUp(String firstName, String lastName, String email, String password, boolean acceptsMarketing, ResultCallback callback) {
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getStorefrontContext(), m -> {
            m.startField("customerCreate");
            m.builder.append("(input:{email:");
            AbstractQuery.appendQuotedString(m.builder, email);
            m.builder.append(",password:");
            AbstractQuery.appendQuotedString(m.builder, password);
            if (!TextUtils.isEmpty(firstName)) {
                m.builder.append(",firstName:");
                AbstractQuery.appendQuotedString(m.builder, firstName);
            }
            if (!TextUtils.isEmpty(lastName)) {
                m.builder.append(",lastName:");
                AbstractQuery.appendQuotedString(m.builder, lastName);
            }
            m.builder.append(",acceptsMarketing:").append(acceptsMarketing).append("}){customer{id},").append(USER_ERRORS).append('}');
        });
        // The new customer is signed in with the same e-mail and password, so a sign-up ends as a
        // login does.
        mutateCustomer(mutation, "customerCreate", callback, payload -> loginCustomer(email, password, callback));
    }

    /** The loyalty programme's sign-up: a new customer with the e-mail and password, signed in. */
    public static void loyaltySignUp(String email, String password, ResultCallback callback) {
        // No names are sent, and acceptsMarketing is false.
        signUp(null, null, email, password, false, callback);
    }

    /** Reads the customer of a token: the callback gets the Storefront.Customer (false when the token is not valid). */
    public static void fetchCustomer(String accessToken, ResultCallback callback) {
        // CUSTOMER without its outer braces, since queryCustomer writes its own braces around the
        // fields.
        queryCustomer(accessToken, CUSTOMER.substring(1, CUSTOMER.length() - 1), callback);
    }

    /**
     * Reads the customer's orders, newest first: the callback gets the Storefront.OrderConnection, or the refusal's
     * message; a call that got no answer gives it nothing (the orders page then offers to try again).
     */
    public static void fetchOrders(String accessToken, ResultCallback callback) {
        queryCustomer(accessToken, "id," + ORDERS, callback, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                callback.onResult(success, success ? ((Storefront.Customer) results[0]).getOrders() : results[0]);
            }
        });
    }

    /**
     * An address mutation of the signed-in customer: customerAddressCreate (address), customerAddressUpdate (id and
     * address), customerAddressDelete (id) or customerDefaultAddressUpdate (id as addressId). The callback gets the
     * address created or updated; of customerDefaultAddressUpdate, the customer's new default address.
     */
    public static void mutateAddress(String field, String id, Storefront.ShippingFormData address, ResultCallback callback) {
        String accessToken = getCustomerAccessToken();
        if (field.equals("customerDefaultAddressUpdate")) {
            // the app's own definition of this mutation: CallbackRunner (the token and the address id)
            mutateCustomer(Storefront.mutation(CommonFunctions.getStorefrontContext(), new app.data.mapping.CallbackRunner(accessToken,
                    new schema.Identifier(id))), field, callback, payload -> callback.onResult(true, payload.getCustomer().getDefaultAddress()));
            // Returns so that the generic mutation below is not sent as well.
            return;
        }
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getStorefrontContext(), m -> {
            m.startField(field);
            m.builder.append("(customerAccessToken:");
            AbstractQuery.appendQuotedString(m.builder, accessToken);
            // id is null for customerAddressCreate and address is null for customerAddressDelete;
            // each argument is written only when given.
            if (id != null) {
                m.builder.append(",id:");
                AbstractQuery.appendQuotedString(m.builder, id);
            }
            if (address != null) {
                m.builder.append(",address:");
                address.appendTo(m.builder);
            }
            m.builder.append("){");
            // A delete answers only the removed id, so its callback gets a null address.
            if (field.equals("customerAddressDelete")) {
                m.builder.append("deletedCustomerAddressId");
            } else {
                m.builder.append("customerAddress").append(ADDRESS);
            }
            m.builder.append(',').append(USER_ERRORS).append('}');
        });
        mutateCustomer(mutation, field, callback, payload -> callback.onResult(true, payload.getCustomerAddress()));
    }

    /** Keeps the signed-in customer: the Person row (with the token when given) and the application's state. */
    static void saveCustomer(Storefront.Customer customer, Storefront.CustomerAccessToken token) {
        // The Person row is built fresh, so any field not set below comes back empty rather than
        // from the old row.
        Realm realm = Realm.getDefaultInstance();
        Person old = RealmQueries.getUser(realm);
        Person person = new Person();
        // Always id 1: the one signed-in customer row.
        person.setId(1);
        person.setShopifyCustomerId(customer.getId().value);
        // the loyalty page, the profile form and the recommendations read the customer's id under this name
        person.customerId = customer.getId().value;
        person.setEmail(customer.getEmail());
        person.setFirstName(customer.getFirstName());
        person.setLastName(customer.getLastName());
        person.setPhone(customer.getPhone());
        // A new token replaces the old one; without a token, the old token and its expiry are
        // carried over, so a profile refresh keeps the login.
        if (token != null) {
            person.setShopifyAccessToken(token.getAccessToken());
            try {
                // A null expiry or text of another shape ends in the catch below, and the date
                // stays unset.
                person.setShopifyAccessTokenExpireDate(new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", java.util.Locale.ROOT).parse(token.getExpiresAt()));
            } catch (java.text.ParseException | NullPointerException ignored) {
                // a token without a readable expiry is kept without one
            }
        } else if (old != null) {
            person.setShopifyAccessToken(old.getShopifyAccessToken());
            person.setShopifyAccessTokenExpireDate(old.getShopifyAccessTokenExpireDate());
        }
        // The delete and the insert share one transaction, so no reader sees the table empty or
        // holding two customers.
        realm.beginTransaction();
        // Every Person row goes, so a previous customer's data never stays beside the new one.
        realm.delete(Person.class);
        realm.copyToRealmOrUpdate(person);
        realm.commitTransaction();
        BelritoApplication application = BelritoApplication.instance;
        // The application's state is set only after the row has been committed.
        application.loggedIn = true;
        application.customer = customer;
        // The e-mail is kept in prefs even when no token came with the customer.
        application.sharedPreferences.edit().putString("email", customer.getEmail()).apply();
        if (token != null) {
            // the maker's REST API (loyalty, account deletion) takes the customer's token as bearer token
            application.accessToken = token.getAccessToken();
            // Kept in prefs as well, so the token is still there after the process restarts.
            application.sharedPreferences.edit().putString("accessToken", token.getAccessToken()).apply();
            // the drawer's rows get their logout row when it shows again
            application.menuChanged = true;
        }
    }

    private static void queryCustomer(String accessToken, String fields, ResultCallback callback) {
        // Without noAnswer, a call that got no answer reaches callback like any other failure.
        queryCustomer(accessToken, fields, null, callback);
    }

    /** As queryCustomer; a call that got no answer goes to noAnswer, when given, with nothing. */
    private static void queryCustomer(String accessToken, String fields, ResultCallback noAnswer, ResultCallback callback) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getStorefrontContext(), root -> {
            root.startField("customer");
            root.builder.append("(customerAccessToken:");
            AbstractQuery.appendQuotedString(root.builder, accessToken);
            root.builder.append("){").append(fields).append('}');
        });
        GraphQueryCallback answer = new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (!success) {
                    callback.onResult(false, results);
                    return;
                }
                Storefront.Customer customer = ((Storefront.QueryRoot) results[0]).getCustomer();
                // A token the shop no longer accepts gives a null customer, which is reported with
                // the login error text.
                if (customer == null) {
                    callback.onResult(false, BelritoApplication.instance.getString(com.belrito.R.string.login_alert_message_error));
                    return;
                }
                callback.onResult(true, customer);
            }
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(result -> {
            // Anything but a Failure, or any result at all when no noAnswer was given, goes
            // through the usual handling.
            if (noAnswer == null || !(result instanceof GraphCallResult.Failure)) return answer.invoke((GraphCallResult) result);
            // noAnswer is called with false and an empty results array.
            noAnswer.onResult(false);
            return Unit.INSTANCE;
        });
    }

    /** The first user error of a mutation's answer (logged), or null when there is none. */
    private static String firstUserError(Storefront.MutationQuery mutation, String field, List<Storefront.UserError> errors) {
        // Null and an empty list both mean there is no error.
        if (errors == null || errors.isEmpty()) return null;
        // Only the first error is logged and returned; any others are dropped.
        ApiLogger.logError(mutation, errors.get(0).getMessage(), "Shopify", field, null);
        return errors.get(0).getMessage();
    }

    /** Runs a customer mutation: its first user error goes to the callback, else the payload to onPayload. */
    private static void mutateCustomer(Storefront.MutationQuery mutation, String field, ResultCallback callback,
                                       java.util.function.Consumer<Storefront.CustomerPayload> onPayload) {
        BelritoApplication.instance.getGraphClient().mutateGraph(mutation).enqueue(new GraphQueryCallback(mutation, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (!success) {
                    callback.onResult(false, results);
                    return;
                }
                // Read by the field name, which must match the name the mutation started.
                Storefront.CustomerPayload payload = (Storefront.CustomerPayload) ((Storefront.Mutation) results[0]).get(field);
                String error = firstUserError(mutation, field, payload.getCustomerUserErrors());
                if (error != null) {
                    callback.onResult(false, error);
                    return;
                }
                // Runs only without user errors, and onPayload answers the callback itself.
                onPayload.accept(payload);
            }
        }));
    }

    // --- catalog: the collection lists ---

    /** How many collections a page of the collection lists holds. */
    public static final int COLLECTION_PAGE_SIZE = 20;

    /**
     * Loads the next page of the shop's collections (after the cursor of the last edge in edges, or the first page)
     * and appends its edges to edges; the callback is then told whether that worked.
     */
    public static void loadCollectionPage(List edges, com.belrito.base.util.ResultCallback callback) {
        // edges must hold only CollectionEdge objects, or this cast fails.
        String after = edges.isEmpty() ? null : ((Storefront.CollectionEdge) edges.get(edges.size() - 1)).getCursor();
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("collections");
            root.builder.append("(first:").append(COLLECTION_PAGE_SIZE);
            if (after != null) {
                root.builder.append(",after:");
                AbstractQuery.appendQuotedString(root.builder, after);
            }
            root.builder.append("){edges{cursor,node{").append(COLLECTION_FIELDS).append("}}}");
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (success) {
                    // Appended in place; a failed page leaves edges as they were, so the same page
                    // can be asked for again.
                    edges.addAll(((Storefront.QueryRoot) results[0]).getCollections().getEdges());
                }
                callback.onResult(success);
            }
        }));
    }

    /** A collection's fields in the lists, with the ids of its sub-collections (SUB_COLLECTIONS). */
    static final String COLLECTION_FIELDS = "id,title,handle,description,onlineStoreUrl,image{url},"
            + "metafield(namespace:\"custom\",key:\"subcollections\"){value}";

    /**
     * The ids of a listed collection's sub-collections (an edge or a collection of the list): its metafield
     * custom.subcollections, a list of collection references (a JSON array of ids); none when it has no such field.
     */
    public static List<String> subCollectionIds(Object collection) {
        // An edge is unwrapped to its collection first.
        if (collection instanceof Storefront.CollectionEdge) collection = ((Storefront.CollectionEdge) collection).getNode();
        List<String> ids = new ArrayList<>();
        // Anything but a collection node gives no ids.
        Object field = collection instanceof Storefront.CollectionNode ? ((Storefront.CollectionNode) collection).get("metafield") : null;
        Object value = field instanceof graphql.AbstractResponse ? ((graphql.AbstractResponse) field).get("value") : null;
        if (value != null) {
            // The value must be a JSON array of strings, so ["a","b"] gives two ids; any other
            // JSON throws here.
            for (com.google.gson.JsonElement id : com.google.gson.JsonParser.parseString(value.toString()).getAsJsonArray()) ids.add(id.getAsString());
        }
        return ids;
    }

    /**
     * Loads the next page of sub-collections (of the ids, after the ones already in collections) and appends
     * them to collections; the callback is then told whether that worked.
     */
    public static void loadSubCollectionPage(List<String> ids, List collections, com.belrito.base.util.StateChangeCallback callback) {
        // The slice starts at collections.size(), which assumes each earlier id added one
        // collection: with 45 ids and 20 loaded, it takes indexes 20 to 39, and min keeps both
        // ends within ids, so a full list asks for none.
        List<String> page = ids.subList(Math.min(collections.size(), ids.size()), Math.min(collections.size() + COLLECTION_PAGE_SIZE, ids.size()));
        Storefront.QueryRootQuery query = collectionsQuery(page);
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (success) {
                    for (Object node : ((Storefront.QueryRoot) results[0]).getNodes()) {
                        // Nodes that aren't collections are skipped.
                        if (node instanceof Storefront.Collection) collections.add(node);
                    }
                }
                callback.onStateChanged(success);
            }
        }));
    }

    // --- currency change (shells) ---

    /**
     * After the buyer chose another currency: the cart moves to the new country, then the collections of the
     * menus (ids of the map) are loaded again in it; the callback is told when that is done.
     */
    public static void reloadMenus(Map<String, Integer> menuIds, ResponseCallback callback) {
        updateBuyerCountry(new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // A failure, or no menus at all, ends here with the country update's result.
                if (!success || menuIds == null || menuIds.isEmpty()) {
                    callback.onResponse(success, results);
                } else {
                    // Only the map's keys are used; its values play no part.
                    loadCollections(new ArrayList<>(menuIds.keySet()), callback);
                }
            }
        });
    }

    /** After a currency change in the tab-bar shell (the map holds the languages' order): the cart moves to the new country. */
    public static void refresh(Map<String, Integer> languageIndex, ResponseCallback callback) {
        // The language map isn't used; only the cart moves to the new country.
        updateBuyerCountry(callback);
    }

    /** The countries the shop sells to (with their names in the app's language); the callback gets them as a list. */
    public static void loadCountries(ResponseCallback callback) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("localization");
            root.builder.append("{availableCountries{isoCode,name,currency{isoCode,name,symbol}}}");
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (!success) {
                    callback.onResponse(false, results);
                    return;
                }
                List<com.belrito.base.model.AddressInfo> countries = new ArrayList<>();
                for (Storefront.Country country : ((Storefront.QueryRoot) results[0]).getLocalization().getAvailableCountries()) {
                    countries.add(com.belrito.base.util.ModelMapper.toAddressInfo(country));
                }
                callback.onResponse(true, countries);
            }
        }));
    }

    // --- basket lines and discount codes (checkout) ---

    /** Sets the quantity of one line of the basket's cart. */
    public static void updateCartLine(String lineId, int quantity, ResponseCallback callback) {
        String cartId = CommonFunctions.getCartId();
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField("cartLinesUpdate");
            m.builder.append("(cartId:");
            AbstractQuery.appendQuotedString(m.builder, cartId);
            m.builder.append(",lines:[{id:");
            AbstractQuery.appendQuotedString(m.builder, lineId);
            m.builder.append(",quantity:").append(quantity).append("}])").append(PAYLOAD);
        });
        mutate(mutation, "cartLinesUpdate", callback);
    }

    /** Whether the codes kept for the cart (pref discountCodeList) are not those the cart holds. */
    static boolean discountCodesChanged() {
        java.util.Set<String> saved = new java.util.HashSet<>();
        // Codes are compared upper-cased, so a difference in case alone never counts as a change.
        for (String code : BelritoApplication.instance.sharedPreferences.getStringSet("discountCodeList", new java.util.HashSet<>())) {
            saved.add(code.toUpperCase(java.util.Locale.ROOT));
        }
        java.util.Set<String> held = new java.util.HashSet<>();
        Storefront.Cart cart = BelritoApplication.instance.checkout;
        if (cart != null && cart.getDiscountCodes() != null) {
            for (Storefront.CartDiscountCode code : cart.getDiscountCodes()) {
                held.add(code.getCode().toUpperCase(java.util.Locale.ROOT));
            }
        }
        // Compared as sets: order and duplicates don't matter, and no kept codes against a cart
        // without codes is no change.
        return !saved.equals(held);
    }

    /** Gives the cart the codes kept for it; the cart answers which of them apply. */
    static void updateDiscountCodes(String cartId, ResponseCallback callback) {
        updateCodes(cartId, "cartDiscountCodesUpdate", "discountCodes",
                BelritoApplication.instance.sharedPreferences.getStringSet("discountCodeList", new java.util.HashSet<>()), callback);
    }

    /** Whether the codes or gift cards kept for the basket's cart are not yet those it holds. */
    public static boolean cartCodesChanged() {
        return !TextUtils.isEmpty(CommonFunctions.getCartId()) && (discountCodesChanged() || giftCodesChanged());
    }

    /** The gift card of the cart that a kept code names (the code ends with the card's last characters), or null. */
    static Storefront.AppliedGiftCard appliedGiftCard(String code, Storefront.Cart cart) {
        if (cart == null || cart.getAppliedGiftCards() == null) return null;
        for (Storefront.AppliedGiftCard card : cart.getAppliedGiftCards()) {
            // Spaces are dropped and case is ignored: a kept "ab12 CD34" matches a card whose last
            // characters are "cd34".
            if (code.toLowerCase(java.util.Locale.ROOT).replace(" ", "").endsWith(card.getLastCharacters().toLowerCase(java.util.Locale.ROOT))) return card;
        }
        return null;
    }

    /** Whether the gift card codes kept for the cart (pref giftCodeList) are not those the cart holds. */
    static boolean giftCodesChanged() {
        Storefront.Cart cart = BelritoApplication.instance.checkout;
        java.util.Set<String> saved = BelritoApplication.instance.sharedPreferences.getStringSet("giftCodeList", new java.util.HashSet<>());
        // A missing cart, or one without gift cards, holds 0.
        int held = cart == null || cart.getAppliedGiftCards() == null ? 0 : cart.getAppliedGiftCards().size();
        for (String code : saved) {
            // Any kept code that the cart does not show counts as a change, even when the counts
            // are equal.
            if (appliedGiftCard(code, cart) == null) return true;
        }
        // This also catches cards the cart holds but that are not kept, which show only in the
        // count.
        return saved.size() != held;
    }

    /** Gives the cart the gift card codes kept for it; when it refuses one, the codes it doesn't hold are forgotten. */
    static void updateGiftCardCodes(String cartId, ResponseCallback callback) {
        java.util.Set<String> codes = BelritoApplication.instance.sharedPreferences.getStringSet("giftCodeList", new java.util.HashSet<>());
        // The cart as it was before the update; after a refusal, only the codes it already held
        // are kept.
        Storefront.Cart before = BelritoApplication.instance.checkout;
        updateCodes(cartId, "cartGiftCardCodesUpdate", "giftCardCodes", codes, new ResponseCallback() {
            @Override
            public boolean userErrorsAreMessages() {
                // This way a refusal that still returns a cart arrives as a success carrying the
                // error text.
                return true;
            }

            @Override
            public void onResponse(boolean success, Object... results) {
                // A String as the result of a success is the message of a refused code.
                boolean refused = success && results.length > 0 && results[0] instanceof String;
                if (refused) {
                    java.util.Set<String> held = new java.util.HashSet<>(codes);
                    // Only codes the old cart already held stay, so a refused code is not tried
                    // again on the next refresh.
                    held.removeIf(code -> appliedGiftCard(code, before) == null);
                    // commit writes the set to storage before it returns.
                    BelritoApplication.instance.sharedPreferences.edit().putStringSet("giftCodeList", held).commit();
                }
                // A refusal reaches the caller as a failure, with the message as results[0].
                callback.onResponse(success && !refused, results);
            }
        });
    }

    private static void updateCodes(String cartId, String field, String argument, java.util.Set<String> codes, ResponseCallback callback) {
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField(field);
            m.builder.append("(cartId:");
            AbstractQuery.appendQuotedString(m.builder, cartId);
            // The whole kept set is sent each time, not just the new codes; an empty set sends an
            // empty list.
            m.builder.append(',').append(argument).append(":[");
            boolean first = true;
            for (String code : codes) {
                if (!first) {
                    m.builder.append(',');
                }
                first = false;
                AbstractQuery.appendQuotedString(m.builder, code);
            }
            m.builder.append("])").append(PAYLOAD);
        });
        mutate(mutation, field, callback);
    }

    /** Sets the note the basket's cart carries to the order. */
    public static void updateCartNote(String note, ResponseCallback callback) {
        String cartId = CommonFunctions.getCartId();
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField("cartNoteUpdate");
            m.builder.append("(cartId:");
            AbstractQuery.appendQuotedString(m.builder, cartId);
            m.builder.append(",note:");
            AbstractQuery.appendQuotedString(m.builder, note);
            m.builder.append(')').append(PAYLOAD);
        });
        mutate(mutation, "cartNoteUpdate", callback);
    }

    /** Gives the basket's cart the buyer's e-mail, country and delivery address (field to value). */
    public static void updateBuyerAddress(String email, String countryCode, Map<String, String> address, ResponseCallback callback) {
        String cartId = CommonFunctions.getCartId();
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getQueryContext(), m -> {
            m.startField("cartBuyerIdentityUpdate");
            m.builder.append("(cartId:");
            AbstractQuery.appendQuotedString(m.builder, cartId);
            m.builder.append(",buyerIdentity:{email:");
            AbstractQuery.appendQuotedString(m.builder, email);
            // The country code is an enum and goes in unquoted; the address keys are written as
            // bare field names, so each must be a field of the delivery address input.
            m.builder.append(",countryCode:").append(countryCode).append(",deliveryAddressPreferences:[{deliveryAddress:{");
            boolean first = true;
            for (Map.Entry<String, String> field : address.entrySet()) {
                if (!first) {
                    m.builder.append(',');
                }
                first = false;
                m.builder.append(field.getKey()).append(':');
                // A null value is sent as an empty string.
                AbstractQuery.appendQuotedString(m.builder, field.getValue() == null ? "" : field.getValue());
            }
            m.builder.append("}}]})").append(PAYLOAD);
        });
        mutate(mutation, "cartBuyerIdentityUpdate", callback);
    }

    // --- blogs ---

    static final String ARTICLE = "{id,title,handle,excerpt,contentHtml,publishedAt,onlineStoreUrl,image{url}}";

    /**
     * A page of a blog's articles (the blog by id, else by handle), after the cursor; the callback gets the articles
     * (a RealmList of Storefront articles), the cursor of the last one and whether more follow.
     */
    public static void loadArticles(String blogId, String handle, String cursor, int count, ResponseCallback callback) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getStorefrontContext(), root -> {
            root.startField("blog");
            // The id wins when both are given; only a null id falls back to the handle.
            root.builder.append(blogId != null ? "(id:" : "(handle:");
            AbstractQuery.appendQuotedString(root.builder, blogId != null ? blogId : handle);
            root.builder.append("){");
            // BlogFieldsDefinition writes the id, the title and the page of articles into this
            // same builder.
            new BlogFieldsDefinition(cursor, count).defineBlog(new Storefront.BlogSelection(root.builder));
            root.builder.append('}');
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                Storefront.Blog blog = success ? ((Storefront.QueryRoot) results[0]).getBlog() : null;
                if (blog == null) {
                    callback.onResult(false, results);
                    return;
                }
                io.realm.RealmList<Storefront.Article> articles = new io.realm.RealmList<>();
                for (Storefront.ArticleEdge edge : blog.getArticles().getEdges()) {
                    articles.add(edge.getNode());
                }
                Storefront.PageInfo pageInfo = blog.getArticles().getPageInfo();
                // endCursor is what the next call takes as its cursor; hasNextPage says whether
                // there is a next page to ask for.
                callback.onResult(true, articles, pageInfo.getEndCursor(), pageInfo.getHasNextPage());
            }
        }));
    }

    /** A blog by its handle; the callback gets its id and name (BlogOpenRunnable's blogId and blogName). */
    public static void loadBlog(String handle, ServiceResultCallback callback) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getStorefrontContext(), root -> {
            root.startField("blog");
            root.builder.append("(handle:");
            AbstractQuery.appendQuotedString(root.builder, handle);
            root.builder.append("){id,title}");
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                Storefront.Blog blog = success ? ((Storefront.QueryRoot) results[0]).getBlog() : null;
                // A failed call and an unknown handle both give false with no results.
                if (blog == null) callback.onResult(false);
                else callback.onResult(true, blog.getId().value, blog.getTitle());
            }
        }));
    }

    /** One article by its id; the callback gets it. */
    public static void loadArticle(String articleId, ResponseCallback callback) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getStorefrontContext(), root -> {
            root.startField("node");
            root.builder.append("(id:");
            AbstractQuery.appendQuotedString(root.builder, articleId);
            root.builder.append("){__typename,... on Article").append(ARTICLE).append('}');
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                Storefront.Node node = success ? ((Storefront.QueryRoot) results[0]).getNode() : null;
                // Success only when the node is an article; any other type, or no node at all,
                // fails with the node passed along.
                callback.onResponse(node instanceof Storefront.Article, node);
            }
        }));
    }

    // --- account ---
    /** The customer's fields (without braces) that fetchCustomer reads: profile, default address and addresses. */
    public static String getCustomerFields() {
        // The same text that fetchCustomer sends, so a caller's own customer query reads the same
        // fields.
        return CUSTOMER.substring(1, CUSTOMER.length() - 1);
    }

    // --- checkout ---

    /**
     * Loads and keeps the category (collection) of the id, as loadCollections does; the callback gets the category,
     * or fails when the shop has none of that id. page is the page of its product list the caller opens it at (1 =
     * the first): the category is the same for every page, the category screen reads its products. A handle (the
     * link of a collection not kept yet, parseUrl) loads the collection of that handle.
     */
    public static void loadCategory(String id, int page, ResponseCallback callback) {
        // An id that is neither a gid nor all digits is taken as a handle, such as summer-sale; an
        // empty id goes on to loadCollections.
        if (!TextUtils.isEmpty(id) && !id.startsWith("gid://") && !TextUtils.isDigitsOnly(id)) {
            loadCollectionByHandle(id, new com.belrito.base.util.ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // After the load, the category is read back from Realm by that same handle.
                    callback.onResponse(success, success ? RealmQueries.getCategoryByHandle(Realm.getDefaultInstance(), id) : null);
                }
            });
            return;
        }
        loadCollections(java.util.Collections.singletonList(id), new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // An id that is not a collection comes back as an empty list; that counts as a
                // failure with a null result.
                if (success && ((List<?>) results[0]).isEmpty()) {
                    callback.onResponse(false, (Object) null);
                } else {
                    // On failure results[0] is passed on as loadCollections gave it.
                    callback.onResponse(success, success ? ((List<?>) results[0]).get(0) : results[0]);
                }
            }
        });
    }

    /** Loads and keeps the collection of the handle, as loadCollections does; the callback is told whether it came. */
    public static void loadCollectionByHandle(String handle, com.belrito.base.util.ResultCallback callback) {
        Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getQueryContext(), root -> {
            root.startField("collection");
            root.builder.append("(handle:");
            AbstractQuery.appendQuotedString(root.builder, handle);
            root.builder.append("){" + COLLECTION_FIELDS + "}");
        });
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new GraphQueryCallback(query, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                Storefront.Collection collection = success ? ((Storefront.QueryRoot) results[0]).getCollection() : null;
                if (collection != null) {
                    // Stored the same way loadCollections stores it, so loadCategory can then find
                    // it by its handle.
                    RealmQueries.saveList(java.util.Collections.singletonList(toCategory(collection)));
                }
                callback.onResult(collection != null);
            }
        }));
    }

    // --- showcase links ---

    /** A collection link as loadCategory takes it: id is the collection's id. */
    public static final class CollectionLink {
        public final String id;

        CollectionLink(String id) {
            this.id = id;
        }
    }

    /** The link of a collection handle: the id of the stored collection of that handle, else the handle itself. */
    public static CollectionLink parseUrl(String handle) {
        // A null handle gives a link with a null id; a handle that is not stored yet is passed
        // through for loadCategory to load by handle.
        ProductCategory category = handle == null ? null
                : io.realm.Realm.getDefaultInstance().where(ProductCategory.class).equalTo("slug", handle).findFirst();
        // A stored category's code is its numeric id.
        return new CollectionLink(category != null ? category.code : handle);
    }
}
