/*
 * Loads the next page of collections when a downward scroll reaches the end of the list. It
 * records the visible, total and first-visible counts on the fragment. A load starts only when
 * none is showing and the adapter is not on its last page.
 */
package app.fragment.callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.adapter.AllCollectionsType4Adapter;
import com.belrito.base.fragment.AllCollectionType4Fragment;

import org.jetbrains.annotations.NotNull;

public class PaginationScrollListener extends RecyclerView.OnScrollListener
{
    public final AllCollectionType4Fragment fragment;

    public PaginationScrollListener(AllCollectionType4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy)
    {
        // dy > 0 limits this to downward scrolls, and a visible loadingLayout means a page is
        // already loading, which prevents duplicate requests.
        if(dy > 0 && fragment.loadingLayout.getVisibility() == View.GONE) {
            fragment.visibleItemCount = recyclerView.getLayoutManager().getChildCount();
            fragment.totalItemCount = recyclerView.getLayoutManager().getItemCount();
            fragment.firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            AllCollectionsType4Adapter adapter = (AllCollectionsType4Adapter) recyclerView.getAdapter();
            // Example: 5 items visible from position 15 of 20 gives 20 >= 20, so the next page
            // loads; from position 10 it gives 15 < 20 and nothing happens. This needs a
            // LinearLayoutManager and an AllCollectionsType4Adapter.
            if (!(fragment.visibleItemCount + fragment.firstVisibleItemPosition >= fragment.totalItemCount) || adapter.isLastPage) return;
            // The layout is shown before the load, so further scrolls are ignored until it is
            // hidden again, as AllCollectionsUpdater does.
            fragment.loadingLayout.setVisibility(View.VISIBLE);

            fragment.loadNextPage(adapter);
        }
    }
}
