package app.listeners;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.BooleanCallback;

import java.util.HashMap;

/**
 * Adds the reordered items to the basket only once the product fetch has succeeded. On failure
 * nothing is added, and the progress layout is hidden (OrderItemsResultRunnable).
 */
public final class OrderBasketCallback implements BooleanCallback {
    public final OrderShopifyAdapter adapter;
    public final HashMap itemMap;
    public final v9.o_2.y7_2 order;

    public OrderBasketCallback(OrderShopifyAdapter adapter, HashMap itemMap, v9.o_2.y7_2 order) {
        this.adapter = adapter;
        this.itemMap = itemMap;
        this.order = order;
    }

    @Override
    public final void onComplete(boolean success) {
        OrderShopifyAdapter adapter = this.adapter;
        HashMap itemMap = this.itemMap;
        v9.o_2.y7_2 order = this.order;
        if (success) {
            CategoryService.addToBasket(itemMap, new OrderItemsCallback(adapter, order));
        } else {
            ((BelritoBaseActivity) adapter.context).runOnUiThread(new OrderItemsResultRunnable(adapter, false, null, order));
        }
    }
}
