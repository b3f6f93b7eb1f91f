/*
 * Runnable that applies a featured products result to a basket row. It marks the adapter as
 * fetched, shows the given title text and binds a copy of the products to the holder's item view.
 */
package app.listeners;

import android.text.TextUtils;

import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedProductUpdater implements Runnable {
    public final List products;

    public final String text;

    public final BelritoTextView view;

    public final CommonBasketAdapter.FeaturedProductHolder holder;

    public final CommonBasketAdapter adapter;

    public FeaturedProductUpdater(final CommonBasketAdapter adapter, final List products, final String text, final BelritoTextView view, final CommonBasketAdapter.FeaturedProductHolder holder) {
        this.adapter = adapter;
        this.products = products;
        this.text = text;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The flag is set whatever the result, including a null product list.
        adapter.featuredFetched = true;
        ArrayList list = new ArrayList<>();
        // A null product list becomes an empty list, and the caller's list is copied rather than
        // bound directly.
        if (products != null) {
            list.addAll(products);
        }
        // A null or empty text clears the view, so an earlier title does not remain.
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setText("");
        }
        adapter.bindWidgetItems(list, holder.itemView);
    }
}
