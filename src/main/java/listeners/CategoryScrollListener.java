package listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.theme8.fragment.Theme8CategoryFragment;

/**
 * Loads the next page of a category list when a downward scroll nears its end: while more pages follow and no page
 * is loading (the progress bar is hidden), by the list's path (filtered, search, category or all products).
 */
public class CategoryScrollListener extends RecyclerView.OnScrollListener {
    /** How close to the end (in items) the next page is asked for. */
    static final int THRESHOLD = 4;
    public final Theme8CategoryFragment fragment;

    public CategoryScrollListener(Theme8CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Nothing is asked for when the scroll moves up or sideways (dy <= 0), when no page
        // follows, or when a page is already loading. This keeps a scroll burst from starting a
        // second load.
        if (dy <= 0 || !fragment.hasMore || fragment.getProgressBar() == null
                || fragment.getProgressBar().getVisibility() == View.VISIBLE) return;
        // The list must use a LinearLayoutManager or a subclass of it. Any other kind throws
        // ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 20 items and THRESHOLD 4, the next page is asked for once item 16 is the last one
        // visible.
        if (manager == null || manager.findLastVisibleItemPosition() < manager.getItemCount() - THRESHOLD) return;
        String source = fragment.getSourceType();
        if (fragment.isFiltered) {
            fragment.loadFilteredPage(fragment.getProgressBar(), false, fragment.sortOption, fragment.getQuickSortListener());
        } else if ("SEARCH".equals(source)) {
            // Search pages by number, so the page advances before the request.
            fragment.cursorPage++;
            fragment.searchProducts();
        } else if ("FAVORITES".equals(source) || "RECENTLY_VIEWED".equals(source)) {
            // Favourites and recently viewed are never paged by scrolling.
            return;
        } else if (!TextUtils.isEmpty(fragment.categoryId)) {
            fragment.fetchFilteredProducts();
        } else {
            fragment.fetchProducts();
        }
    }
}
