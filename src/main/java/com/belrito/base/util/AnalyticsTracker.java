package com.belrito.base.util;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.appsflyer.AppsFlyerLib;
import com.belrito.BelritoApplication;
import com.belrito.base.model.AnalyticsEvent;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemProperty;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import app.analytics.RelevantBoxSdk;
import tracking.EventTrackerProvider;
import ua.SdkConfig;

/**
 * The commerce events (cart, product, category, customer, chat) as the store's trackers receive them; each is
 * recorded by {@link Analytics}. firebaseAnalytics takes the events that the screens build as bundles. The trackers of
 * the store's integrations that are on (Adjust, AppsFlyer, Facebook, RelevantBox) are set up from their settings by
 * {@link #setUpTrackers}; an add to basket and a share reach each of them.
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
            // A null bundle is recorded as "name [null]".
            Analytics.getInstance().record(name, parameters == null ? null : parameters.toString());
        }
    }

    private static AnalyticsTracker instance;
    public final BundleEvents firebaseAnalytics = new BundleEvents();
    /** The Adjust event tokens by event name (the adjust integration's settings), while that integration is on. */
    public Map<String, String> adjustTokens;
    /** The event that callers fill in and then send (one instance, reused). */
    public final AnalyticsEvent event = new AnalyticsEvent();

    private AnalyticsTracker() {
    }

    /**
     * Synchronised so concurrent first calls share one tracker.
     */
    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    private static void record(String name, Object... values) {
        Analytics.getInstance().record(name, values);
    }

    /** The settings of the store's integration of the code, by key. */
    private static Map<String, String> settings(String code) {
        // The settings of every integration with this code are merged, and a key repeated later
        // overwrites the earlier value. No match gives an empty map, never null.
        Map<String, String> settings = new HashMap<>();
        for (Object found : RealmQueries.getIntegrations()) {
            Integration integration = (Integration) found;
            // code.equals, so an integration whose code is null simply does not match; code itself
            // must not be null.
            if (!code.equals(integration.getCode())) continue;
            for (ItemProperty property : integration.getSettings()) settings.put(property.key, property.value);
        }
        return settings;
    }

    /**
     * Sets up the trackers of the store's integrations that are on, from their settings (the config load calls it):
     * Adjust (appToken, environment, event tokens by event name), AppsFlyer (devKey), Facebook (facebookAppId,
     * clientToken) and RelevantBox (sdkKey).
     */
    public void setUpTrackers(Application application) {
        // Cleared first, so a reload with Adjust off stops sending events under stale tokens.
        adjustTokens = null;
        if (Integration.isAdjustEnabled()) {
            adjustTokens = settings("adjust");
            // Only the exact sandbox value selects sandbox; a missing or different environment
            // runs in production.
            boolean sandbox = AdjustConfig.ENVIRONMENT_SANDBOX.equals(adjustTokens.get("environment"));
            AdjustConfig config = new AdjustConfig(application, adjustTokens.get("appToken"),
                    sandbox ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION);
            // Verbose Adjust logging is turned on only in sandbox.
            if (sandbox) config.setLogLevel(LogLevel.VERBOSE);
            Adjust.onCreate(config);
        }
        if (Integration.isAppsFlyerEnabled()) {
            AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
            // With a null conversion listener, AppsFlyer reports no attribution data back here.
            appsFlyer.init(Integration.getSettingValue("appsflyer", "devKey"), null, application);
            appsFlyer.start(application);
        }
        // Facebook is set up only when it has an app id; the same check guards each event in
        // toTrackers.
        if (Integration.isFacebookEnabled() && !TextUtils.isEmpty(Integration.getFacebookAppId())) {
            // The ids are set before sdkInitialize, which reads them.
            FacebookSdk.setApplicationId(Integration.getFacebookAppId());
            FacebookSdk.setClientToken(Integration.getSettingValue("fb", "clientToken"));
            FacebookSdk.sdkInitialize(application);
        }
        String relevantBoxKey = Integration.getSettingValue("relevantbox", "sdkKey");
        // Replaced or cleared on each call, so removing the sdkKey turns RelevantBox off at the
        // next setup.
        RelevantBoxSdk.instance = TextUtils.isEmpty(relevantBoxKey) ? null
                : new RelevantBoxSdk(application, new SdkConfig(relevantBoxKey, za.EventType.PageViewEvent));
        // Configured with null when RelevantBox is off.
        EventTrackerProvider.configure(RelevantBoxSdk.instance == null ? null : RelevantBoxSdk.instance.eventTracker);
    }

    /**
     * One event to each tracker that is on: Adjust under the event's token, AppsFlyer and Facebook under their names
     * for it (Facebook with the value to sum), RelevantBox under the event's name; each with the values.
     */
    private void toTrackers(String event, String appsFlyerEvent, String facebookEvent, double value, Map<String, Object> values) {
        // Needs BelritoApplication.instance to be set; AppsFlyer and Facebook are given it.
        BelritoApplication application = BelritoApplication.instance;
        // Adjust gets the event only when a token is set for its name. The map also holds appToken
        // and environment, so event names must differ from those keys.
        if (Integration.isAdjustEnabled() && adjustTokens != null && !TextUtils.isEmpty(adjustTokens.get(event))) {
            AdjustEvent adjustEvent = new AdjustEvent(adjustTokens.get(event));
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                // Each value goes as text into both the callback and the partner parameters; a
                // null becomes "null".
                adjustEvent.addCallbackParameter(entry.getKey(), String.valueOf(entry.getValue()));
                adjustEvent.addPartnerParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            Adjust.trackEvent(adjustEvent);
        }
        if (Integration.isAppsFlyerEnabled()) {
            // AppsFlyer receives the values map itself, not strings.
            AppsFlyerLib.getInstance().logEvent(application, appsFlyerEvent, values);
        }
        if (Integration.isFacebookEnabled() && !TextUtils.isEmpty(Integration.getFacebookAppId())) {
            Bundle parameters = new Bundle();
            // Facebook gets every value as a string.
            for (Map.Entry<String, Object> entry : values.entrySet()) parameters.putString(entry.getKey(), String.valueOf(entry.getValue()));
            AppEventsLogger.newLogger(application).logEvent(facebookEvent, value, parameters);
        }
        if (androidx.room.a_2.c()) {
            EventTrackerProvider.getTracker().client.track(event, new HashMap<>(values));
        }
    }

    /** One item of a bundle event: id, name, quantity and price. */
    public Bundle createItemBundle(String id, String name, Number quantity, Number price) {
        Bundle item = new Bundle();
        item.putString("item_id", id);
        item.putString("item_name", name);
        // A null quantity or price leaves its key out. Quantity is cut to a whole number, so 2.7
        // gives 2.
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
        // The event type becomes the record's name. Fields left from an earlier send stay on the
        // shared event unless the caller overwrites them.
        record(event.eventType, event.subjectType, event.subjectId, event.ratio);
    }

    public void sendEvent(AnalyticsEvent event) {
        send(event);
    }

    public void logShare(String productId) {
        record("share", productId);
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("productId", productId);
        // A share sends 0 as Facebook's value, so it carries no amount.
        toTrackers(AnalyticsEvent.EventType.SHARE.toString(), "af_share", "fb_mobile_share", 0, values);
    }

    public void sendUserEvent(String email, String type) {
        record("customer_" + type, email);
    }

    public void logCustomerEvent(String email, String type) {
        sendUserEvent(email, type);
    }

    /** A message sent to the store: where it was written (the screen's source) and the product it is about. */
    public void trackChatMessage(String source, Item item) {
        // A null item records null as the product id.
        record("chat_message", source, item == null ? null : item.getSafeId());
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
        // comparePrice and source go only to the record, not to the trackers.
        record("add_to_cart", productId, variantId, comparePrice, price, currency, quantity, source);
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("productId", productId);
        values.put("variantId", variantId);
        values.put("price", price);
        values.put("currency", currency);
        values.put("quantity", quantity);
        // The value Facebook sums is price times quantity, e.g. 12.5 × 3 = 37.5. A price that is
        // not a Number, a String say, gives 0.
        double amount = price instanceof Number ? ((Number) price).doubleValue() * quantity : 0;
        toTrackers(AnalyticsEvent.EventType.ADD_BASKET.toString(), "af_add_to_cart", "fb_mobile_add_to_cart", amount, values);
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
        // Removals are only recorded; no tracker receives them.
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
        // The list name becomes the event name, with no values.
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
        // True only once a caller sets context.
        return context != null;
    }

    /** Facebook's app events logger for the app (its purchase log). */
    public p1.AppEventsLoggerRef getAppEventsLogger() {
        // A new logger on each call. Needs BelritoApplication.instance to be set.
        return new p1.AppEventsLoggerRef(new p1.q_2(com.belrito.BelritoApplication.instance.getApplicationContext()));
    }
}
