/*
 * Paging trigger for the type-2 collections list. Each downward scroll with no load pending
 * refreshes the fragment's child, item and first-position counts, and at the end of the list it
 * starts loading the next page.
 */
package app.fragment.callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.adapter.AllCollectionsType2Adapter;
import com.belrito.base.fragment.AllCollectionType2Fragment;

import org.jetbrains.annotations.NotNull;

public class CollectionType2ScrollListener extends RecyclerView.OnScrollListener {
    public final AllCollectionType2Fragment fragment;

    public CollectionType2ScrollListener(AllCollectionType2Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
        //check for scroll down
        if (dy > 0) {
            // CollectionType2LoadRunnable sets this row back to GONE, so while it is visible a
            // page is still loading.
            if(fragment.loadingLayout.getVisibility() == View.GONE) {
                fragment.visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                fragment.totalItemCount = recyclerView.getLayoutManager().getItemCount();
                fragment.firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                AllCollectionsType2Adapter adapter = (AllCollectionsType2Adapter) recyclerView.getAdapter();

                // With 4 children shown from position 26 and 30 items, 4 + 26 = 30 meets the total
                // and loadMore runs unless isLastPage is set.
                if ((fragment.visibleItemCount + fragment.firstVisibleItemPosition) >= fragment.totalItemCount && !adapter.isLastPage) {
                    fragment.loadingLayout.setVisibility(View.VISIBLE);
                    fragment.loadMore(adapter);
                }
            }
        }
    }
}
