/*
 * Turns a product-list load result into a BaseListFragment update. onProductsLoaded posts a
 * BaseListUpdateRunnable to the main looper with the loaded items, the has-more flag and the page
 * token, plus the fragment, listener, view and refresh flag given at construction.
 */
package app.fragment.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belrito.base.fragment.BaseListFragment;
import com.belrito.base.util.LoadStateListener;
import com.belrito.base.util.ProductListCallback;

import java.util.List;

public final class BaseListResultCallback implements ProductListCallback {
    public final BaseListFragment fragment;
    public final LoadStateListener callback;
    public final View view;
    public final boolean refresh;

    @Override
    public final void onProductsLoaded(final List list, final String s, final Integer n, final Boolean b, final List list2, final int n2) {
        // Only list, s and b are used: b becomes the fragment's hasMore and s its page token,
        // while n, list2 and n2 are ignored.
        new Handler(Looper.getMainLooper()).post(new BaseListUpdateRunnable(this.fragment, this.callback, list, b, this.view, this.refresh, s));
    }

    public BaseListResultCallback(final BaseListFragment fragment, final LoadStateListener callback, final View view, final boolean refresh) {
        this.fragment = fragment;
        this.callback = callback;
        this.view = view;
        this.refresh = refresh;
    }
}
