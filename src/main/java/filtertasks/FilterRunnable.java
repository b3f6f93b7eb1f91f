package filtertasks;

import com.belrito.base.activity.TabResultRunnable;
import com.belrito.base.fragment.filters.FilterCategoriesFragment;

/** A filter reload's result on the UI thread: shown as FilterLoadCallback shows it (TabResultRunnable, phase 1). */
public final class FilterRunnable implements Runnable {
    public final FilterCategoriesFragment fragment;
    public final boolean success;

    public FilterRunnable(FilterCategoriesFragment fragment, boolean success) {
        this.fragment = fragment;
        this.success = success;
    }

    @Override
    public void run() {
        // A fresh FilterLoadCallback wraps the fragment on every run. The 1 selects
        // TabResultRunnable's phase for this result.
        new TabResultRunnable(new FilterCategoriesFragment.FilterLoadCallback(fragment), success, 1).run();
    }
}
