package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 16: the web checkout opens the cart's checkoutUrl; reaching the order's thank-you page empties the basket. */
@RunWith(RobolectricTestRunner.class)
public class WebCheckoutTest extends StandInServersTest {

    @Test
    public void checkoutOpensTheCartsUrlAndTheOrderEmptiesTheBasket() {
        Object[] added = CartSteps.add("gid://shopify/ProductVariant/101", 2);
        assertTrue(String.valueOf(added[1]), (Boolean) added[0]);
        Storefront.Cart cart = (Storefront.Cart) added[1];
        assertEquals(cart.getId().value, CommonFunctions.getCartId());

        // the basket's checkout button: the web checkout with the cart's checkoutUrl
        Intent intent = new Intent(BelritoApplication.instance, CommonWebCheckoutActivity.class);
        intent.putExtra("url", cart.getCheckoutUrl());
        ActivityController<CommonWebCheckoutActivity> controller = Robolectric.buildActivity(CommonWebCheckoutActivity.class, intent).setup();
        CommonWebCheckoutActivity activity = controller.get();
        WebView webView = activity.webView;
        assertEquals(cart.getCheckoutUrl(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(cart.getCheckoutUrl().contains("/cart/c/"));

        // a step of the checkout is not the end of it
        shadowOf(webView).getWebViewClient().onPageStarted(webView, cart.getCheckoutUrl() + "/information", null);
        assertEquals(cart.getId().value, CommonFunctions.getCartId());

        // the thank-you page: the basket is emptied and the checkout closes with OK for the basket
        String thankYou = cart.getCheckoutUrl().replaceAll("/cart/c/.*", "/checkouts/c/1/thank_you");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, thankYou, null);
        assertEquals("", CommonFunctions.getCartId());
        assertNull(BelritoApplication.instance.checkout);
        assertTrue(BelritoApplication.instance.getCartEdges().isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
