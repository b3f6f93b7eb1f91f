/*
 * Installs a new OrderShopifyAdapter on the order fragment's RecyclerView. The adapter is built
 * from the fetched result list when loaded is true and from source.s() otherwise, and it shares
 * the fragment's activity and progress layout.
 */
package app.fragment.callbacks;

import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.fragment.CommonOrderFragment.OrderCallback;

import java.util.List;

public final class OrderAdapterUpdateRunnable implements Runnable {
    public final OrderCallback owner;

    public final boolean loaded;
    public final v9.o_2.a8_2 source;
    public final Object[] results;

    public OrderAdapterUpdateRunnable(OrderCallback owner, boolean loaded, Object[] results, v9.o_2.a8_2 source) {
        this.owner = owner;
        this.loaded = loaded;
        this.results = results;
        this.source = source;
    }

    @Override
    public final void run() {
        OrderCallback owner = this.owner;
        boolean loaded = this.loaded;
        Object[] results = this.results;
        v9.o_2.a8_2 source = this.source;
        if (loaded) {
            // When loaded is true, results[0] must hold the List the adapter is built from.
            owner.fragment.recyclerView.setAdapter(new OrderShopifyAdapter((List) results[0], owner.fragment.getActivity(), owner.fragment.progressLayout));
        } else {
            // On failure the adapter is filled from source instead.
            owner.fragment.recyclerView.setAdapter(new OrderShopifyAdapter(source.s(), owner.fragment.getActivity(), owner.fragment.progressLayout));
        }
    }
}
