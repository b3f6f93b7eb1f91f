package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.shopify.buy3.Storefront;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Fills a cart the way the app does, waiting on the stand-in servers' answers, and reads the basket once it has its answer. */
public final class CartSteps {
    private CartSteps() {
    }

    /** The cart's line of the variant, or null. */
    static Storefront.CartEdge line(String variantId) {
        for (Storefront.CartEdge edge : BelritoApplication.instance.getCartEdges()) {
            // Lines are matched on the variant id's value, and null comes back when no line has
            // it.
            if (edge.getMerchandise().getId().value.equals(variantId)) return edge;
        }
        return null;
    }

    /** The amount as the basket shows a price in the shop's currency. */
    static String price(String amount) {
        // The price is formatted the way the basket formats it, so assertions match its text.
        return CommonFunctions.formatPrice(amount, "USD");
    }

    /** How many orders the analytics record has (order_created events). */
    public static long orderEvents() {
        // Every event starting with order_created is counted, whatever follows the name.
        return Analytics.getInstance().getEvents().stream().filter(e -> e.startsWith("order_created")).count();
    }

    /** From the launcher: the Linen Shirt (S / White) added on its page, then the basket by the shell's cart button. */
    public static CommonBasketActivity shirtInBasket() throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        ProductSteps.choose(page, 0, "S");
        ProductSteps.choose(page, 1, "White");
        ProductSteps.addToBasket(page);
        return openBasket((Theme8MainActivity) StandInServersTest.home.get());
    }

    /** The basket, by the shell's cart button, with its lines laid out. */
    public static CommonBasketActivity openBasket(Theme8MainActivity home) {
        home.cartButton.performClick();
        // getNextStartedActivity removes the recorded start, so each click is read once.
        return open(shadowOf(home).getNextStartedActivity());
    }

    /** The basket that a screen started (the intent it started), with its lines laid out. */
    public static CommonBasketActivity open(android.content.Intent started) {
        CommonBasketActivity basket = Robolectric.buildActivity(CommonBasketActivity.class, started).setup().get();
        // settle waits for the cart's answer and lays the list out, so rows can be read.
        settle(basket);
        return basket;
    }

    /** The basket's checkout button: the web checkout of its cart, its page started (the first of its history). */
    public static CommonWebCheckoutActivity startCheckout(CommonBasketActivity basket) {
        basket.checkoutButton.performClick();
        CommonWebCheckoutActivity checkout = Robolectric.buildActivity(CommonWebCheckoutActivity.class, shadowOf(basket).getNextStartedActivity()).setup().get();
        String page = shadowOf(checkout.webView).getLastLoadedUrl();
        // The first page loaded must be the checkout URL of the app's current checkout.
        assertEquals(BelritoApplication.instance.checkout.getCheckoutUrl(), page);
        // Robolectric's WebView keeps no history by itself. The page is pushed so back and forward
        // have an entry.
        shadowOf(checkout.webView).pushEntryToHistory(page);
        // The client is told of the page start by hand, as a real WebView would tell it.
        shadowOf(checkout.webView).getWebViewClient().onPageStarted(checkout.webView, page, null);
        assertFalse(checkout.isFinishing());
        return checkout;
    }

    /** The web checkout paid on its page with a card: its thank-you page, which the checkout's web view goes on to. */
    public static String pay(CommonWebCheckoutActivity checkout) throws Exception {
        // This pays the page last loaded, which is the checkout page.
        String thankYou = pay(shadowOf(checkout.webView).getLastLoadedUrl());
        shadowOf(checkout.webView).pushEntryToHistory(thankYou);
        // The client sees the thank-you page start. That start is what empties the basket in the
        // job test.
        shadowOf(checkout.webView).getWebViewClient().onPageStarted(checkout.webView, thankYou, null);
        return thankYou;
    }

    /** The web checkout's done: the checkout closes and the order-complete page (the home shell) starts. */
    public static android.content.Intent done(CommonWebCheckoutActivity checkout) {
        checkout.findViewById(R.id.doneBtn).performClick();
        assertTrue(checkout.isFinishing());
        return shadowOf(checkout).getNextStartedActivity();
    }

    /** The web checkout's "Pay now" with the page's first payment method: the address its answer sends the browser to. */
    private static String pay(String page) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(page + "/complete").openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write("payment=card".getBytes(StandardCharsets.UTF_8));
        assertEquals(302, post.getResponseCode());
        // Location may be relative, so it is resolved against the checkout page.
        return new URL(new URL(page), post.getHeaderField("Location")).toString();
    }

    /** A page of the web checkout as the browser gets it. */
    public static String read(String page) throws Exception {
        try (InputStream in = new URL(page).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The shown basket lines (rows with a product name). */
    public static List<View> rows(CommonBasketActivity basket) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < basket.basketRv.getChildCount(); i++) {
            View row = basket.basketRv.getChildAt(i);
            // Rows without a product name (store rows, the empty page) and zero-height rows are
            // not lines.
            if (row.findViewById(R.id.product_name) != null && row.getLayoutParams().height != 0) rows.add(row);
        }
        return rows;
    }

    /** Waits until the basket's request is answered, and lays its lines out. */
    public static void settle(CommonBasketActivity basket) {
        // The progress layout shows while a basket request runs.
        StandInServersTest.waitFor(() -> basket.progressLayout.getVisibility() != View.VISIBLE);
        // Robolectric does no layout pass by itself, so without measure and layout the list has no
        // children. A height of 4000 px leaves room for every line.
        basket.basketRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        basket.basketRv.layout(0, 0, 1080, 4000);
    }
}
