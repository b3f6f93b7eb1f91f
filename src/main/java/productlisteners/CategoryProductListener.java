package productlisteners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belrito.base.model.Item;
import com.belrito.base.util.ProductListener;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.util.ArrayList;
import java.util.List;

import models.OrderModels;

/**
 * Shows a loaded page of a category list: the first page (no cursor yet) replaces the list, later ones are added;
 * the next page's cursor (also the filtered list's page token, which its next page follows) and whether more follow
 * are kept, the skeleton and progress end, the empty state shows when the list has nothing, and the quick sort bar
 * takes taps again.
 */
public class CategoryProductListener implements ProductListener {
    public final Theme8CategoryFragment fragment;

    public CategoryProductListener(Theme8CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchResults(List<Item> products, String page, Integer count, Boolean hasMore,
                                List<OrderModels.Filter> filters, int total) {
        // Results may arrive off the main thread, so views are touched only inside the posted
        // runnable.
        new Handler(Looper.getMainLooper()).post(() -> show(products, page, hasMore, filters));
    }

    void show(List<Item> products, String page, Boolean hasMore, List<OrderModels.Filter> filters) {
        // The page may have lost its view by then. A late answer is then dropped.
        if (fragment.getContentView() == null || fragment.adapter == null) return;
        Theme8ItemListAdapter adapter = (Theme8ItemListAdapter) fragment.adapter;
        if (fragment.getSkeletonScreen() != null) {
            fragment.getSkeletonScreen().hide();
            fragment.setSkeletonScreen(null);
        }
        fragment.getProgressBar().setVisibility(View.GONE);
        // The cursor is null only before the first page is kept, so only that page clears the
        // list.
        if (fragment.cursor == null) adapter.clearItems();
        if (products != null) {
            // The adapter gets a list of its own, not the caller's.
            adapter.addItems(new ArrayList<>(products));
            if (fragment.getProductList() != null) fragment.getProductList().addAll(products);
        }
        // One value serves both paged paths. A null page leaves the cursor null, so the next page
        // replaces the list again.
        fragment.cursor = fragment.pageToken = page;
        // A null hasMore counts as no more pages, which stops CategoryScrollListener from asking.
        fragment.hasMore = Boolean.TRUE.equals(hasMore);
        fragment.shopifyFilterList = (List) filters;
        // Counted after the add, so the empty state reflects every page shown so far.
        boolean empty = adapter.getItemCount() == 0;
        fragment.getNoProductLayout().setVisibility(empty ? View.VISIBLE : View.GONE);
        if (fragment.getQuickSortListener() != null) fragment.getQuickSortListener().onLoaded(true);
    }
}
