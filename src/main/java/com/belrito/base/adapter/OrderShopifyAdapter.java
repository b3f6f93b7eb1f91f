/*
 * Lists the customer's orders from Storefront order edges and routes each row's three actions to
 * separate listeners, each built with this adapter and the order. The detail action comes back to
 * onOrderClicked, which puts the order in the application's session cache and opens the detail
 * screen with the order id. progressLayout is held here for the reorder listener to use.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.ActionClickListener;
import com.belrito.base.activity.CommonOrderDetailActivity;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import java.util.List;

import app.listeners.OrderReloadClickListener;
import app.listeners.OrderTrackClickListener;

/**
 * The customer's orders (Storefront order edges): name, date, status and total; a tap opens the order's detail
 * (ActionClickListener(2), onOrderClicked), Track the first fulfillment's tracking page (OrderTrackClickListener),
 * Reorder puts the order's lines in the basket (OrderReloadClickListener).
 */
public class OrderShopifyAdapter extends RecyclerView.Adapter<OrderShopifyAdapter.OrderHolder> {
    public final List<Storefront.OrderEdge> orders;
    public final Context context;
    /** Shown while a reorder of one of the orders runs. */
    public final View progressLayout;

    /**
     * The raw list is taken as order edges without a check, so a wrong element type fails only
     * when a row is bound.
     */
    @SuppressWarnings("unchecked")
    public OrderShopifyAdapter(List orders, Context context, View progressLayout) {
        this.orders = orders;
        this.context = context;
        this.progressLayout = progressLayout;
    }

    /** Opens the order's detail; the order is handed over in the session cache under its id. */
    public void onOrderClicked(Storefront.Order order) {
        // The order is stored under its id value, and the same value goes in the intent's orderId
        // extra, so the two keys match.
        BelritoApplication.instance.sessionCache.put(order.getId().value, order);
        context.startActivity(new Intent(context, CommonOrderDetailActivity.class).putExtra("orderId", order.getId().value));
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        Storefront.Order order = orders.get(position).getNode();
        holder.name.setText(order.getName());
        String date = order.getProcessedAt();
        // Only the first ten characters are shown when the value is at least that long. A shorter
        // or null value is set unchanged.
        holder.date.setText(date != null && date.length() >= 10 ? date.substring(0, 10) : date);
        // The fulfillment status wins when present; otherwise the financial status is shown.
        holder.status.setText(order.getFulfillmentStatus() != null ? order.getFulfillmentStatus() : order.getFinancialStatus());
        Storefront.MoneyV2 total = order.getTotalPrice();
        holder.total.setText(total == null ? "" : CommonFunctions.formatPrice(total.getAmount(), total.getCurrencyCode() == null ? null : total.getCurrencyCode().name()));
        List<Storefront.Fulfillment> fulfillments = order.getSuccessfulFulfillments();
        // Tracking shows only when there is a first fulfillment and its s() list is non-empty.
        // Later fulfillments are not looked at.
        boolean trackable = fulfillments != null && !fulfillments.isEmpty() && fulfillments.get(0).s() != null && !fulfillments.get(0).s().isEmpty();
        holder.track.setVisibility(trackable ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is hidden, and it gets the whole fulfillment
        // list, which may be null.
        holder.track.setOnClickListener(new OrderTrackClickListener(this, fulfillments, order));
        holder.reorder.setOnClickListener(new OrderReloadClickListener(this, order));
        // New listeners are made on every bind, so a recycled row acts on the order it now shows.
        holder.itemView.setOnClickListener(new ActionClickListener(this, order, 2));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return orders == null ? 0 : orders.size();
    }

    public static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView date;
        final TextView status;
        final TextView total;
        final View track;
        final View reorder;

        OrderHolder(View view) {
            super(view);
            name = view.findViewById(R.id.orderNameTv);
            date = view.findViewById(R.id.orderDateTv);
            status = view.findViewById(R.id.orderStatusTv);
            total = view.findViewById(R.id.orderTotalTv);
            track = view.findViewById(R.id.trackButton);
            reorder = view.findViewById(R.id.reorderButton);
        }
    }
}
