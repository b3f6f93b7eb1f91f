/*
 * Event properties linking an order id, trimmed at any '?', to its tracking url.
 */
package app.payload;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import api.OrderModels;

public class OrderTrackingPayload extends BasePayload {
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_tracking_url")
    private String orderTrackingUrl;

    public OrderTrackingPayload(OrderModels.OrderNode orderNode, String orderTrackingUrl) {
        if (orderNode != null) {
            if (orderNode.getId() != null) {
                orderId = orderNode.getId().id;
                if (orderId != null && orderId.contains("?"))
                    orderId = orderId.split("\\?")[0];
            }
            // An empty url is stored as null, and nothing is stored at all when the order node is
            // null.
            if (!TextUtils.isEmpty(orderTrackingUrl)) {
                this.orderTrackingUrl = orderTrackingUrl;
            }
        }
    }
}
