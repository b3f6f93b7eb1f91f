package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonCheckoutActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.service.CategoryService;
import com.shopify.buy3.Storefront;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 16's native steps: the shipping form gives the cart its buyer and address, then the web checkout opens. */
@RunWith(RobolectricTestRunner.class)
public class NativeCheckoutTest extends StandInServersTest {

    @Test
    public void shippingStepFillsTheCartThenOpensItsCheckout() {
        assertTrue((Boolean) CartSteps.add("gid://shopify/ProductVariant/101", 1)[0]);
        CommonCheckoutActivity activity = Robolectric.buildActivity(CommonCheckoutActivity.class).setup().get();
        CommonShippingFragment form = activity.shippingFragment;

        // an incomplete form is not sent
        form.emailEdit.setText("ada@example.com");
        form.continueButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        form.firstNameText.setText("Ada");
        form.lastNameText.setText("Lovelace");
        form.address1Text.setText("1 Main Street");
        form.cityText.setText("London");
        form.zipText.setText("N1 9GU");
        form.continueButton.performClick();
        CartSteps.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebCheckoutActivity.class.getName(), next.getComponent().getClassName());

        Storefront.Cart cart = (Storefront.Cart) CartSteps.call(cb -> CategoryService.refreshCart(null, cb))[1];
        assertEquals(cart.getCheckoutUrl(), next.getStringExtra("url"));
        assertEquals("ada@example.com", cart.getBuyerIdentity().getEmail());
        Storefront.MailingAddress address = cart.getBuyerIdentity().getDeliveryAddressPreferences().get(0);
        assertEquals("1 Main Street", address.s());
        assertEquals("London", address.u());
    }
}
