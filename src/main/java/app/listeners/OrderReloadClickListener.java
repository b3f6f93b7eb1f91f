/*
 * Starts a reorder. For each order line that passes the null check, it collects a product id to
 * fetch and a map entry keyed by the normalized id. It then shows the progress layout and fetches
 * those products. OrderBasketCallback adds the map to the basket on success, and the outcome
 * passes through OrderItemsCallback to OrderItemsResultRunnable.
 */
package app.listeners;

import android.view.View;

import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OrderReloadClickListener implements View.OnClickListener {
    public final OrderShopifyAdapter adapter;
    public final v9.o_2.y7_2 order;

    public OrderReloadClickListener(OrderShopifyAdapter orderShopifyAdapter, v9.o_2.y7_2 orderNode) {
        this.adapter = orderShopifyAdapter;
        this.order = orderNode;
    }

    @Override
    public final void onClick(View view) {
        OrderShopifyAdapter orderShopifyAdapter = this.adapter;
        v9.o_2.y7_2 orderNode = this.order;
        List<v9.o_2.g8_2> lineEdges = orderNode.u().s();
        ArrayList<y9.e_2> arrayList = new ArrayList<>();
        HashMap hashMap = new HashMap();
        for (v9.o_2.g8_2 orderLineEdge : lineEdges) {
            // Lines failing this check add neither a fetch id nor a map entry. An order in which
            // no line passes leads to an empty fetch list and an empty map.
            if (orderLineEdge.s().u() != null) {
                arrayList.add(new y9.e_2(CommonFunctions.idToString(orderLineEdge.s().u().w().getId())));
                hashMap.put(CommonFunctions.normalizeId(orderLineEdge.s().u().getId().a), orderLineEdge.s().g());
            }
        }
        // 0 is View.VISIBLE. OrderItemsResultRunnable hides the layout again when the result
        // arrives.
        orderShopifyAdapter.progressLayout.setVisibility(0);
        ProductService.fetchProducts(new OrderBasketCallback(orderShopifyAdapter, hashMap, orderNode), arrayList);
    }
}
