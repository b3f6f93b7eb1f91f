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
import com.belrito.base.util.AlertDialogBuilder;
import com.shopify.buy3.Storefront;

import java.util.Locale;

import app.fragment.callbacks.OrderAdapterUpdateRunnable;

/**
 * The signed-in customer's orders (customer.orders of the Storefront, newest first) in a list of
 * OrderShopifyAdapter; an empty list shows the empty text, a failure the error.
 */
public class CommonOrderFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public View contentView;
    public View loadingView;
    public View emptyView;
    /** Shown while a reorder runs. */
    public View progressLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_order, container, false);
        recyclerView = view.findViewById(R.id.orderRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentView = view.findViewById(R.id.contentView);
        loadingView = view.findViewById(R.id.loadingView);
        emptyView = view.findViewById(R.id.emptyView);
        progressLayout = view.findViewById(R.id.progressLayout);
        loadOrders();
        return view;
    }

    /** Reads the orders again (also after a retry, DialogActionRunnable(1)). */
    public void loadOrders() {
        loadingView.setVisibility(View.VISIBLE);
        CategoryService.fetchOrders(CategoryService.getCustomerAccessToken(), new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> showOrders(success, results));
            }
        });
    }

    void showOrders(boolean success, Object[] results) {
        loadingView.setVisibility(View.GONE);
        if (!success) {
            new AlertDialogBuilder(getContext()).showDialog(R.drawable.warning_icon, getString(R.string.alert_title_warning).toUpperCase(Locale.getDefault()),
                    String.valueOf(results[0]), getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()), null, false);
            return;
        }
        Storefront.OrderSource orders = (Storefront.OrderSource) results[0];
        if (orders.getOrderEdges() == null || orders.getOrderEdges().isEmpty()) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        new OrderListLoader(this, orders).load(false);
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
            if (fragment.getActivity() != null) {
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
            new OrderCallback(fragment, source).onResult(translated, orders);
        }
    }
}
