/*
 * Loads the blog's next page once the list is scrolled to its bottom. Upward scrolls are ignored,
 * and so is any scroll while a load is running or when no page remains. The listener removes
 * itself before starting the load, so one fling cannot ask for the same page twice.
 */
package app.fragment.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.fragment.CommonBlogFragment;

/** Loads the blog's next page of articles when a downward scroll reaches the end of the list. */
public class BlogScrollListener extends RecyclerView.OnScrollListener {
    public final CommonBlogFragment fragment;

    public BlogScrollListener(CommonBlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.isLoading || !fragment.hasNextPage) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 5 rows visible, the first visible at position 15 and 20 items in all, 5 + 15 = 20
        // reaches the end and starts the load.
        if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
            recyclerView.removeOnScrollListener(this);
            fragment.loadArticles();
        }
    }
}
