package listeners;

import com.belrito.base.model.ProductSortOption;
import com.belrito.base.util.OnSortOptionSelectedListener;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

/** The sort list of a search or filtered list: the chosen option reloads the list from its first page. */
public class SortOptionListener implements OnSortOptionSelectedListener {
    public final Theme8CategoryFragment fragment;

    public SortOptionListener(Theme8CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSortOptionSelected(ProductSortOption option) {
        fragment.sortOption = option;
        if (fragment.isFiltered) {
            // The page is reset before the reload, so the sorted list starts at page 1.
            fragment.cursorPage = 1;
            fragment.loadFilteredPage(fragment.getProgressBar(), true, option, fragment.getQuickSortListener());
        } else {
            fragment.resetAdapter();
        }
        // The sort views are hidden on both paths, right after the reload starts.
        fragment.hideSortViews();
    }
}
