package searchtasks;

import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.SearchFilterLoadTask;

/** Work of the search screen on the main thread; kind 2: the categories were refreshed, read them again. */
public final class SearchRunnable implements Runnable {
    public final CommonSearchFilterActivity activity;
    public final int kind;

    public SearchRunnable(CommonSearchFilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        if (kind == 2) {
            // Cleared first, so the old categories are gone even if the reload adds none.
            activity.categories.clear();
            // run() is called directly, so the load happens on this thread.
            new SearchFilterLoadTask(activity, true).run();
        }
    }
}
