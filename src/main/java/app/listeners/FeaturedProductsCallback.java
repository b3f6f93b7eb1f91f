/*
 * Callback object with two uses, each casting the three untyped fields differently. As a
 * ResultCallback, onComplete reads them as a collection fragment, a list and its adapter, and
 * posts the load result to the main thread. As a product list listener, showFeaturedProducts reads
 * them as a basket adapter, a text view and a featured holder, and runs the update on the UI
 * thread of the adapter's activity. An instance must be built with the types for the one use it
 * serves.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.AllCollectionsType1Adapter;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.util.ResultCallback;
import com.belrito.base.view.BelritoTextView;

import app.fragment.callbacks.CollectionType1LoadCallback;

import java.util.List;

public final class FeaturedProductsCallback implements ResultCallback, listeners.ProductListListener {
    public final java.lang.Object first;

    public final java.lang.Object second;

    public final java.lang.Object third;

    public FeaturedProductsCallback(final java.lang.Object first, final java.lang.Object second, final java.lang.Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onComplete(final boolean success) {
        final AllCollectionType1Fragment fragment = (AllCollectionType1Fragment) first;
        // A handler on the main looper makes the fragment update run on the UI thread, whatever
        // thread completed the load.
        new Handler(Looper.getMainLooper()).post(new CollectionType1LoadCallback(fragment, success, (List) second, (AllCollectionsType1Adapter) third));
    }

    public final void showFeaturedProducts(final List results, final String text) {
        ((BelritoBaseActivity) ((CommonBasketAdapter) first).context).runOnUiThread(new FeaturedProductUpdater((CommonBasketAdapter) first, results, text, (BelritoTextView) second, (CommonBasketAdapter.FeaturedProductHolder) third));
    }
}
