package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.TrackersTest;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 42: an order placed from the launcher's start (product page, basket row, web checkout) reaches the analytics
 * record once (order_created of the basket, with its amount) and each tracker that the store's config turns on.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEventTest extends StandInServersTest {
    @Test
    public void completedCheckoutSendsOrderCreatedOnceToEachTracker() throws Exception {
        TrackersTest.turnOnTrackers();
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        ProductSteps.choose(page, 0, "S");
        ProductSteps.choose(page, 1, "White");
        ProductSteps.addToBasket(page);
        String basketId = CommonFunctions.getBasketId();

        Theme8MainActivity home = (Theme8MainActivity) StandInServersTest.home.get();
        ListSteps.tapMenu(home, "Basket");
        CommonBasketActivity basket = Robolectric.buildActivity(CommonBasketActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        CartSteps.settle(basket);
        basket.checkoutButton.performClick();
        Intent started = shadowOf(basket).getNextStartedActivity();
        CommonWebCheckoutActivity checkout = Robolectric.buildActivity(CommonWebCheckoutActivity.class, started).setup().get();
        WebView webView = checkout.webView;
        String thankYou = started.getStringExtra("url").replaceAll("/cart/c/.*", "/checkouts/c/1/thank_you");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, thankYou, null);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, thankYou, null);

        assertEquals(1, CartSteps.orderEvents());
        assertTrue(Analytics.getInstance().getEvents().contains("order_created [cart, " + basketId + ", 29.9]"));
        TrackersTest.awaitEverywhere("ord123", "af_purchase", "fb_mobile_purchase", null);
        assertTrue(basket.isFinishing());
    }
}
