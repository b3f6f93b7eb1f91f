package app.listeners;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.ResponseCallback;
import com.shopify.buy3.Storefront;

/**
 * Switches the add-to-basket result onto the UI thread. The adapter context must be a
 * BelritoBaseActivity.
 */
public final class OrderItemsCallback implements ResponseCallback {
    public final OrderShopifyAdapter adapter;
    public final v9.o_2.y7_2 order;

    public OrderItemsCallback(OrderShopifyAdapter adapter, v9.o_2.y7_2 order) {
        this.adapter = adapter;
        this.order = order;
    }

    /** A line that the cart refuses (sold out, say) is a message of the reorder's success: the cart took the others. */
    @Override
    public final boolean userErrorsAreMessages() {
        return true;
    }

    @Override
    public final void onResponse(boolean success, Object[] results) {
        // CategoryService answers a success with the cart, which is no message: all lines were added
        boolean added = success && results != null && results.length > 0 && results[0] instanceof Storefront.Cart;
        ((BelritoBaseActivity)adapter.context).runOnUiThread(new OrderItemsResultRunnable(adapter, success, added ? null : results, order));
    }
}
