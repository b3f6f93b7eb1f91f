package actions;

import android.content.Intent;

import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;

/**
 * The OK of the alert that a reorder shows when the basket took the lines with a message (kind 1): the reorder
 * is logged and the basket opens, as after a reorder without a message.
 */
public final class OrderAlertAction implements Runnable {
    public final OrderShopifyAdapter adapter;
    public final v9.o_2.y7_2 order;
    public final int kind;

    public OrderAlertAction(OrderShopifyAdapter adapter, v9.o_2.y7_2 order, int kind) {
        this.adapter = adapter;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing. The reorder is logged before the basket opens, and the
        // basket's activity class is looked up by the name "basket".
        if (kind == 1) {
            Analytics.getInstance().logReorder(order);
            adapter.context.startActivity(new Intent(adapter.context, CommonFunctions.getActivityClass("basket", false)));
        }
    }
}
