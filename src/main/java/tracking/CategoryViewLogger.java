package tracking;

import com.belrito.base.util.AnalyticsTracker;

/** Reports that a category's product list was viewed (its id and name). */
public final class CategoryViewLogger {
    private CategoryViewLogger() {
    }

    public static void log(String categoryId, String name) {
        // The event name is fixed here; changing it reports these views under another event.
        AnalyticsTracker.getInstance().trackEvent("view_item_list", categoryId, name);
    }
}
