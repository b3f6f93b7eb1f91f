/*
 * Applies a search response to a BaseListFragment on the UI thread after BaseListResponseCallback
 * has received it. It hides the loading view and keeps the JSON response on the fragment. It can
 * then clear the adapter and scroll to the top, after which it appends the parsed products and
 * updates hasMore. Integration.isSearchProviderEnabled decides where hasMore comes from: the
 * response's own more-items flag, or pagination parsed against the fragment's offset.
 */
package app.fragment.callbacks;

import android.view.View;

import com.belrito.base.adapter.BaseListAdapter;
import com.belrito.base.fragment.BaseListFragment;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;
import app.search.Pagination;
import app.search.SearchResponseParser;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BaseListApplyRunnable implements Runnable {
    public final BaseListResponseCallback owner;
    public final View view;
    public final boolean success;
    public final Object[] args;
    public final boolean reset;

    @Override
    public final void run() {
        // Everything runs inside a try whose catch ignores any exception, so a cast or parse
        // failure leaves the list as far as it got.
        try {
            // The loading view is hidden even when the request failed, but the list changes only
            // on success.
            this.view.setVisibility(View.GONE);
            if (this.success) {
                final BaseListFragment fragment = this.owner.fragment;
                // args[0] must be the response JSONObject. It is stored first because every parse
                // below reads fragment.searchResponse.
                fragment.searchResponse = (JSONObject) this.args[0];
                // For a reset the old items are cleared and the list scrolls back to the top
                // before the new items go in, so new results replace the old ones instead of
                // extending them.
                if (this.reset) {
                    ((Theme8ItemListAdapter) fragment.adapter).clearItems();
                    this.owner.fragment.recyclerView.scrollToPosition(0);
                }
                final BaseListFragment current = this.owner.fragment;
                final BaseListAdapter adapter = current.adapter;
                final ArrayList<Item> list = SearchResponseParser.parseProductList(current.searchResponse);
                ((Theme8ItemListAdapter) adapter).addItems(list);
                if (Integration.isSearchProviderEnabled()) {
                    final BaseListFragment target = this.owner.fragment;
                    // hasMore is true only when the product list parses to non-null and the
                    // response reports more items.
                    target.hasMore = SearchResponseParser.parseProductList(target.searchResponse) != null && SearchResponseParser.hasMoreItems(this.owner.fragment.searchResponse);
                } else {
                    final BaseListFragment target = this.owner.fragment;
                    // Here paging is derived from the response together with the current offset,
                    // and hasNext decides whether more pages are fetched.
                    final Pagination pagination = SearchResponseParser.parsePaginationByProvider(target.searchResponse, target.offset);
                    this.owner.fragment.hasMore = pagination.hasNext;
                }
            }
        } catch (Exception e) {}
    }

    public BaseListApplyRunnable(final BaseListResponseCallback owner, final View view, final boolean success, final Object[] args, final boolean reset) {
        this.owner = owner;
        this.view = view;
        this.success = success;
        this.args = args;
        this.reset = reset;
    }
}
