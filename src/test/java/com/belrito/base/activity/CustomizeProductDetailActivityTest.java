package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 33: the customizer's lines go to the basket, which opens; lines the store refuses leave the screen open, and its back
 * button or the customizer's page closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeProductDetailActivityTest extends StandInServersTest {
    /** The mug's "zakeke.customizer" metafield in the stand-in catalogue. */
    private static final String CUSTOMIZER = "http://customizer.storefront.test/products/5";

    /**
     * The store with the customizer (the zakeke integration, the metafield the app asks for): the mug's page from
     * the New Arrivals list, its customize row tapped.
     */
    private static CustomizeProductDetailActivity open() throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct("New Arrivals", "Engraved Mug");
        View row = page.findViewById(R.id.customizeLy);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        // The row starts the customizer with product id 5 as a string extra, and the activity is
        // built from that same intent.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals("5", intent.getStringExtra("productId"));
        CustomizeProductDetailActivity activity = Robolectric.buildActivity(CustomizeProductDetailActivity.class, intent).setup().get();
        assertEquals(CUSTOMIZER, shadowOf(activity.webView).getLastLoadedUrl());
        // the screens started so far (the launcher's config screen among them) are behind
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        return activity;
    }

    private static CustomizeProductDetailActivity.WebAppInterface page(CustomizeProductDetailActivity activity) {
        // The web page reaches the app through the interface registered under the name Android.
        return (CustomizeProductDetailActivity.WebAppInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
    }

    @Test
    public void theCustomizedLinesGoToTheBasket() throws Exception {
        CustomizeProductDetailActivity activity = open();
        // The lines go in as the JSON the page sends: product 5, variant 502, quantity 2.
        page(activity).addToCart("[{\"productId\":5,\"variantId\":502,\"quantity\":2}]");
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The basket screen's class is looked up the same way the app looks it up.
        assertEquals(CommonFunctions.getActivityClass("basket", false).getName(), next.getComponent().getClassName());
        // pendingCount is 0 once every line is accepted; the refused line below leaves it at 1.
        assertEquals(0, activity.pendingCount);
        assertFalse(activity.progressDialog.isShowing());
        assertFalse(CommonFunctions.getCartId().isEmpty());
    }

    @Test
    public void aVariantTheStoreRefusesLeavesTheCustomizerOpen() throws Exception {
        CustomizeProductDetailActivity activity = open();
        page(activity).addToCart("[{\"productId\":5,\"variantId\":999999,\"quantity\":1}]");
        // The progress dialog closing marks the end of the request, whether it succeeded or not.
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals(1, activity.pendingCount);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // the back button leaves the customizer; opened again, the customizer's page closes it itself
        activity.findViewById(R.id.customizeBackBtn).performClick();
        assertTrue(activity.isFinishing());
        // The activity is built again from the same intent, as reopening the customizer would
        // build it.
        CustomizeProductDetailActivity again = Robolectric.buildActivity(CustomizeProductDetailActivity.class, activity.getIntent()).setup().get();
        page(again).close();
        // The main looper is idled so that anything close posted runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }
}
