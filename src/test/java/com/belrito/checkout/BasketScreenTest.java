package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.R;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.model.Integration;
import com.belrito.base.model.ItemProperty;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 12 to 15 on the basket screen (CommonBasketActivity with its CommonBasketAdapter) over the Storefront stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasketScreenTest extends StandInServersTest {
    private static final String SHIRT = "gid://shopify/ProductVariant/101";
    private static final String SNEAKERS = "gid://shopify/ProductVariant/201";
    private CommonBasketActivity basket;

    @Before
    public void storeConfig() {
        CartSteps.storeShopConfig();
    }

    private void open() {
        basket = Robolectric.buildActivity(CommonBasketActivity.class).setup().get();
        settle();
    }

    /** Waits until the basket's request is answered and drawn. */
    private void settle() {
        CartSteps.await(() -> basket.progressLayout.getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        basket.basketRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        basket.basketRv.layout(0, 0, 1080, 4000);
    }

    /** The shown basket lines (rows with a product name), by product name. */
    private List<View> rows() {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < basket.basketRv.getChildCount(); i++) {
            View row = basket.basketRv.getChildAt(i);
            View name = row.findViewById(R.id.product_name);
            if (name != null && row.getLayoutParams().height != 0) rows.add(row);
        }
        return rows;
    }

    private View row(String productName) {
        for (View row : rows()) {
            if (productName.contentEquals(((TextView) row.findViewById(R.id.product_name)).getText())) return row;
        }
        throw new AssertionError("no line " + productName);
    }

    private static String price(String amount) {
        return CommonFunctions.formatPrice(amount, "USD");
    }

    private String total() {
        return basket.totalTv.getText().toString();
    }

    @Test
    public void productsAddedFromTheProductAndTheListAreInTheBasket() {
        // the product page adds one variant, the list's quick add a map of variants
        assertTrue((Boolean) CartSteps.add(SHIRT, 1)[0]);
        assertTrue((Boolean) CartSteps.call(cb -> CategoryService.addToBasket(Collections.singletonMap(SNEAKERS, 2), cb))[0]);

        open();
        assertEquals(2, rows().size());
        assertEquals("1", ((TextView) row("Linen Shirt").findViewById(R.id.amount)).getText().toString());
        assertEquals("2", ((TextView) row("Canvas Sneakers").findViewById(R.id.amount)).getText().toString());
        assertEquals(price("147.90"), total());
        assertTrue(basket.checkoutButton.isEnabled());
    }

    @Test
    public void quantitiesAndRemovalsChangeTheLinesAndTotalsUntilTheBasketIsEmpty() {
        assertTrue((Boolean) CartSteps.call(cb -> CategoryService.addToBasket(java.util.Map.of(SHIRT, 1, SNEAKERS, 1), cb))[0]);
        open();
        assertEquals(price("88.90"), total());

        row("Linen Shirt").findViewById(R.id.plus).performClick();
        settle();
        assertEquals("2", ((TextView) row("Linen Shirt").findViewById(R.id.amount)).getText().toString());
        assertEquals(price("118.80"), total());

        row("Canvas Sneakers").findViewById(R.id.delete).performClick();
        settle();
        assertEquals(1, rows().size());
        assertEquals(price("59.80"), total());

        row("Linen Shirt").findViewById(R.id.delete).performClick();
        settle();
        assertTrue(rows().isEmpty());
        assertEquals(basket.getString(R.string.empty_page_title_cart),
                ((TextView) basket.basketRv.getChildAt(0).findViewById(R.id.noProductTv)).getText().toString());
        assertEquals(View.GONE, basket.totalsLayout.getVisibility());
        assertFalse(basket.checkoutButton.isEnabled());
    }

    @Test
    public void theAmountDialogSetsTheQuantityAndLeavesTheSameOneAlone() {
        assertTrue((Boolean) CartSteps.add(SHIRT, 1)[0]);
        open();

        enterAmount("1");
        assertEquals(View.GONE, basket.progressLayout.getVisibility());
        assertEquals(price("29.90"), total());

        enterAmount("4");
        settle();
        assertEquals("4", ((TextView) row("Linen Shirt").findViewById(R.id.amount)).getText().toString());
        assertEquals(price("119.60"), total());
    }

    /** Types an amount into a line's amount dialog and applies it. */
    private void enterAmount(String amount) {
        row("Linen Shirt").findViewById(R.id.amount).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialogEt)).setText(amount);
        dialog.findViewById(R.id.dialogApplyBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aValidCodeLowersTheTotalAndARejectedOneSaysSo() {
        assertTrue((Boolean) CartSteps.add(SHIRT, 2)[0]);
        open();
        assertEquals(price("59.80"), total());

        basket.couponEt.setText("welcome10");
        basket.findViewById(R.id.couponApplyBtn).performClick();
        settle();
        assertEquals(price("53.82"), total());
        assertEquals("welcome10", ((TextView) basket.discountCodesLayout.getChildAt(0)).getText().toString());

        basket.couponEt.setText("NOT-A-CODE");
        basket.findViewById(R.id.couponApplyBtn).performClick();
        CartSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(basket.getString(R.string.basket_discount_code_invalid)));
        assertEquals(price("53.82"), total());
        assertFalse(BelritoApplication.instance.preferences.getStringSet("discountCodeList", Collections.emptySet()).contains("NOT-A-CODE"));
    }

    @Test
    public void shippingProtectionAddsAndRemovesItsLine() {
        // the shop's Route integration: its product and one price tier (any product of the shop can be the protection)
        Integration route = new Integration();
        route.setCode("route");
        RealmList<ItemProperty> settings = new RealmList<>();
        settings.add(property("productId", "gid://shopify/Product/3"));
        settings.add(property("priceTiers", "[{\"upperBound\": 1000, \"price\": \"19.50\", \"variantId\": \"gid://shopify/ProductVariant/301\"}]"));
        route.setSettings(settings);
        save(route);
        assertTrue((Boolean) CartSteps.add(SHIRT, 1)[0]);
        open();
        basket.updateSummary();
        settle();
        assertEquals(View.VISIBLE, basket.protectionLayout.getVisibility());
        assertEquals(price("19.50"), basket.protectionPriceTv.getText().toString());

        basket.protectionCheckBox.performClick();
        settle();
        assertTrue(hasLine("gid://shopify/ProductVariant/301"));
        assertEquals(1, rows().size());
        assertEquals(price("49.40"), total());

        basket.protectionCheckBox.performClick();
        settle();
        assertFalse(hasLine("gid://shopify/ProductVariant/301"));
        assertEquals(price("29.90"), total());
    }

    private static ItemProperty property(String key, String value) {
        ItemProperty property = new ItemProperty();
        property.key = key;
        property.value = value;
        return property;
    }

    private static boolean hasLine(String variantId) {
        for (Storefront.CartEdge edge : BelritoApplication.instance.getCartEdges()) {
            if (edge.getMerchandise().getId().value.equals(variantId)) return true;
        }
        return false;
    }
}
