package listeners;

import android.view.View;

import com.belrito.base.model.ProductSortOption;
import com.belrito.base.util.QuickSortListener;
import com.belrito.base.view.ShopneyQuickSortView;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

/**
 * The category list's quick sort bar: a chosen option sorts the list as the sort list does (reloading the filtered
 * page, or the list from its first page); the bar's buttons take no taps until that page is shown.
 */
public class QuickSortListenerImpl implements QuickSortListener, ShopneyQuickSortView.QuickSortListener {
    public final Theme8CategoryFragment fragment;

    public QuickSortListenerImpl(Theme8CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /** Lets the bar's buttons take taps, or not. */
    public void update(boolean enabled) {
        ShopneyQuickSortView view = fragment.getQuickSortView();
        // Without a bar there is nothing to enable or disable.
        if (view == null) return;
        for (View option : view.optionViews) option.setEnabled(enabled);
    }

    @Override
    public void onLoaded(boolean loaded) {
        // The loaded flag is ignored, so every call enables the buttons.
        update(true);
    }

    @Override
    public void onQuickSortSelected(ProductSortOption option) {
        // The buttons are disabled before the reload so a second tap cannot start another sort
        // while one loads.
        update(false);
        fragment.sortOption = option;
        // The sort list shows the same choice as the bar.
        if (fragment.sortAdapter != null) {
            fragment.sortAdapter.selectedOption = option;
            fragment.sortAdapter.notifyDataSetChanged();
        }
        if (fragment.isFiltered) {
            // A new sort starts again from page 1.
            fragment.cursorPage = 1;
            fragment.loadFilteredPage(fragment.getProgressBar(), true, option, this);
        } else {
            fragment.resetAdapter();
            // On this path the buttons come back right away instead of waiting for onLoaded.
            update(true);
        }
    }
}
