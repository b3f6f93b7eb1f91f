/*
 * Builds order event properties from an order node: a trimmed order id, the total with its
 * currency, and lists of line variant ids and line titles. A null node leaves all fields null.
 */
package app.payload;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.belrito.base.util.CommonFunctions;

import api.OrderModels;

import java.util.ArrayList;
import java.util.List;

public class OrderPayload extends BasePayload {
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_items_ids")
    private List<String> orderItemsIds;

    @SerializedName("order_items_titles")
    private List<String> orderItemsTitles;

    @SerializedName("$value")
    private Double total;

    @SerializedName("currency")
    private String currency;

    public OrderPayload(OrderModels.OrderNode orderNode) {
        if (orderNode != null) {
            if (orderNode.getId() != null) {
                orderId = orderNode.getId().id;
                // Keeps only the text before the first '?'; for example, "id?key=x" becomes "id".
                if (orderId != null && orderId.contains("?"))
                    orderId = orderId.split("\\?")[0];
            }
            // The total and the currency are set together, and only when the amount text is
            // non-empty.
            if (orderNode.getTotalPrice() != null && !TextUtils.isEmpty(orderNode.getTotalPrice().getAmount())) {
                total = CommonFunctions.toDouble(orderNode.getTotalPrice().getAmount());
                currency = orderNode.getTotalPrice().getCurrencyCode().toString();
            }

            // With no line items, both lists stay null rather than empty.
            if (orderNode.getLineItems() != null) {
                List<String> ids = new ArrayList<>();
                // Lines without a variant or a variant id are skipped, so there can be fewer ids
                // than lines; duplicate ids are kept.
                for (OrderModels.OrderLineEdge orderLineEdge : orderNode.getLineItems().getEdges()) {
                    if (orderLineEdge.getNode().getVariant() != null && orderLineEdge.getNode().getVariant().getId() != null)
                        ids.add(orderLineEdge.getNode().getVariant().getId().id);
                }
                orderItemsIds = ids;
            }

            if (orderNode.getLineItems() != null) {
                List<String> titles = new ArrayList<>();
                for (OrderModels.OrderLineEdge orderLineEdge : orderNode.getLineItems().getEdges()) {
                    String title = orderLineEdge.getNode().getTitle();
                    // Empty titles are skipped separately, so titles and ids need not line up by
                    // position.
                    if (!TextUtils.isEmpty(title))
                        titles.add(title);
                }
                orderItemsTitles = titles;
            }
        }
    }
}
