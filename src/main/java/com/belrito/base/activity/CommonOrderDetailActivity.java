/*
 * Shows one order, read from the application's session cache under the "orderId" extra, with its
 * name as the title, a status, the shipping address, the total and the line items. The screen
 * closes at once when the cache has no entry for that id. The track button appears only when
 * trackingUrl finds an address, which it passes to ActionClickListener.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.OrderDetailShopifyAdapter;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import java.util.List;

/**
 * One order (extra "orderId", the order itself in the session cache): status, shipping address, lines and
 * total; Track opens the first fulfillment's tracking page.
 */
public class CommonOrderDetailActivity extends BelritoBaseActivity {
    public Storefront.Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_order_detail);
        // The cast expects a Storefront.Order under this key, and a missing entry gives null,
        // which the check below handles.
        order = (Storefront.Order) BelritoApplication.instance.sessionCache.get(getIntent().getStringExtra("orderId"));
        findViewById(R.id.backBtn).setOnClickListener(new SearchFilterClickListener(this, 0));
        if (order == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.titleTv)).setText(order.getName());
        ((TextView) findViewById(R.id.orderStatusTv)).setText(order.getFulfillmentStatus() != null ? order.getFulfillmentStatus() : order.getFinancialStatus());
        // Without a shipping address the field stays empty; otherwise it gets four lines: the
        // name, the first address line, the zip and city, and the country.
        Storefront.MailingAddress address = order.getShippingAddress();
        ((TextView) findViewById(R.id.orderAddressTv)).setText(address == null ? ""
                : address.getFirstName() + " " + address.getLastName() + "\n" + address.getAddress1() + "\n" + address.getZip() + " " + address.getCity() + "\n" + address.getCountry());
        // The currency goes to formatPrice by its enum name, or as null when the total carries
        // none.
        Storefront.MoneyV2 total = order.getTotalPrice();
        ((TextView) findViewById(R.id.orderTotalTv)).setText(total == null ? "" : CommonFunctions.formatPrice(total.getAmount(), total.getCurrencyCode() == null ? null : total.getCurrencyCode().name()));
        RecyclerView lines = findViewById(R.id.lineItemsRv);
        lines.setLayoutManager(new LinearLayoutManager(this));
        lines.setAdapter(new OrderDetailShopifyAdapter(order.getLineItems() == null ? null : order.getLineItems().getEdges(), this));
        String trackingUrl = trackingUrl(order);
        View track = findViewById(R.id.trackButton);
        // The button is hidden when no URL was found, but the listener is still attached and then
        // carries null.
        track.setVisibility(trackingUrl == null ? View.GONE : View.VISIBLE);
        track.setOnClickListener(new ActionClickListener(this, trackingUrl, 1));
    }

    /** The first tracking URL of the first fulfillment, or null. */
    static String trackingUrl(Storefront.y7_2 order) {
        List<Storefront.Fulfillment> fulfillments = order.getSuccessfulFulfillments();
        // Returns null when there are no successful fulfillments or when the first one's s() list
        // is null or empty, so the get(0) calls below stay in range.
        if (fulfillments == null || fulfillments.isEmpty() || fulfillments.get(0).s() == null || fulfillments.get(0).s().isEmpty()) return null;
        return fulfillments.get(0).s().get(0).s();
    }
}
