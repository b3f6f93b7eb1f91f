/*
 * Opens CommonOrderTrackInfoActivity for an order. It passes a tracking URL taken from the first
 * entry of the first item in the list, and logs the same value with the order to Analytics.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.CommonOrderTrackInfoActivity;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.Analytics;

import java.util.List;

public final class OrderTrackClickListener implements View.OnClickListener {
    public final OrderShopifyAdapter adapter;
    public final List items;
    public final v9.o_2.y7_2 order;

    public OrderTrackClickListener(OrderShopifyAdapter adapter, List items, v9.o_2.y7_2 order) {
        this.adapter = adapter;
        this.items = items;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        OrderShopifyAdapter orderShopifyAdapter = this.adapter;
        List list = this.items;
        v9.o_2.y7_2 orderNode = this.order;
        // A null or empty list makes the click do nothing. In a non-empty list, the first
        // element's inner list must also be non-empty, or get(0) throws.
        if (list != null && list.size() > 0) {
            Analytics.getInstance().logTrackOrder(orderNode, ((v9.o_2.k5_2) ((v9.o_2.g5_2) list.get(0)).s().get(0)).s());
            Intent intent = new Intent(orderShopifyAdapter.context, CommonOrderTrackInfoActivity.class);
            // The URL is read through the same expression as the analytics value, so both carry
            // the same text.
            intent.putExtra("trackingUrl", ((v9.o_2.k5_2) ((v9.o_2.g5_2) list.get(0)).s().get(0)).s());
            orderShopifyAdapter.context.startActivity(intent);
        }
    }
}
