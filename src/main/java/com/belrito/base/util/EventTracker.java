package com.belrito.base.util;

/** Named events with their parameters (address screens and the like), recorded by {@link Analytics}. */
public final class EventTracker {
    private static EventTracker instance;

    private EventTracker() {
    }

    /**
     * Synchronized so that two threads calling it first cannot create two instances.
     */
    public static synchronized EventTracker getInstance() {
        if (instance == null) instance = new EventTracker();
        return instance;
    }

    public void trackEvent(String name, Object parameters) {
        Analytics.getInstance().record(name, parameters);
    }

    /**
     * Same as trackEvent; both record through Analytics.
     */
    public void logEvent(String name, Object parameters) {
        trackEvent(name, parameters);
    }
}
