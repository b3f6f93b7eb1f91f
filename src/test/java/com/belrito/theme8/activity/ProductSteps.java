package com.belrito.theme8.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.CommonVariantTest;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.fragment.CollectionListFragment;
import com.belrito.base.model.Menu;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * The steps of the product tests, as a user takes them from the launcher: the drawer's "Collections" row, a
 * collection, then a product row of its list.
 */
public final class ProductSteps {
    private ProductSteps() {
    }

    /** From the launcher: the drawer's "Collections" page, the collection's row, its product list loaded. */
    public static Theme8CategoryFragment openCollection(String collection) throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) StandInServersTest.openHome();
        tapDrawerRow(home, "Collections");
        CollectionListFragment collections = (CollectionListFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        StandInServersTest.waitFor(() -> StandInServersTest.find(layout(collections.recyclerView), collection) != null);
        rowOf(collections.recyclerView, collection).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        CommonCategoryActivity screen = Robolectric.buildActivity(CommonCategoryActivity.class, list).setup().get();
        Theme8CategoryFragment products = (Theme8CategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // the list's own adapter (not the loading skeleton's) with the products in
        StandInServersTest.waitFor(() -> products.recyclerView.getAdapter() instanceof Theme8ItemListAdapter
                && products.recyclerView.getAdapter().getItemCount() > 0);
        return products;
    }

    /** Taps the drawer's row of that name. */
    public static void tapDrawerRow(Theme8MainActivity home, String name) {
        ListView rows = home.listView;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof Menu && name.equals(((Menu) row).getDescription())) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, rows.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drawer row " + name);
    }

    /** The product's row (its whole view) in the collection's list. */
    public static View productRow(Theme8CategoryFragment list, String product) {
        return rowOf(list.recyclerView, product);
    }

    /** From the launcher: the product's page, opened by a tap on its row in the collection's list. */
    public static Theme8ProductDetailActivity openProduct(String collection, String product) throws Exception {
        Theme8CategoryFragment list = openCollection(collection);
        productRow(list, product).performClick();
        return follow(list.requireActivity());
    }

    /** The product page that the activity started (as Robolectric follows a tap), with its option rows joined. */
    public static Theme8ProductDetailActivity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a product page was started", next);
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class, next).setup().get();
        // the option rows join the page 200 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    /** Taps the value of the product page's option row (block selector), through the row's own click listener. */
    public static void choose(Theme8ProductDetailActivity page, int row, String value) {
        LinearLayout rows = (LinearLayout) page.getVariantLayout().getChildAt(0);
        CommonVariantTest.clickValue(rows.getChildAt(row + 1).findViewById(R.id.variantInfoRv), value);
    }

    /** The list laid out, so that its rows are views. */
    static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The row (a direct child of the list) that shows the text. */
    static View rowOf(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandInServersTest.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }
}
