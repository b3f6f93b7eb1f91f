/*
 * Applies one loaded page of products to a BaseListFragment on the main thread. It first tells the
 * load listener that loading finished. If items arrived, it then sets hasMore, hides the loading
 * view, clears the list when asked, appends the items and stores the page token. When that token
 * is all digits, it also becomes the next offset.
 */
package app.fragment.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.belrito.base.fragment.BaseListFragment;
import com.belrito.base.util.LoadStateListener;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;

import loaders.ProgressStateListener;

import java.util.List;

public final class BaseListUpdateRunnable implements Runnable {
    public final BaseListFragment fragment;
    public final LoadStateListener callback;
    public final List items;
    /**
     * The has-more flag from the loader, copied to fragment.hasMore.
     */
    public final Boolean page;
    public final View view;
    public final boolean clear;
    public final String pageToken;

    @Override
    public final void run() {
        final BaseListFragment fragment = this.fragment;
        // The listener must be null or a ProgressStateListener. This cast sits outside the try
        // below.
        if (this.callback != null) {
            ((ProgressStateListener) this.callback).onLoaded(true);
        }
        // A null list leaves the fragment untouched apart from the listener call above.
        if (this.items != null) {
            try {
                fragment.hasMore = this.page;
                this.view.setVisibility(View.GONE);
                if (this.clear) {
                    ((Theme8ItemListAdapter) fragment.adapter).clearItems();
                    fragment.recyclerView.scrollToPosition(0);
                }
                ((Theme8ItemListAdapter) fragment.adapter).addItems(this.items);
                fragment.pageToken = this.pageToken;
                // Example: the token "40" sets offset to 40. A token such as "abc", or an empty
                // one, leaves offset as it was, although pageToken still takes the new value.
                if (!TextUtils.isEmpty(this.pageToken) && TextUtils.isDigitsOnly(this.pageToken)) {
                    fragment.offset = Integer.parseInt(fragment.pageToken);
                }
                fragment.adapter.notifyDataSetChanged();
            } catch (Exception e) {}
        }
    }

    public BaseListUpdateRunnable(final BaseListFragment fragment, final LoadStateListener callback, final List items, final Boolean page, final View view, final boolean clear, final String pageToken) {
        this.fragment = fragment;
        this.callback = callback;
        this.items = items;
        this.page = page;
        this.view = view;
        this.clear = clear;
        this.pageToken = pageToken;
    }
}
