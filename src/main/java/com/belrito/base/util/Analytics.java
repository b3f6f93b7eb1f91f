package com.belrito.base.util;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's analytics: each screen, menu, link, favourite, order and search event is recorded under its name with
 * its values. The analytics services of the store's integrations are outside code that this build does not have,
 * so the record is kept here (and written to the log), where a run or a test reads it.
 */
public final class Analytics {
    /** Screens named in screen events. */
    public enum Screen {
        HOME, PRODUCT_DETAIL, PRODUCT_LIST, BASKET, CHECKOUT, SEARCH, ACCOUNT
    }

    /** The screen being reported (screenTracker), sent with sendScreen. */
    public static final class ScreenTracker {
        public String screenName;

        public void setScreenName(String screenName) {
            this.screenName = screenName;
        }
    }

    private static Analytics instance;
    /**
     * Synchronised so events from several threads append without loss; the list only grows while
     * the app runs.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    public final ScreenTracker screenTracker = new ScreenTracker();

    private Analytics() {
    }

    /**
     * Synchronised so concurrent first calls still make one instance.
     */
    public static synchronized Analytics getInstance() {
        if (instance == null) instance = new Analytics();
        return instance;
    }

    /** Records one event: its name and values. */
    public void record(String name, Object... values) {
        // For example, record("search_results", "shoes", 3) gives "search_results [shoes, 3]", and
        // no values give just "search_results". logScreen(null) records "screen [null]".
        String event = name + (values == null || values.length == 0 ? "" : " " + Arrays.deepToString(values));
        events.add(event);
        Log.i("Analytics", event);
    }

    /** The events recorded so far, oldest first. */
    public List<String> getEvents() {
        // The copy is taken under the list's lock; later events do not change the returned list.
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public void logScreen(String screen) {
        record("screen", screen);
    }

    public void sendScreen(ScreenTracker tracker) {
        // Reads the tracker's name at call time; a later setScreenName does not change this event.
        record("screen_view", tracker.screenName);
    }

    public void trackPage(Object page) {
        record("page_view", page);
    }

    public void trackMenu(Object menu) {
        record("menu_open", menu);
    }

    public void logMenu(Object menu) {
        trackMenu(menu);
    }

    public void logLinkClick(Object type, Object title, Object url) {
        record("link_click", type, title, url);
    }

    public void logContactAction(Object type, Object title, Object value) {
        record("contact", type, title, value);
    }

    public void trackFavorite(Object product) {
        record("favorite", product);
    }

    public void logFavourite(Object product) {
        trackFavorite(product);
    }

    public void logProductView(Object product, String from) {
        record("product_view", product, from);
    }

    public void logItemClick(Object type, Object value, Object title) {
        record("item_click", type, value, title);
    }

    public void logMapOpened(Object id, Object name, Object address) {
        record("map_open", id, name, address);
    }

    public void logReorder(Object order) {
        record("reorder", order);
    }

    public void logTrackOrder(Object order, String trackingUrl) {
        record("track_order", order, trackingUrl);
    }

    public void logResultCount(String query, int count) {
        record("search_results", query, count);
    }

    public void trackSearch(String query, int count) {
        logResultCount(query, count);
    }

    public void setAddress(Object address) {
        record("address", address);
    }

    // --- product detail: the store's trackers as the product screen reaches them ---

    /** The Facebook app-events logger (its implementation as impl): its events go to the record and to Facebook's SDK. */
    public static final class FacebookLogger {
        public final AppEvents impl = new AppEvents();
    }

    public static final class AppEvents {
        public void logEvent(String name, double value, Bundle parameters) {
            // Recorded before Facebook's SDK is called, so the record keeps the event even if the
            // SDK call throws. Needs BelritoApplication.instance to be set.
            getInstance().record(name, value, String.valueOf(parameters));
            com.facebook.appevents.AppEventsLogger.newLogger(com.belrito.BelritoApplication.instance).logEvent(name, value, parameters);
        }
    }

    private final FacebookLogger facebookLogger = new FacebookLogger();

    public FacebookLogger getFacebookLogger() {
        return facebookLogger;
    }

    /** The Adjust event tokens by event name (null while none are loaded). */
    public Map<String, String> getAdjustTokens() {
        // Read live from the tracker: null until setUpTrackers finds Adjust on.
        return AnalyticsTracker.getInstance().adjustTokens;
    }

    public AnalyticsTracker.BundleEvents getFirebaseAnalytics() {
        return AnalyticsTracker.getInstance().firebaseAnalytics;
    }

    public Bundle buildItemBundle(String id, String name, Number quantity, Number price) {
        return AnalyticsTracker.getInstance().createItemBundle(id, name, quantity, price);
    }
}
