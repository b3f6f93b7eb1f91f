package com.belrito.base.util;

import android.view.View;

/** Reports that a product's media view is shown again (after the full-screen player), with its visibility. */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    public static void publishEvent(Object product, View view, boolean hidden, float visibleFraction) {
        // A null view records a null class name; only the view's simple class name is sent.
        Analytics.getInstance().record("media_view", product, view == null ? null : view.getClass().getSimpleName(), hidden, visibleFraction);
    }
}
