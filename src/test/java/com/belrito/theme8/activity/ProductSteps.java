package com.belrito.theme8.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.CommonVariantTest;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * The steps of the product tests, as a user takes them from the launcher: the drawer's "Collections" row, a
 * collection, then a product row of its list; on the product page its options and its add to basket.
 */
public final class ProductSteps {
    /**
     * Holds only static steps, so it is never instantiated.
     */
    private ProductSteps() {
    }

    /** From the launcher: the product's page, opened by a tap on its row in the collection's list. */
    public static Theme8ProductDetailActivity openProduct(String collection, String product) throws Exception {
        // The collection is opened from the launcher first, then its list is handed on.
        return openProduct(ListSteps.openCollection(collection), product);
    }

    /** The product's page, opened by a tap on its row in the list shown. */
    public static Theme8ProductDetailActivity openProduct(Theme8CategoryFragment list, String product) {
        ListSteps.row(list.recyclerView, product).performClick();
        // The tap starts the page from the list's activity, so that activity holds the started
        // intent.
        return follow(list.requireActivity());
    }

    /** The product page that the activity started (as Robolectric follows a tap), with its option rows joined. */
    public static Theme8ProductDetailActivity follow(Activity from) {
        // getNextStartedActivity takes the intent off the queue: a second call finds the next one
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a product page was started", next);
        // setup takes the page through create, start and resume, as a launch would.
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class, next).setup().get();
        // the option rows join the page 200 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    /** Taps the value of the product page's option row (block selector), through the row's own click listener. */
    public static void choose(Theme8ProductDetailActivity page, int row, String value) {
        // Child 0 of the variant layout holds the rows; option row 0 is its second child, hence
        // row + 1.
        LinearLayout rows = (LinearLayout) page.getVariantLayout().getChildAt(0);
        CommonVariantTest.clickValue(rows.getChildAt(row + 1).findViewById(R.id.variantInfoRv), value);
    }

    /** The page's add to basket, once the cart holds more and the button is ready again. */
    public static void addToBasket(Theme8ProductDetailActivity page) {
        // Quantities are summed, so adding to a line already in the cart counts too.
        int before = BelritoApplication.instance.getCartEdges().stream().mapToInt(e -> e.getQuantity()).sum();
        page.addToCartView.performClick();
        // The button must be enabled again too, so the next step does not tap it while the add is
        // still running.
        StandInServersTest.waitFor(() -> BelritoApplication.instance.getCartEdges().stream().mapToInt(e -> e.getQuantity()).sum() > before
                && page.addToCartView.isEnabled());
    }
}
