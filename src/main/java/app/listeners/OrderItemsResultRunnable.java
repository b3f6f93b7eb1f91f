/*
 * Applies the reorder result on the UI thread after hiding the adapter's progress layout. A
 * success with no messages logs the reorder and opens the basket screen. A success with messages
 * shows the first one in a dialog whose OK button carries an OrderAlertAction. A failure only
 * hides the layout.
 */
package app.listeners;

import android.content.Intent;

import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;

import actions.OrderAlertAction;
import resources.StringRes;

public final class OrderItemsResultRunnable implements Runnable {
    public final OrderShopifyAdapter adapter;
    public final boolean success;
    public final Object[] results;
    public final v9.o_2.y7_2 order;

    public OrderItemsResultRunnable(OrderShopifyAdapter adapter, boolean success, Object[] results, v9.o_2.y7_2 order) {
        this.adapter = adapter;
        this.success = success;
        this.results = results;
        this.order = order;
    }

    @Override
    public final void run() {
        OrderShopifyAdapter adapter = this.adapter;
        boolean success = this.success;
        Object[] results = this.results;
        v9.o_2.y7_2 order = this.order;
        // 8 is View.GONE, which undoes the View.VISIBLE set when the reorder started.
        adapter.progressLayout.setVisibility(8);
        if (success) {
            // OrderItemsCallback passes null results when the cart itself came back, so null or
            // empty results mean every line was added.
            if (results == null || results.length <= 0) {
                Analytics.getInstance().logReorder(order);
                Intent intent = new Intent(adapter.context, CommonFunctions.getActivityClass("basket", false));
                adapter.context.startActivity(intent);
                return;
            }
            // Only results[0] is shown, through toString, even when more messages came back.
            new AlertDialogBuilder(adapter.context).showMessage(results[0].toString(), adapter.context.getString(StringRes.button_title_ok), new OrderAlertAction(adapter, order, 1), false);
        }
    }
}
