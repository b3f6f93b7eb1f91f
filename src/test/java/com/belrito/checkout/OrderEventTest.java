package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 42: a completed order reaches the analytics tracker (order_created of the basket, with its amount), once. */
@RunWith(RobolectricTestRunner.class)
public class OrderEventTest extends StandInServersTest {
    @Test
    public void completedCheckoutSendsOrderCreatedOnce() {
        startThroughLauncher(null);
        assertTrue((Boolean) CartSteps.add("gid://shopify/ProductVariant/101", 2)[0]);
        String basketId = CommonFunctions.getBasketId();

        CommonBasketActivity basket = Robolectric.buildActivity(CommonBasketActivity.class).setup().get();
        CartSteps.await(() -> basket.progressLayout.getVisibility() != View.VISIBLE);
        basket.checkoutButton.performClick();
        Intent started = shadowOf(basket).getNextStartedActivity();
        CommonWebCheckoutActivity checkout = Robolectric.buildActivity(CommonWebCheckoutActivity.class, started).setup().get();
        WebView webView = checkout.webView;
        String thankYou = started.getStringExtra("url").replaceAll("/cart/c/.*", "/checkouts/c/1/thank_you");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, thankYou, null);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, thankYou, null);

        long orders = Analytics.getInstance().getEvents().stream().filter(e -> e.startsWith("order_created")).count();
        assertEquals(1, orders);
        assertTrue(Analytics.getInstance().getEvents().contains("order_created [cart, " + basketId + ", 59.8]"));
        assertTrue(basket.isFinishing());
    }
}
