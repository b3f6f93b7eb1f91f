package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonOrderDetailActivity;
import com.belrito.base.activity.CommonOrderTrackInfoActivity;
import com.belrito.base.activity.CommonProfileDetailActivity;
import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the orders list shows the customer's orders; an order's detail and its tracking page open; reorder fills the basket. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends StandInServersTest {
    /** The "order" page as the shells make it (CommonFunctions.getFragment), in a screen of the app. */
    private static CommonOrderFragment openOrders(CommonProfileDetailActivity host) {
        Bundle arguments = new Bundle();
        arguments.putString("from", "order");
        CommonOrderFragment fragment = CommonFunctions.getFragment("order", true, host, arguments);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        return fragment;
    }

    /** Jane (the stand-in's customer with one order) logged in, her order page laid out. */
    private static CommonOrderFragment janesOrders() {
        AccountScreens.login("jane@storefront.test", "secret123");
        CommonProfileDetailActivity host = Robolectric.buildActivity(CommonProfileDetailActivity.class).setup().get();
        CommonOrderFragment orders = openOrders(host);
        AccountScreens.waitFor(() -> orders.recyclerView.getAdapter() != null && orders.recyclerView.getAdapter().getItemCount() == 1);
        orders.recyclerView.measure(1080, 1920);
        orders.recyclerView.layout(0, 0, 1080, 1920);
        return orders;
    }

    @Test
    public void ordersListDetailAndTracking() {
        CommonOrderFragment orders = janesOrders();
        CommonProfileDetailActivity host = (CommonProfileDetailActivity) orders.getActivity();

        View row = orders.recyclerView.getChildAt(0);
        List<String> texts = AccountScreens.texts(row);
        assertTrue(texts.toString(), texts.contains("#1001"));
        assertTrue(texts.contains("FULFILLED"));
        row.performClick();
        Intent detailIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        CommonOrderDetailActivity detail = Robolectric.buildActivity(CommonOrderDetailActivity.class, detailIntent).setup().get();
        View lines = detail.findViewById(R.id.lineItemsRv);
        lines.measure(1080, 1920);
        lines.layout(0, 0, 1080, 1920);
        List<String> detailTexts = AccountScreens.texts(detail.getWindow().getDecorView());
        assertTrue(detailTexts.toString(), detailTexts.contains("1 x Linen Shirt"));
        assertTrue(detailTexts.contains("1 x Canvas Sneakers"));
        detail.findViewById(R.id.trackButton).performClick();
        Intent track = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonOrderTrackInfoActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("http://tracking.storefront.test/1Z999", track.getStringExtra("trackingUrl"));
    }

    @Test
    public void reorderPutsTheOrdersLinesInTheBasket() {
        CommonOrderFragment orders = janesOrders();
        CommonProfileDetailActivity host = (CommonProfileDetailActivity) orders.getActivity();

        orders.recyclerView.getChildAt(0).findViewById(R.id.reorderButton).performClick();
        assertEquals(View.VISIBLE, orders.progressLayout.getVisibility());
        AccountScreens.waitFor(() -> orders.progressLayout.getVisibility() == View.GONE);
        Intent basket = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonFunctions.getActivityClass("basket", false).getName(), basket.getComponent().getClassName());
        List<String> titles = new java.util.ArrayList<>();
        for (Object edge : BelritoApplication.instance.cart.getLines().t()) {
            Storefront.CartLine line = ((Storefront.CartLineEdge) edge).getNode();
            assertEquals(Integer.valueOf(1), line.getQuantity());
            titles.add(line.getMerchandise().getProduct().getTitle());
        }
        titles.sort(null);
        assertEquals(List.of("Canvas Sneakers", "Linen Shirt"), titles);
    }

    @Test
    public void customerWithoutOrdersSeesTheEmptyText() {
        boolean[] done = new boolean[1];
        CategoryService.signUp("No", "Orders", "no.orders@storefront.test", "pass1234", false, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                done[0] = success;
            }
        });
        AccountScreens.waitFor(() -> done[0]);
        CommonOrderFragment orders = openOrders(Robolectric.buildActivity(CommonProfileDetailActivity.class).setup().get());
        AccountScreens.waitFor(() -> orders.loadingView.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, orders.emptyView.getVisibility());
        assertEquals(null, orders.recyclerView.getAdapter());
    }
}
