package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the shop's Route integration (in its config) offers shipping protection on the basket, a line of its own. */
@RunWith(RobolectricTestRunner.class)
public class ShippingProtectionTest extends StandInServersTest {
    @Test
    public void shippingProtectionAddsAndRemovesItsLine() throws Exception {
        // the Route integration: its product and one price tier (any product of the shop can be the protection)
        turnOn("route", "protection", "productId", "gid://shopify/Product/3",
                "priceTiers", "[{\"upperBound\": 1000, \"price\": \"19.50\", \"variantId\": \"gid://shopify/ProductVariant/301\"}]");
        CommonBasketActivity basket = CartSteps.shirtInBasket();
        assertEquals(View.VISIBLE, basket.protectionLayout.getVisibility());
        // the tier's price, in the currency the app shows prices in
        assertEquals(CommonFunctions.formatPrice("19.50", BelritoApplication.instance.getSelectedCurrency().code),
                basket.protectionPriceTv.getText().toString());

        basket.protectionCheckBox.performClick();
        // The cart change is waited out before the line and the total are read.
        CartSteps.settle(basket);
        assertNotNull(CartSteps.line("gid://shopify/ProductVariant/301"));
        // the protection's line is not shown among the products
        assertEquals(0, basket.basketRv.getChildAt(1).getLayoutParams().height);
        // The total is the shirt and the protection together: 29.90 + 19.50 = 49.40.
        assertEquals(CartSteps.price("49.40"), basket.totalTv.getText().toString());
        // nor counted on the shell's cart button
        home.pause().resume();
        // "1" is the shirt alone; if the protection line were counted, it would read "2".
        assertEquals("1", ((TextView) ((Theme8MainActivity) home.get()).cartButton.findViewWithTag("cartBadge")).getText().toString());

        basket.protectionCheckBox.performClick();
        CartSteps.settle(basket);
        assertNull(CartSteps.line("gid://shopify/ProductVariant/301"));
        // Unticking removes the line, so the total falls back to the shirt's 29.90.
        assertEquals(CartSteps.price("29.90"), basket.totalTv.getText().toString());
    }
}
