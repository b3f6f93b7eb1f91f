/*
 * Opens the shirt's page, waits until the recommendations have filled the adapter, checks that the
 * section shows with exactly one product, then taps that product to confirm it starts another
 * product page carrying the scarf's Storefront id.
 */
package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrito.StandInServersTest;
import com.belrito.base.adapter.RecommendedProductsAdapter;
import com.belrito.catalog.ListSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34: the product page's recommended products (Storefront productRecommendations). */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest extends StandInServersTest {

    @Test
    public void theProductPageRecommendsAnotherProductThatOpensOnTap() throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");

        // the Storefront recommends the other product of the same vendor
        RecommendedProductsAdapter adapter = page.getRecommendedAdapter();
        // Recommendations load after the page opens, so the count is polled; reading it at once
        // could see zero.
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, page.getRecommendedLayout().getVisibility());
        // Only the scarf is recommended, not the shirt whose page this is.
        assertEquals(1, adapter.getItemCount());

        ListSteps.row(page.getRelatedProductsRecycler(), "Wool Scarf").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Theme8ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gid://shopify/Product/3", next.getStringExtra("productId"));
    }
}
