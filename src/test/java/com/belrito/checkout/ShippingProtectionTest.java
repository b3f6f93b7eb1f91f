package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.util.CommonFunctions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shopify.buy3.Storefront;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the shop's Route integration (in its config) offers shipping protection on the basket, a line of its own. */
@RunWith(RobolectricTestRunner.class)
public class ShippingProtectionTest extends StandInServersTest {
    private CommonBasketActivity basket;

    @Test
    public void shippingProtectionAddsAndRemovesItsLine() {
        // the Route integration: its product and one price tier (any product of the shop can be the protection)
        JsonObject route = JsonParser.parseString("{\"code\": \"route\", \"type\": \"protection\", \"enabled\": true, \"settings\": {"
                + "\"productId\": \"gid://shopify/Product/3\", \"priceTiers\": \"[{\\\"upperBound\\\": 1000, \\\"price\\\": \\\"19.50\\\","
                + " \\\"variantId\\\": \\\"gid://shopify/ProductVariant/301\\\"}]\"}}").getAsJsonObject();
        backend.config().getAsJsonArray("integrations").add(route);
        startThroughLauncher(null);
        assertTrue((Boolean) CartSteps.add("gid://shopify/ProductVariant/101", 1)[0]);
        basket = Robolectric.buildActivity(CommonBasketActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, basket.protectionLayout.getVisibility());
        // the tier's price, in the currency the app shows prices in
        assertEquals(CommonFunctions.formatPrice("19.50", BelritoApplication.instance.getSelectedCurrency().code),
                basket.protectionPriceTv.getText().toString());

        basket.protectionCheckBox.performClick();
        settle();
        assertTrue(hasLine("gid://shopify/ProductVariant/301"));
        // the protection's line is not shown among the products
        assertEquals(0, basket.basketRv.getChildAt(1).getLayoutParams().height);
        assertEquals(price("49.40"), basket.totalTv.getText().toString());

        basket.protectionCheckBox.performClick();
        settle();
        assertFalse(hasLine("gid://shopify/ProductVariant/301"));
        assertEquals(price("29.90"), basket.totalTv.getText().toString());
    }

    private void settle() {
        CartSteps.await(() -> basket.progressLayout.getVisibility() != View.VISIBLE);
        basket.basketRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        basket.basketRv.layout(0, 0, 1080, 4000);
    }

    private static String price(String amount) {
        return CommonFunctions.formatPrice(amount, "USD");
    }

    private static boolean hasLine(String variantId) {
        for (Storefront.CartEdge edge : BelritoApplication.instance.getCartEdges()) {
            if (edge.getMerchandise().getId().value.equals(variantId)) return true;
        }
        return false;
    }
}
