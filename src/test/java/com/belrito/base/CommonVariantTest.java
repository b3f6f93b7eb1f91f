/*
 * Opens the shirt's product page through ProductSteps and checks, after each option choice, the
 * selected variant on CommonVariant, the quantity row, the add-to-cart button, the SKU line and
 * which values stay offered. clickValue finds a value by binding a fresh holder from the option
 * row's adapter for each position, while offered reads the enabled flag from the adapter's row
 * model rather than from views.
 */
package com.belrito.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the rules of choosing option values on the product page (the shirt: S/White, M/White sold out, M/Blue). */
@RunWith(RobolectricTestRunner.class)
public class CommonVariantTest extends StandInServersTest {

    /** Clicks the value in an option row's list of values, through the value's own click listener. */
    public static void clickValue(RecyclerView list, String value) {
        VariantAdapter.VariantItemAdapter adapter = (VariantAdapter.VariantItemAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each position rather than read from laid-out
            // children, so a value need not be on screen to be found.
            VariantAdapter.VariantItemAdapter.VariantItemHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            if (value.equals(holder.valueText.getText().toString())) {
                holder.container.performClick();
                // Stops at the first match: a repeated value text clicks only its first position.
                return;
            }
        }
        // No position showed the value, so the test fails rather than silently clicking nothing.
        throw new AssertionError("no value " + value);
    }

    /** Whether the row's value shows as one that can be bought with the other rows' choices. */
    private static boolean offered(CommonVariant variants, int row, String value) {
        for (ItemVariantInfo option : variants.variantAdapter.rows.get(row).options) {
            // Gives the enabled flag of the first option whose value matches, straight from the
            // row model.
            if (value.equals(option.getValue())) return option.enabled;
        }
        throw new AssertionError("no value " + value);
    }

    @Test
    public void aVariantNeedsAValueOfEachTypeAndAChosenValueCanBeReplacedOrTakenBack() throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        CommonVariant variants = page.commonVariant;

        // The colour row's list of values is laid out first so that its holders can be read after
        // the size is chosen.
        RecyclerView colours = ListSteps.layOut(((LinearLayout) page.getVariantLayout().getChildAt(0)).getChildAt(2).findViewById(R.id.variantInfoRv));
        ProductSteps.choose(page, 0, "S");
        assertNull("a value of every type is needed", variants.selectedVariant);
        // Runs the main looper's pending work so that the colour list's updated alpha is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Blue sits at position 1 of the colour list, and 0.4 is compared with zero tolerance.
        assertEquals("with S, blue shows as not offered", 0.4f, ((VariantAdapter.VariantItemAdapter.VariantItemHolder) ListSteps.row(colours, 1)).container.getAlpha(), 0f);
        ProductSteps.choose(page, 1, "White");
        // S and White together select the variant whose id ends in 101.
        assertEquals("gid://shopify/ProductVariant/101", variants.selectedVariant.id);
        assertEquals(View.VISIBLE, variants.variantQuantity.getVisibility());
        assertTrue("the chosen variant's SKU is shown", page.getUnitPriceView().isShown());
        assertEquals("SKU-101", page.getUnitPriceView().getText().toString());

        ProductSteps.choose(page, 0, "M");
        assertEquals("M replaces S", "gid://shopify/ProductVariant/102", variants.selectedVariant.id);
        assertFalse("M in white is sold out", variants.addToCartButton.isEnabled());
        assertFalse("with M, white is not offered", offered(variants, 1, "White"));
        assertTrue(offered(variants, 1, "Blue"));

        ProductSteps.choose(page, 0, "M");
        assertNull("choosing a chosen value again takes it back", variants.selectedVariant);
        assertTrue("with no size, white is offered again", offered(variants, 1, "White"));
        assertFalse("no SKU shows for an incomplete choice", page.getUnitPriceView().isShown());
        // With no variant selected, the button is back to its plain add-to-cart label.
        assertEquals(page.getString(R.string.product_detail_button_add_to_cart), page.addToCartView.getText().toString());
    }
}
