package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.util.CommonFunctions;
import com.belrito.catalog.ListSteps;
import com.belrito.pages.ContactAndLanguageTest;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 12 to 16 from the launcher start: products added from their pages (reached through the collections page),
 * the shell's basket count, the basket's lines and the store's rows under them, the lines changed with plus, minus and
 * the amount dialog, a line removed, a discount code (an unknown one first) and gift cards applied one after the other,
 * a second code, and the web checkout, asking what the gift card leaves, to its thank-you page (the order with each
 * code's discount and the card's share), which empties the basket, and its done; the web checkout's close, back,
 * forward, open in the browser and share; its shipping is the rate of the
 * buyer's country.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketJobTest extends StandInServersTest {
    private Theme8MainActivity home;
    private CommonBasketActivity basket;

    @Test
    public void productsGoFromTheirPagesThroughTheBasketToAnOrder() throws Exception {
        // An empty cart shows no badge at all, not "0".
        home = (Theme8MainActivity) openHome();
        assertEquals(View.GONE, badge().getVisibility());

        // two products of the "New Arrivals" collection from their pages, the first one twice
        Theme8CategoryFragment list = ListSteps.openCollection(home, "New Arrivals");
        Theme8ProductDetailActivity sneakers = ProductSteps.openProduct(list, "Canvas Sneakers");
        ProductSteps.choose(sneakers, 0, "40");
        ProductSteps.choose(sneakers, 1, "Black");
        ProductSteps.addToBasket(sneakers);
        // Added twice, the sneakers make one line with amount 2, not two lines.
        ProductSteps.addToBasket(sneakers);
        Theme8ProductDetailActivity belt = ProductSteps.openProduct(list, "Leather Belt");
        ProductSteps.choose(belt, 0, "90");
        ProductSteps.choose(belt, 1, "Brown");
        ProductSteps.addToBasket(belt);
        // The badge is refreshed on resume, so the shell is paused and resumed rather than just
        // read.
        resumeHome();
        // Three items in all: 2 sneakers and 1 belt.
        assertEquals("3", badge().getText().toString());

        openBasket();
        assertEquals(2, rows().size());
        // under the lines, the store's featured collection (New Arrivals) less what the basket holds
        waitFor(() -> {
            CartSteps.settle(basket);
            // The store's rows arrive after the lines, so settle runs inside the wait to lay out
            // each answer.
            return texts(basket.basketRv).contains("Engraved Mug");
        });
        assertEquals("2", amount("Canvas Sneakers"));
        assertEquals("1", amount("Leather Belt"));
        assertEquals("Stride", ((TextView) row("Leather Belt").findViewById(R.id.store_name)).getText().toString());
        // Sneakers cost 59.00 and the belt 34.00, so 2 × 59.00 + 34.00 = 152.00.
        assertEquals(CartSteps.price("152.00"), basket.totalTv.getText().toString());

        row("Leather Belt").findViewById(R.id.plus).performClick();
        CartSteps.settle(basket);
        assertEquals("2", amount("Leather Belt"));
        row("Canvas Sneakers").findViewById(R.id.minus).performClick();
        CartSteps.settle(basket);
        assertEquals("1", amount("Canvas Sneakers"));
        // 1 × 59.00 + 2 × 34.00 = 127.00.
        assertEquals(CartSteps.price("127.00"), basket.totalTv.getText().toString());
        // the amount dialog: the same amount changes nothing, another sets it
        enterAmount("Canvas Sneakers", "1");
        // The same amount sends no request, so no progress shows.
        assertEquals(View.GONE, basket.progressLayout.getVisibility());
        enterAmount("Canvas Sneakers", "4");
        CartSteps.settle(basket);
        assertEquals("4", amount("Canvas Sneakers"));
        row("Leather Belt").findViewById(R.id.delete).performClick();
        CartSteps.settle(basket);
        assertEquals(1, rows().size());
        // With the belt removed, the total is 4 × 59.00 = 236.00.
        assertEquals(CartSteps.price("236.00"), basket.totalTv.getText().toString());

        // an unknown discount code is refused and not listed; a valid one lowers the line and the total
        basket.discountCodeText.setText("NOT-A-CODE");
        basket.findViewById(R.id.discountApplyBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(texts(refused.getWindow().getDecorView()).contains(basket.getString(R.string.basket_discount_code_invalid)));
        // The refused code adds no row to the codes list.
        assertEquals(0, basket.discountCodesLayout.getChildCount());
        refused.dismiss();
        basket.discountCodeText.setText("welcome10");
        basket.findViewById(R.id.discountApplyBtn).performClick();
        CartSteps.settle(basket);
        // welcome10 takes 10%: 236.00 − 23.60 = 212.40.
        assertEquals(CartSteps.price("212.40"), basket.totalTv.getText().toString());
        assertEquals(CartSteps.price("236.00") + " " + CartSteps.price("212.40"),
                ((TextView) row("Canvas Sneakers").findViewById(R.id.price)).getText().toString());
        assertEquals(List.of("welcome10"), texts(basket.discountCodesLayout));

        // gift cards, one after the other (the first typed with spaces in lower case; a refused one leaves it), each pay
        // up to its balance; a card's row takes it off
        String giftCard = basket.getString(R.string.basket_gift_card, "XY7Q", CartSteps.price("20.00"));
        String second = basket.getString(R.string.basket_gift_card, "K9TB", CartSteps.price("10.00"));
        // Typed in lower case with spaces, the card still matches K9TB, with its 10.00 balance.
        applyGiftCard("gift 2025 k9tb");
        // The refused card leaves the cards already applied, and the field, in place.
        applyGiftCard("GIFT-NONE");
        applyGiftCard("GIFT2025XY7Q");
        // Only which rows are listed is checked here, not their order.
        assertEquals(Set.of("welcome10", giftCard, second), Set.copyOf(texts(basket.discountCodesLayout)));
        find(basket.discountCodesLayout, giftCard).performClick();
        CartSteps.settle(basket);
        // Removing XY7Q keeps the code and the other card, in that order.
        assertEquals(List.of("welcome10", second), texts(basket.discountCodesLayout));

        // back on the shell, its count follows; the basket opens again as it was
        basket.finish();
        resumeHome();
        // The badge counts items, not lines: four sneakers.
        assertEquals("4", badge().getText().toString());
        openBasket();
        // The shown total leaves gift cards out. Their share is asked for at checkout.
        assertEquals(CartSteps.price("212.40"), basket.totalTv.getText().toString());
        assertEquals(List.of("welcome10", second), texts(basket.discountCodesLayout));
        // a second code takes its own part too
        basket.discountCodeText.setText("SPRING5");
        basket.findViewById(R.id.discountApplyBtn).performClick();
        CartSteps.settle(basket);
        // SPRING5 takes 5% of 236.00, which is 11.80: 236.00 − 23.60 − 11.80 = 200.60.
        assertEquals(CartSteps.price("200.60"), basket.totalTv.getText().toString());

        // the web checkout of the cart asks what the gift card leaves, paid on its page: its thank-you page empties
        // the basket, done opens the home shell's start
        long orders = CartSteps.orderEvents();
        CommonWebCheckoutActivity checkout = CartSteps.startCheckout(basket);
        String asked = CartSteps.read(shadowOf(checkout.webView).getLastLoadedUrl());
        // The card pays 10.00 of 200.60, so 190.60 is left to pay.
        assertTrue(asked, asked.contains("<p>Gift card K9TB: -10.00 USD</p><p>Total: 190.60 USD</p>"));
        String thankYou = CartSteps.read(CartSteps.pay(checkout));
        assertTrue("each code's discount", thankYou.contains("Discount welcome10: -23.60 USD") && thankYou.contains("Discount SPRING5: -11.80 USD"));
        assertTrue("what the card paid", thankYou.contains("<p>Gift card K9TB: -10.00 USD</p><p>Total: 190.60 USD</p>"));
        assertTrue(basket.isFinishing());
        // Paying records exactly one order event.
        assertEquals(orders + 1, CartSteps.orderEvents());
        // The thank-you page clears the cart id and the app's checkout.
        assertEquals("", CommonFunctions.getCartId());
        assertNull(BelritoApplication.instance.checkout);
        Intent complete = CartSteps.done(checkout);
        assertEquals(Theme8MainActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals("order", complete.getStringExtra("from"));
        // Done starts the shell but records no second order.
        assertEquals(orders + 1, CartSteps.orderEvents());
        resumeHome();
        assertEquals(View.GONE, badge().getVisibility());
        openBasket();
        assertTrue(rows().isEmpty());
        assertEquals(basket.getString(R.string.empty_page_title_cart),
                ((TextView) basket.basketRv.getChildAt(0).findViewById(R.id.noProductTv)).getText().toString());
        // An empty basket can't go on to checkout.
        assertFalse(basket.checkoutButton.isEnabled());
    }

    @Test
    public void theWebCheckoutClosesGoesBackAndForwardOpensAndShares() throws Exception {
        basket = CartSteps.shirtInBasket();
        // closed without an order, the basket keeps its line
        CommonWebCheckoutActivity checkout = CartSteps.startCheckout(basket);
        checkout.findViewById(R.id.closeBtn).performClick();
        assertTrue(checkout.isFinishing());
        CartSteps.settle(basket);
        assertFalse(basket.isFinishing());
        // Closing without paying keeps the cart and its line.
        assertEquals(1, rows().size());

        // paid: back to the checkout's page, forward to the thank-you page, which opens in the browser and is shared
        checkout = CartSteps.startCheckout(basket);
        String page = checkout.webView.getUrl();
        String thankYou = CartSteps.pay(checkout);
        checkout.findViewById(R.id.webBackBtn).performClick();
        // Back lands on the checkout page because startCheckout and pay both push their pages onto
        // the history.
        assertEquals(page, checkout.webView.getUrl());
        checkout.findViewById(R.id.webForwardBtn).performClick();
        assertEquals(thankYou, checkout.webView.getUrl());
        checkout.findViewById(R.id.browserBtn).performClick();
        Intent browser = shadowOf(checkout).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(thankYou, browser.getDataString());
        checkout.findViewById(R.id.shareBtn).performClick();
        // Share goes through a chooser, and the send intent travels inside its EXTRA_INTENT.
        Intent shared = shadowOf(checkout).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(thankYou, shared.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(checkout.isFinishing());
    }

    @Test
    public void theWebCheckoutShipsAtTheRateOfTheBuyersCountry() throws Exception {
        basket = CartSteps.shirtInBasket();
        // the shop's default country, the United States: 5.00 under 50.00
        assertTrue(CartSteps.read(shadowOf(CartSteps.startCheckout(basket).webView).getLastLoadedUrl()).contains("Shipping: 5.00 USD"));
        // the Turkish lira moves the cart to Türkiye: 15.00 under 150.00
        home = (Theme8MainActivity) StandInServersTest.home.get();
        // Choosing the lira moves the cart's country. The basket is opened again so the next
        // checkout is for the moved cart.
        ContactAndLanguageTest.chooseCurrency(home, "TRY");
        openBasket();
        assertTrue(CartSteps.read(shadowOf(CartSteps.startCheckout(basket).webView).getLastLoadedUrl()).contains("Shipping: 15.00 USD"));
    }

    /** The basket, by the shell's cart button. */
    private void openBasket() {
        basket = CartSteps.openBasket(home);
    }

    /** Types the code into the gift card field and applies it: its button stays, the field is there again for another. */
    private void applyGiftCard(String code) {
        basket.couponEt.setText(code);
        View apply = basket.findViewById(R.id.couponApplyBtn);
        apply.performClick();
        // The apply button stays shown while the request runs.
        assertTrue(apply.isShown());
        CartSteps.settle(basket);
        waitFor(basket.couponEt::isShown);
    }

    /** The shell comes back in front (the pages over it closed). */
    private void resumeHome() {
        // The shell is paused first, so the resume is a real pause-and-resume step.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
    }

    private TextView badge() {
        // The badge is found by its tag on the cart button.
        return home.cartButton.findViewWithTag("cartBadge");
    }

    private List<View> rows() {
        return CartSteps.rows(basket);
    }

    private View row(String productName) {
        for (View row : rows()) {
            // contentEquals compares against the CharSequence without building a String.
            if (productName.contentEquals(((TextView) row.findViewById(R.id.product_name)).getText())) return row;
        }
        // A missing line fails with the product's name rather than with a null view.
        throw new AssertionError("no line " + productName);
    }

    private String amount(String productName) {
        return ((TextView) row(productName).findViewById(R.id.amount)).getText().toString();
    }

    /** Types an amount into a line's amount dialog and applies it. */
    private void enterAmount(String productName, String amount) {
        row(productName).findViewById(R.id.amount).performClick();
        // The latest dialog is the amount dialog the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialogEt)).setText(amount);
        dialog.findViewById(R.id.dialogApplyBtn).performClick();
        // Applying closes the dialog whether or not the amount changed.
        assertFalse(dialog.isShowing());
    }
}
