package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonOrderDetailActivity;
import com.belrito.base.activity.CommonOrderListActivity;
import com.belrito.base.activity.CommonOrderTrackInfoActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.util.CommonFunctions;
import com.belrito.catalog.ListSteps;
import com.belrito.checkout.CartSteps;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.shopify.buy3.Storefront;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23, from the account page's row: the orders list shows the customer's orders, with one checked out after login;
 * an order's detail, its tracking page and a line's product open; reorder fills the basket, after the cart's message on
 * a sold-out line, and lets go of the screen when the products can't be fetched; a shop that can't be reached offers to
 * try again.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends StandInServersTest {
    /** The orders screen from the account page's row, its orders page once loaded. */
    private static CommonOrderFragment openOrders(CommonProfileFragment account) {
        CommonOrderListActivity screen = AccountScreens.tapRow(account, R.id.profileOrdersRow, CommonOrderListActivity.class);
        // The orders page is the fragment in the list screen's container.
        CommonOrderFragment orders = (CommonOrderFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // The loading view also goes when the load fails, so this wait ends for an unreachable
        // shop too.
        waitFor(() -> orders.loadingView.getVisibility() == View.GONE);
        return orders;
    }

    /** Jane (the stand-in's customer with one order) logged in, her orders page laid out. */
    private static CommonOrderFragment janesOrders() throws Exception {
        CommonProfileFragment account = AccountScreens.login("jane@storefront.test", "secret123");
        CommonOrderFragment orders = openOrders(account);
        waitFor(() -> orders.recyclerView.getAdapter() != null && orders.recyclerView.getAdapter().getItemCount() == 1);
        // Without this measure and layout pass the list has no child rows to read or click.
        orders.recyclerView.measure(1080, 1920);
        orders.recyclerView.layout(0, 0, 1080, 1920);
        return orders;
    }

    @Test
    public void ordersListDetailAndTracking() throws Exception {
        CommonOrderFragment orders = janesOrders();
        Activity host = orders.requireActivity();

        View row = orders.recyclerView.getChildAt(0);
        List<String> texts = texts(row);
        assertTrue(texts.toString(), texts.contains("#1001"));
        assertTrue(texts.contains("FULFILLED"));
        row.performClick();
        // getNextStartedActivity takes the intent off the queue, so each later read sees only
        // newer starts.
        Intent detailIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        CommonOrderDetailActivity detail = Robolectric.buildActivity(CommonOrderDetailActivity.class, detailIntent).setup().get();
        View lines = detail.findViewById(R.id.lineItemsRv);
        // The line items list needs the same layout pass before its texts can be read.
        lines.measure(1080, 1920);
        lines.layout(0, 0, 1080, 1920);
        List<String> detailTexts = texts(detail.getWindow().getDecorView());
        assertTrue(detailTexts.toString(), detailTexts.contains("1 x Linen Shirt"));
        assertTrue(detailTexts.contains("1 x Canvas Sneakers"));
        detail.findViewById(R.id.trackButton).performClick();
        Intent track = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonOrderTrackInfoActivity.class.getName(), track.getComponent().getClassName());
        // The tracking screen receives the order's tracking link in the trackingUrl extra.
        assertEquals("http://tracking.storefront.test/1Z999", track.getStringExtra("trackingUrl"));

        // a line's tap fetches its product, then opens its page
        while (shadowOf(detail).getNextStartedActivity() != null) {
            // This loop empties the queue of started intents, so the wait below sees only the
            // start that the line's tap causes.
            continue;
        }
        ListSteps.row((RecyclerView) lines, "1 x Canvas Sneakers").performClick();
        // peek leaves the intent queued for ProductSteps.follow; the product is fetched first, so
        // the start comes later than the tap.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("Canvas Sneakers", ProductSteps.follow(detail).getProductNameView().getText().toString());
    }

    @Test
    public void reorderPutsTheOrdersLinesInTheBasket() throws Exception {
        CommonOrderFragment orders = janesOrders();
        Activity host = orders.requireActivity();

        // products that can't be fetched: the progress goes and the basket stays shut
        String shopDomain = storefront.getShopDomain();
        // Only the shop server changes; nothing answers on port 1 of the loopback address, so the
        // reorder's product fetch fails.
        BelritoApplication.instance.setServers(null, "http://127.0.0.1:1", null);
        while (shadowOf(host).getNextStartedActivity() != null) {
            // Earlier starts are drained so that the null check below proves the failed reorder
            // started nothing.
            continue;
        }
        orders.recyclerView.getChildAt(0).findViewById(R.id.reorderButton).performClick();
        // The progress shows at once, before the fetch ends.
        assertEquals(View.VISIBLE, orders.progressLayout.getVisibility());
        waitFor(() -> orders.progressLayout.getVisibility() == View.GONE);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        BelritoApplication.instance.setServers(null, shopDomain, null);

        orders.recyclerView.getChildAt(0).findViewById(R.id.reorderButton).performClick();
        assertEquals(View.VISIBLE, orders.progressLayout.getVisibility());
        waitFor(() -> orders.progressLayout.getVisibility() == View.GONE);
        // the order's sold-out line: the cart's message, whose OK opens the basket with the other lines
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The merchandise with id gid://shopify/ProductVariant/102 is sold out."));
        // Tapping OK on the sold-out message is what opens the basket.
        clickDialogButton(host.getString(R.string.button_title_ok));
        Intent basket = shadowOf(host).getNextStartedActivity();
        // The basket's screen class is looked up through CommonFunctions.getActivityClass with the
        // "basket" key rather than named directly.
        assertEquals(CommonFunctions.getActivityClass("basket", false).getName(), basket.getComponent().getClassName());
        List<String> titles = new java.util.ArrayList<>();
        // The cart's lines are read from the edges that t() returns; each edge is a CartLineEdge
        // whose node is the line.
        for (Object edge : BelritoApplication.instance.cart.getLines().t()) {
            Storefront.CartLine line = ((Storefront.CartLineEdge) edge).getNode();
            // Each line goes into the basket once.
            assertEquals(Integer.valueOf(1), line.getQuantity());
            titles.add(line.getMerchandise().getProduct().getTitle());
        }
        // Sorting both lists in natural order keeps the check independent of the order of the
        // cart's lines.
        titles.sort(null);
        assertEquals(List.of("Canvas Sneakers", "Linen Shirt"), titles);
        // the basket opens with those lines in it
        List<String> shown = new java.util.ArrayList<>();
        // CartSteps.open builds the basket from the captured intent, and each row's product_name
        // view holds the product's title.
        for (View row : CartSteps.rows(CartSteps.open(basket))) {
            shown.add(((TextView) row.findViewById(R.id.product_name)).getText().toString());
        }
        shown.sort(null);
        assertEquals(titles, shown);
    }

    @Test
    public void anOrderCheckedOutAfterLoginIsInTheCustomersOrders() throws Exception {
        // Puts the shirt in the basket, then finishes that screen.
        CartSteps.shirtInBasket().finish();
        // a customer with no order yet
        CommonProfileFragment account = AccountScreens.login("jonas@storefront.test", "secret123");
        CommonWebCheckoutActivity checkout = CartSteps.startCheckout(CartSteps.openBasket((Theme8MainActivity) account.requireActivity()));
        CartSteps.pay(checkout);
        // done opens the home shell on the orders page under its title for a signed-in customer, and it stays
        Theme8MainActivity shell = Robolectric.buildActivity(Theme8MainActivity.class, CartSteps.done(checkout)).setup().get();
        // Idling for a second lets delayed work run, so the checks below confirm that the orders
        // page stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CommonOrderFragment orders = (CommonOrderFragment) shell.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("My orders", shell.titleTv.getText().toString());
        // The single order is the checkout just paid.
        waitFor(() -> orders.recyclerView.getAdapter() != null && orders.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void ordersThatCannotBeReachedOfferToTryAgain() throws Exception {
        CommonProfileFragment account = AccountScreens.login("jane@storefront.test", "secret123");
        String shopDomain = storefront.getShopDomain();
        // The shop is made unreachable before the orders open, so the first load fails.
        BelritoApplication.instance.setServers(null, "http://127.0.0.1:1", null);
        CommonOrderFragment orders = openOrders(account);
        assertTrue(dialogTexts().contains(orders.getString(R.string.ann_error_has_occured)));
        // A failed load sets no adapter.
        assertEquals(null, orders.recyclerView.getAdapter());

        BelritoApplication.instance.setServers(null, shopDomain, null);
        // The shop is reachable again when "try again" is tapped, so the reload fills the list.
        clickDialogButton(orders.getString(R.string.application_alert_button_title_try_again));
        waitFor(() -> orders.recyclerView.getAdapter() != null && orders.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void customerWithoutOrdersSeesTheEmptyText() throws Exception {
        // A fresh sign-up gives a customer with no orders.
        CommonProfileFragment account = AccountScreens.signUp("no.orders@storefront.test");
        CommonOrderFragment orders = openOrders(account);

        // With no orders the empty view shows, and the list gets no adapter at all.
        assertEquals(View.VISIBLE, orders.emptyView.getVisibility());
        assertEquals(null, orders.recyclerView.getAdapter());
    }
}
