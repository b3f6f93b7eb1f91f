package com.belrito.base.util;

/** The tree's other name for {@link Analytics}. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static Analytics getInstance() {
        // The same singleton, so events recorded under either name share one list.
        return Analytics.getInstance();
    }
}
