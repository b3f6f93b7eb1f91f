package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;
import com.shopify.buy3.Storefront;

import app.fragment.callbacks.OrderAdapterUpdateRunnable;
import app.rebuy.fetch.DispatchHandler;

/**
 * The signed-in customer's orders (customer.orders of the Storefront, newest first) in a list of
 * OrderShopifyAdapter; the answer goes to DispatchHandler: the list, the empty text, or the error (with a retry
 * when the shop could not be reached).
 */
public class CommonOrderFragment extends BaseFragment {
    public RecyclerView recyclerView;
    /** Holds the empty text, shown when there are no orders. */
    public View contentView;
    public View loadingView;
    public View emptyView;
    /** The loading spinner under the name its other callers use (a failed load, a reorder). */
    public View progressLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_order, container, false);
        recyclerView = view.findViewById(R.id.orderRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentView = view.findViewById(R.id.contentView);
        loadingView = view.findViewById(R.id.loadingView);
        emptyView = view.findViewById(R.id.emptyView);
        // Both names hold one view, so showing or hiding either one shows or hides both.
        progressLayout = loadingView;
        loadOrders();
        return view;
    }

    /** Reads the orders again (also after a retry, DialogActionRunnable(1)). */
    public void loadOrders() {
        // The spinner is shown before every fetch, so a retry shows it again. Nothing in this
        // method hides it.
        loadingView.setVisibility(View.VISIBLE);
        CategoryService.fetchOrders(CategoryService.getCustomerAccessToken(), new DispatchHandler(this, 0));
    }

    /** Puts a list of orders on the fragment: the translated ones (results[0]) when loaded, else the source's. */
    public static class OrderCallback implements ResultCallback {
        public final CommonOrderFragment fragment;
        public final Storefront.a8_2 source;

        public OrderCallback(CommonOrderFragment fragment, Storefront.a8_2 source) {
            this.fragment = fragment;
            this.source = source;
        }

        @Override
        public void onResult(boolean loaded, Object... results) {
            // An answer can arrive after the fragment has left its activity; it is then dropped,
            // since there is no thread to post to.
            if (fragment.getActivity() != null) {
                // The adapter is updated through runOnUiThread because views may only be touched
                // on the UI thread.
                fragment.getActivity().runOnUiThread(new OrderAdapterUpdateRunnable(this, loaded, results, source));
            }
        }
    }

    /** Shows an order source's orders once their texts are ready (translated or not). */
    public static class OrderListLoader {
        public final CommonOrderFragment fragment;
        public final Storefront.OrderSource source;

        public OrderListLoader(CommonOrderFragment fragment, Storefront.OrderSource source) {
            this.fragment = fragment;
            this.source = source;
        }

        public void load(boolean translated, Object... orders) {
            // The translated flag becomes OrderCallback's loaded flag, and the orders become its
            // results.
            new OrderCallback(fragment, source).onResult(translated, orders);
        }
    }
}
