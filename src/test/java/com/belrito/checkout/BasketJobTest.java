package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.CommonVariantTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.model.Menu;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 12 to 16 from the launcher start: products added from their pages (reached through the collections page),
 * the shell's basket count, the basket's lines changed with plus, minus and the amount dialog, a line removed, a
 * discount code (an unknown one first) and a gift card applied, and the web checkout to its thank-you page, which
 * empties the basket.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketJobTest extends StandInServersTest {
    private Theme8MainActivity home;
    private CommonBasketActivity basket;

    @Test
    public void productsGoFromTheirPagesThroughTheBasketToAnOrder() throws Exception {
        home = (Theme8MainActivity) openHome();
        assertEquals(View.GONE, badge().getVisibility());

        // two products of the "New Arrivals" collection from their pages, the first one twice
        CommonCategoryActivity list = openCollection("New Arrivals");
        Theme8ProductDetailActivity sneakers = openProduct(list, "Canvas Sneakers");
        choose(sneakers, 0, "40");
        choose(sneakers, 1, "Black");
        addToBasket(sneakers);
        addToBasket(sneakers);
        Theme8ProductDetailActivity belt = openProduct(list, "Leather Belt");
        choose(belt, 0, "90");
        choose(belt, 1, "Brown");
        addToBasket(belt);
        resumeHome();
        assertEquals("3", badge().getText().toString());

        openBasket();
        assertEquals(2, rows().size());
        assertEquals("2", amount("Canvas Sneakers"));
        assertEquals("1", amount("Leather Belt"));
        assertEquals("Stride", ((TextView) row("Leather Belt").findViewById(R.id.store_name)).getText().toString());
        assertEquals(price("152.00"), basket.totalTv.getText().toString());

        row("Leather Belt").findViewById(R.id.plus).performClick();
        settle();
        assertEquals("2", amount("Leather Belt"));
        row("Canvas Sneakers").findViewById(R.id.minus).performClick();
        settle();
        assertEquals("1", amount("Canvas Sneakers"));
        assertEquals(price("127.00"), basket.totalTv.getText().toString());
        // the amount dialog: the same amount changes nothing, another sets it
        enterAmount("Canvas Sneakers", "1");
        assertEquals(View.GONE, basket.progressLayout.getVisibility());
        enterAmount("Canvas Sneakers", "4");
        settle();
        assertEquals("4", amount("Canvas Sneakers"));
        row("Leather Belt").findViewById(R.id.delete).performClick();
        settle();
        assertEquals(1, rows().size());
        assertEquals(price("236.00"), basket.totalTv.getText().toString());

        // an unknown discount code is refused and not listed; a valid one lowers the line and the total
        basket.discountCodeText.setText("NOT-A-CODE");
        basket.findViewById(R.id.discountApplyBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(texts(refused.getWindow().getDecorView()).contains(basket.getString(R.string.basket_discount_code_invalid)));
        assertEquals(0, basket.discountCodesLayout.getChildCount());
        refused.dismiss();
        basket.discountCodeText.setText("welcome10");
        basket.findViewById(R.id.discountApplyBtn).performClick();
        settle();
        assertEquals(price("212.40"), basket.totalTv.getText().toString());
        assertEquals(price("236.00") + " " + price("212.40"),
                ((TextView) row("Canvas Sneakers").findViewById(R.id.price)).getText().toString());
        assertEquals(List.of("welcome10"), texts(basket.discountCodesLayout));

        // a gift card pays up to its balance; its row takes it off again
        String giftCard = basket.getString(R.string.basket_gift_card, "XY7Q", price("20.00"));
        applyGiftCard();
        assertEquals(List.of("welcome10", giftCard), texts(basket.discountCodesLayout));
        find(basket.discountCodesLayout, giftCard).performClick();
        settle();
        assertEquals(List.of("welcome10"), texts(basket.discountCodesLayout));

        // back on the shell, its count follows; the basket opens again as it was, and the gift card goes on
        basket.finish();
        resumeHome();
        assertEquals("4", badge().getText().toString());
        openBasket();
        assertEquals(price("212.40"), basket.totalTv.getText().toString());
        applyGiftCard();
        assertEquals(List.of("welcome10", giftCard), texts(basket.discountCodesLayout));

        // the web checkout of the cart, paid on its page; its thank-you page ends it
        long orders = orderEvents();
        basket.checkoutButton.performClick();
        Intent started = shadowOf(basket).getNextStartedActivity();
        CommonWebCheckoutActivity checkout = Robolectric.buildActivity(CommonWebCheckoutActivity.class, started).setup().get();
        String page = shadowOf(checkout.webView).getLastLoadedUrl();
        assertEquals(BelritoApplication.instance.checkout.getCheckoutUrl(), page);
        shadowOf(checkout.webView).getWebViewClient().onPageStarted(checkout.webView, page, null);
        assertFalse(checkout.isFinishing());
        String thankYou = pay(page);
        shadowOf(checkout.webView).getWebViewClient().onPageStarted(checkout.webView, thankYou, null);
        assertTrue(checkout.isFinishing());
        assertTrue(basket.isFinishing());
        assertEquals(orders + 1, orderEvents());
        assertEquals("", CommonFunctions.getCartId());
        assertNull(BelritoApplication.instance.checkout);
        resumeHome();
        assertEquals(View.GONE, badge().getVisibility());
        openBasket();
        assertTrue(rows().isEmpty());
        assertEquals(basket.getString(R.string.empty_page_title_cart),
                ((TextView) basket.basketRv.getChildAt(0).findViewById(R.id.noProductTv)).getText().toString());
        assertFalse(basket.checkoutButton.isEnabled());
    }

    /** The basket, by the shell's cart button. */
    private void openBasket() {
        home.cartButton.performClick();
        basket = Robolectric.buildActivity(CommonBasketActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
    }

    private void applyGiftCard() {
        basket.couponEt.setText("GIFT2025XY7Q");
        basket.findViewById(R.id.couponApplyBtn).performClick();
        settle();
    }

    /** The collections page by its drawer row, and a collection's product list by its row there. */
    private CommonCategoryActivity openCollection(String title) {
        ListView rows = home.listView;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof Menu && "Collections".equals(((Menu) row).getDescription())) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, rows.getAdapter().getItemId(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        waitFor(() -> {
            layout(page);
            return find(page, title) != null;
        });
        View row = find(page, title);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        CommonCategoryActivity list = Robolectric.buildActivity(CommonCategoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Theme8CategoryFragment fragment = (Theme8CategoryFragment) list.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /** A product's page by its row in the list. */
    private static Theme8ProductDetailActivity openProduct(CommonCategoryActivity list, String name) {
        RecyclerView products = ((Theme8CategoryFragment) list.getSupportFragmentManager().findFragmentById(R.id.container)).recyclerView;
        layout(products);
        View row = find(products, name);
        while (row.getParent() != products) row = (View) row.getParent();
        row.performClick();
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // the option rows join the page 200 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    private static void choose(Theme8ProductDetailActivity page, int row, String value) {
        LinearLayout rows = (LinearLayout) page.getVariantLayout().getChildAt(0);
        CommonVariantTest.clickValue(rows.getChildAt(row + 1).findViewById(R.id.variantInfoRv), value);
    }

    private static void addToBasket(Theme8ProductDetailActivity page) {
        int before = BelritoApplication.instance.getCartEdges().stream().mapToInt(e -> e.getQuantity()).sum();
        page.addToCartView.performClick();
        waitFor(() -> BelritoApplication.instance.getCartEdges().stream().mapToInt(e -> e.getQuantity()).sum() > before
                && page.addToCartView.isEnabled());
    }

    /** The shell comes back in front (the pages over it closed). */
    private void resumeHome() {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
    }

    private static long orderEvents() {
        return Analytics.getInstance().getEvents().stream().filter(e -> e.startsWith("order_created")).count();
    }

    private TextView badge() {
        return home.cartButton.findViewWithTag("cartBadge");
    }

    /** The web checkout's "Pay now" with the page's first payment method: the address its answer sends the browser to. */
    private static String pay(String page) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(page + "/complete").openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write("payment=card".getBytes(StandardCharsets.UTF_8));
        assertEquals(302, post.getResponseCode());
        return new URL(new URL(page), post.getHeaderField("Location")).toString();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Waits until the basket's request is answered and drawn. */
    private void settle() {
        waitFor(() -> basket.progressLayout.getVisibility() != View.VISIBLE);
        layout(basket.basketRv);
    }

    /** The shown basket lines (rows with a product name). */
    private List<View> rows() {
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < basket.basketRv.getChildCount(); i++) {
            View row = basket.basketRv.getChildAt(i);
            if (row.findViewById(R.id.product_name) != null && row.getLayoutParams().height != 0) rows.add(row);
        }
        return rows;
    }

    private View row(String productName) {
        for (View row : rows()) {
            if (productName.contentEquals(((TextView) row.findViewById(R.id.product_name)).getText())) return row;
        }
        throw new AssertionError("no line " + productName);
    }

    private String amount(String productName) {
        return ((TextView) row(productName).findViewById(R.id.amount)).getText().toString();
    }

    private static String price(String amount) {
        return CommonFunctions.formatPrice(amount, "USD");
    }

    /** Types an amount into a line's amount dialog and applies it. */
    private void enterAmount(String productName, String amount) {
        row(productName).findViewById(R.id.amount).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialogEt)).setText(amount);
        dialog.findViewById(R.id.dialogApplyBtn).performClick();
        assertFalse(dialog.isShowing());
    }
}
