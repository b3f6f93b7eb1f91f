package app.listeners;

import android.app.AlertDialog;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.OrderDetailShopifyAdapter;
import com.belrito.base.util.BooleanCallback;

/**
 * Hands a completion result back to the UI thread so the dialog can be dismissed and an activity
 * started from there; the holder's context must be a BelritoBaseActivity or the cast fails.
 */
public final class OrderDetailDismissCallback implements BooleanCallback {
    public final OrderDetailShopifyAdapter.LineItemHolder holder;
    public final AlertDialog dialog;

    public OrderDetailDismissCallback(OrderDetailShopifyAdapter.LineItemHolder holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(boolean b) {
        ((BelritoBaseActivity)holder.context).runOnUiThread(new OrderDetailRunnable(holder, dialog, b));
    }
}
