/*
 * Receives the outcome of a collections load and moves the follow-up work to the main thread.
 * onResult wraps the fragment, items and adapter it was built with into an AllCollectionsUpdater
 * and posts it to a main-looper Handler, because the view changes that updater makes must run
 * there.
 */
package app.fragment.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.adapter.AllCollectionsType4Adapter;
import com.belrito.base.fragment.AllCollectionType4Fragment;
import com.belrito.base.util.ResultCallback;

import java.util.List;

public final class AllCollectionsCallback implements ResultCallback {
    public final AllCollectionType4Fragment fragment;
    public final List items;
    public final AllCollectionsType4Adapter adapter;

    @Override
    public final void onResult(boolean success) {
        // The result flag is passed on as the updater's refresh flag, and a new Handler is created
        // for each call.
        new Handler(Looper.getMainLooper()).post(new AllCollectionsUpdater(this.fragment, success, this.items, this.adapter));
    }

    public AllCollectionsCallback(final AllCollectionType4Fragment fragment, final List items, final AllCollectionsType4Adapter adapter) {
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
    }
}
