package com.belrito.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.model.ProductModel;
import com.belrito.base.model.ReviewItem;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;

/** Job 11: choosing option values on the product screen shows the chosen variant; a sold-out one can't be added. */
@RunWith(RobolectricTestRunner.class)
public class CommonVariantTest extends StandInServersTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static ItemVariantInfo option(String name, String value) {
        ItemVariantInfo option = new ItemVariantInfo();
        option.key = name;
        option.value = value;
        return option;
    }

    private static ProductModel variant(String id, double price, boolean available, ItemVariantInfo... options) {
        ProductModel variant = new ProductModel();
        variant.id = id;
        variant.price = price;
        variant.available = available;
        variant.quantity = available ? 3 : 0;
        variant.variants = new RealmList<>(options);
        return variant;
    }

    private static ReviewItem type(String name) {
        ReviewItem type = new ReviewItem();
        type.key = name;
        type.title = name;
        return type;
    }

    /** Clicks the value of the row as the user does, through the row's own click listener. */
    private void choose(LinearLayout root, int row, String value) {
        RecyclerView list = ((LinearLayout) ((LinearLayout) root.getChildAt(0)).getChildAt(row)).findViewById(R.id.variantInfoRv);
        clickValue(list, value);
    }

    /** Clicks the value in an option row's list of values, through the value's own click listener. */
    public static void clickValue(RecyclerView list, String value) {
        VariantAdapter.VariantItemAdapter adapter = (VariantAdapter.VariantItemAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VariantAdapter.VariantItemAdapter.VariantItemHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            if (value.equals(holder.valueText.getText().toString())) {
                holder.container.performClick();
                return;
            }
        }
        throw new AssertionError("no value " + value);
    }

    @Test
    public void choosingValuesShowsThatVariantAndASoldOutOneCannotBeAdded() {
        Item product = new Item();
        product.id = "gid://shopify/Product/1";
        product.name = "Shirt";
        product.currencyCode = "EUR";
        product.salePrice = 10.0;
        product.inStock = true;
        product.variantTypes = new RealmList<>(type("Size"), type("Color"));
        product.variants = new RealmList<>(
                variant("v1", 10.0, true, option("Size", "S"), option("Color", "Red")),
                variant("v2", 12.5, false, option("Size", "M"), option("Color", "Red")));

        CommonVariant variants = new CommonVariant(context, product);
        variants.salePriceText = new BelritoTextView(context);
        variants.priceText = new BelritoTextView(context);
        variants.addToCartButton = new BelritoTextView(context);
        variants.variantQuantityView = new BelritoTextView(context);
        variants.variantQuantity = new FrameLayout(context);
        variants.isQuantityAvailable = true;
        LinearLayout root = new LinearLayout(context);
        variants.setupVariantLayout(root);

        assertNull(variants.selectedVariant);
        assertEquals(CommonFunctions.formatPrice(10.0, "EUR"), variants.salePriceText.getText().toString());

        choose(root, 0, "S");
        assertNull("a value of every type is needed", variants.selectedVariant);
        choose(root, 1, "Red");
        assertEquals("v1", variants.selectedVariant.id);
        assertTrue(variants.addToCartButton.isEnabled());
        assertEquals(View.VISIBLE, variants.variantQuantity.getVisibility());

        choose(root, 0, "M");
        assertEquals("M replaces S", "v2", variants.selectedVariant.id);
        assertEquals(CommonFunctions.formatPrice(12.5, "EUR"), variants.salePriceText.getText().toString());
        assertFalse("sold out", variants.addToCartButton.isEnabled());
        assertEquals(context.getString(R.string.product_detail_button_sold_out), variants.addToCartButton.getText().toString());

        choose(root, 0, "M");
        assertNull("choosing a chosen value again takes it back", variants.selectedVariant);
    }
}
