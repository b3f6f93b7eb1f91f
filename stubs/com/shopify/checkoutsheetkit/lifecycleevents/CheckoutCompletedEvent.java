// Stand-in for Shopify's Checkout Sheet Kit (lifecycleevents.CheckoutCompletedEvent): the order a checkout made.
package com.shopify.checkoutsheetkit.lifecycleevents;

public class CheckoutCompletedEvent {
    private final OrderDetails orderDetails;

    public CheckoutCompletedEvent(OrderDetails orderDetails) { this.orderDetails = orderDetails; }

    public OrderDetails getOrderDetails() { return orderDetails; }

    public static class OrderDetails {
        private final String id;

        public OrderDetails(String id) { this.id = id; }

        public String getId() { return id; }
    }
}
