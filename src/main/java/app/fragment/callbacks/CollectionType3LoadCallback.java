/*
 * Receives the completion flag of a type-3 collections load and forwards it to the main looper as
 * a CollectionUpdateRunnable, together with the fragment, fetched items and adapter it was built
 * with.
 */
package app.fragment.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.adapter.AllCollectionsType3Adapter;
import com.belrito.base.fragment.AllCollectionType3Fragment;
import com.belrito.base.util.ResultCallback;

import java.util.List;

import app.listeners.CollectionUpdateRunnable;

public final class CollectionType3LoadCallback implements ResultCallback {

    public final AllCollectionType3Fragment fragment;
    public final List items;
    public final AllCollectionsType3Adapter adapter;

    public CollectionType3LoadCallback(AllCollectionType3Fragment fragment, List items, AllCollectionsType3Adapter adapter) {
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void onComplete(boolean paramBoolean) {
        AllCollectionType3Fragment fragment = this.fragment;
        List items = this.items;
        AllCollectionsType3Adapter adapter = this.adapter;

        // Posting to the main looper runs the update on the UI thread whatever thread calls
        // onComplete; the final 1 is passed on as given.
        new Handler(Looper.getMainLooper()).post(
                new CollectionUpdateRunnable(fragment, paramBoolean, items, adapter, 1)
        );
    }
}
