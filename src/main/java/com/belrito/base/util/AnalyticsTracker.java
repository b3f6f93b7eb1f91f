package com.belrito.base.util;

import android.os.Bundle;

import java.util.Map;

import com.belrito.base.model.AnalyticsEvent;

/**
 * The commerce events (cart, product, category, customer, chat) as the store's trackers receive them; each is
 * recorded by {@link Analytics}. firebaseAnalytics takes the events that the screens build as bundles.
 */
public final class AnalyticsTracker {
    public enum TrackingEvent {
        MENU, PRODUCT_LIST, FAVORITES_LIST, RECENTLY_LIST
    }

    /** Bundle events under the names the screens call (logEvent, and a.zza of the SDK's event log). */
    public static final class BundleEvents {
        public final EventLog a = new EventLog();

        public void logEvent(String name, Bundle parameters) {
            a.zza(name, parameters);
        }
    }

    public static final class EventLog {
        public void zza(String name, Bundle parameters) {
            Analytics.getInstance().record(name, parameters == null ? null : parameters.toString());
        }
    }

    private static AnalyticsTracker instance;
    public final BundleEvents firebaseAnalytics = new BundleEvents();
    /** The Adjust event tokens by event name; none are loaded in this build (the store's Adjust app is outside it). */
    public Map<String, String> adjustTokens;
    /** The event that callers fill in and then send (one instance, reused). */
    public final AnalyticsEvent event = new AnalyticsEvent();

    private AnalyticsTracker() {
    }

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    private static void record(String name, Object... values) {
        Analytics.getInstance().record(name, values);
    }

    /** One item of a bundle event: id, name, quantity and price. */
    public Bundle createItemBundle(String id, String name, Number quantity, Number price) {
        Bundle item = new Bundle();
        item.putString("item_id", id);
        item.putString("item_name", name);
        if (quantity != null) item.putLong("quantity", quantity.longValue());
        if (price != null) item.putDouble("price", price.doubleValue());
        return item;
    }

    public Bundle buildItemBundle(String id, String name, Number quantity, Number price) {
        return createItemBundle(id, name, quantity, price);
    }

    public void trackEvent(String name, Object... values) {
        record(name, values);
    }

    public void logEvent(String name, Object... values) {
        record(name, values);
    }

    /** Records the filled-in event: its type, subject and ratio. */
    public void send(AnalyticsEvent event) {
        record(event.eventType, event.subjectType, event.subjectId, event.ratio);
    }

    public void sendEvent(AnalyticsEvent event) {
        send(event);
    }

    public void logShare(String productId) {
        record("share", productId);
    }

    public void sendUserEvent(String email, String type) {
        record("customer_" + type, email);
    }

    public void logCustomerEvent(String email, String type) {
        sendUserEvent(email, type);
    }

    public void trackChatMessage(Object source, Object item) {
        record("chat_message", source, item);
    }

    public void trackCategoryView(String categoryId) {
        record("category_view", categoryId);
    }

    public void trackCollectionView(String categoryId) {
        record("collection_view", categoryId);
    }

    public void trackCategoryOpened(String categoryId) {
        record("category_open", categoryId);
    }

    public void logProductClick(String source, Object product) {
        record("product_click", source, product);
    }

    public void logProductEvent(String productId, String type) {
        record("product_" + type, productId);
    }

    /** A product added to the cart: product and variant ids, prices, currency, quantity and where it was added. */
    public void trackAddToCart(String productId, String variantId, Object comparePrice, Object price, String currency,
                               int quantity, String source) {
        record("add_to_cart", productId, variantId, comparePrice, price, currency, quantity, source);
    }

    public void logAddToCart(String productId, String variantId, Object comparePrice, Object price, String currency,
                             int quantity, String source) {
        trackAddToCart(productId, variantId, comparePrice, price, currency, quantity, source);
    }

    public void reportAddToCart(String productId, String variantId, Object comparePrice, Object price, String currency,
                                int quantity, String source) {
        trackAddToCart(productId, variantId, comparePrice, price, currency, quantity, source);
    }

    public void sendAdd(String productId, String variantId, Object comparePrice, Object price, String currency, int quantity,
                        String source) {
        trackAddToCart(productId, variantId, comparePrice, price, currency, quantity, source);
    }

    public void sendAddCategory(String productId, String variantId, Object comparePrice, Object price, String currency,
                                int quantity, String source) {
        trackAddToCart(productId, variantId, comparePrice, price, currency, quantity, source);
    }

    public void sendAddThird(String productId, String variantId, Object comparePrice, Object price, String currency,
                             int quantity, String source) {
        trackAddToCart(productId, variantId, comparePrice, price, currency, quantity, source);
    }

    public void trackRemoveFromCart(String productId, String variantId, int quantity) {
        record("remove_from_cart", productId, variantId, quantity);
    }

    public void logRemoveFromCart(String productId, String variantId, int quantity) {
        trackRemoveFromCart(productId, variantId, quantity);
    }

    public void reportRemoveFromCart(String productId, String variantId, int quantity) {
        trackRemoveFromCart(productId, variantId, quantity);
    }

    public void sendRemoval(String productId, String variantId, int quantity) {
        trackRemoveFromCart(productId, variantId, quantity);
    }

    public void sendRemovalExtra(String productId, String variantId, int quantity) {
        trackRemoveFromCart(productId, variantId, quantity);
    }

    public void sendRemovalThird(String productId, String variantId, int quantity) {
        trackRemoveFromCart(productId, variantId, quantity);
    }

    // --- catalog ---

    /** Reports that a product list (TrackingEvent name) was viewed. */
    public void trackListView(String listName) {
        trackEvent(listName);
    }

    // --- basket ---

    /** send, under the name the basket's address update and the address list's delete result call. */
    public void logEvent(AnalyticsEvent event) {
        send(event);
    }

    /** Reports that a page (profile, loyalty, ...) was viewed. */
    public void logPageView(String page, Object parameters) {
        trackEvent("page_view", page);
    }

    // --- checkout ---

    /** The purchase tracker (the store's Matomo-style tracker) and its base parameters; none is set up in this build. */
    public bg.Tracker context;
    public bg.TrackParams purchaseClient = new bg.TrackParams();

    public boolean isPurchaseTrackingEnabled() {
        return context != null;
    }

    /** Facebook's app events logger for the app (its purchase log). */
    public p1.AppEventsLoggerRef getAppEventsLogger() {
        return new p1.AppEventsLoggerRef(new p1.q_2(com.belrito.BelritoApplication.instance.getApplicationContext()));
    }
}
