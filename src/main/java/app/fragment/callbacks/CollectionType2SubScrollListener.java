/*
 * Watches downward scrolling on the type-2 sub-collection list and asks the fragment for another
 * page when the last item comes on screen, storing the layout counts it read on the fragment.
 */
package app.fragment.callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.adapter.AllCollectionsType2SubAdapter;
import com.belrito.base.fragment.AllCollectionType2SubFragment;

import org.jetbrains.annotations.NotNull;

public class CollectionType2SubScrollListener extends RecyclerView.OnScrollListener {
    public final AllCollectionType2SubFragment fragment;

    public CollectionType2SubScrollListener(AllCollectionType2SubFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
        //check for scroll down
        if (dy > 0) {
            // CollectionType2SubLoadRunnable hides this row after a load, so a visible row means a
            // request is still out and scrolling adds none.
            if(fragment.loadingLayout.getVisibility() == View.GONE) {
                fragment.visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                fragment.totalItemCount = recyclerView.getLayoutManager().getItemCount();
                fragment.firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                AllCollectionsType2SubAdapter adapter = (AllCollectionsType2SubAdapter) recyclerView.getAdapter();

                // Example: 6 children from position 10 with 16 items gives 16 >= 16, so the row is
                // shown and loadMore is called, unless isLastPage is true.
                if ((fragment.visibleItemCount + fragment.firstVisibleItemPosition) >= fragment.totalItemCount && !adapter.isLastPage) {
                    fragment.loadingLayout.setVisibility(View.VISIBLE);
                    fragment.loadMore(adapter);
                }
            }
        }
    }
}
