package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.StandInServersTest;
import com.belrito.base.R;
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

/**
 * Job 16's native steps: the shipping form (its state picked from the country's list) gives the cart its buyer and
 * address, then the web checkout opens. The cart is filled from the launcher by taps; nothing in the app opens the
 * shipping step for the cart (the basket's checkout button opens the web checkout, the address book opens the
 * screen only to save an address), so the screen is built here.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCheckoutTest extends StandInServersTest {

    @Test
    public void shippingStepFillsTheCartThenOpensItsCheckout() throws Exception {
        CartSteps.shirtInBasket();
        CommonCheckoutActivity activity = Robolectric.buildActivity(CommonCheckoutActivity.class).setup().get();
        CommonShippingFragment form = activity.shippingFragment;
        // the screens started on the way (the launcher's config screen among them) are behind
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }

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

        // the state is picked from the country's list (US), titled by the field's hint
        form.provinceText.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("State", ((TextView) picker.findViewById(R.id.stateTitleTv)).getText().toString());
        RecyclerView states = picker.findViewById(R.id.recyclerView);
        int exactly = View.MeasureSpec.EXACTLY;
        states.measure(View.MeasureSpec.makeMeasureSpec(480, exactly), View.MeasureSpec.makeMeasureSpec(2000, exactly));
        states.layout(0, 0, 480, 2000);
        states.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alabama", form.provinceText.getText().toString());
        assertFalse(picker.isShowing());

        form.continueButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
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
