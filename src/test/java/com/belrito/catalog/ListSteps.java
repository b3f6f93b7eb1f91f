package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.fragment.CollectionListFragment;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;

/** Steps to a product list from the launcher's start (the drawer's menu rows, the collections page) and on its filters screen. */
public final class ListSteps {
    private ListSteps() {
    }

    /** The launcher's start, a tap on the drawer's row of the menu, and the page it shows in the home shell. */
    public static Fragment openMenu(String name) throws Exception {
        return tapRow((Theme8MainActivity) StandInServersTest.openHome(), name);
    }

    /** A tap on the home shell's drawer row of the menu, and the page it shows. */
    public static Fragment tapRow(Theme8MainActivity home, String name) {
        ListView rows = home.listView;
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2400);
        View row = StandInServersTest.find(rows, name);
        while (row.getParent() != rows) row = (View) row.getParent();
        int position = rows.getPositionForView(row);
        rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The "Collections" page's row of the collection with this title, tapped: the collection's product list, loaded. */
    public static Theme8CategoryFragment openCollection(String title) throws Exception {
        return openCollection((Theme8MainActivity) StandInServersTest.openHome(), title);
    }

    /** The home shell's "Collections" row, then the row of the collection with this title: its product list, loaded. */
    public static Theme8CategoryFragment openCollection(Theme8MainActivity home, String title) {
        CollectionListFragment collections = (CollectionListFragment) tapRow(home, "Collections");
        StandInServersTest.waitFor(() -> collections.recyclerView.getAdapter().getItemCount() > 0);
        RecyclerView list = collections.recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = ProductListTest.row(list, i).itemView;
            if (StandInServersTest.find(row, title) != null) row.performClick();
        }
        Intent open = shadowOf(collections.requireActivity()).getNextStartedActivity();
        assertEquals(CommonCategoryActivity.class.getName(), open.getComponent().getClassName());
        CommonCategoryActivity screen = Robolectric.buildActivity(CommonCategoryActivity.class, open).setup().get();
        return loaded((Theme8CategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** A tap on the list's row of the product with this name: its product page, opened. */
    public static Theme8ProductDetailActivity openProduct(Theme8CategoryFragment list, String name) {
        RecyclerView rows = list.recyclerView;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = ProductListTest.row(rows, i).itemView;
            if (StandInServersTest.find(row, name) != null) row.performClick();
        }
        Intent open = shadowOf(list.requireActivity()).getNextStartedActivity();
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class, open).setup().get();
        // the option rows join the page 200 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    private static Theme8CategoryFragment loaded(Theme8CategoryFragment list) {
        StandInServersTest.waitFor(() -> !names(list).isEmpty());
        return list;
    }

    /** The names of the products the list shows. */
    public static List<String> names(Theme8CategoryFragment list) {
        return ProductListTest.shown(list);
    }

    /** The filters screen's row of the filter with this title, tapped: the filter's values page. */
    public static Fragment openFilter(CommonFiltersActivity filters, String title) {
        RecyclerView.ViewHolder row = row(filters.findViewById(R.id.filterGroupRv), title);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return filters.getSupportFragmentManager().findFragmentById(R.id.filterContainer);
    }

    /** The row with this title of a list of filters or of a filter's values. */
    public static RecyclerView.ViewHolder row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = ProductListTest.row(rows, i);
            if (title.contentEquals(((TextView) holder.itemView.findViewById(R.id.filterRowTitleTv)).getText())) return holder;
        }
        throw new AssertionError("no row " + title);
    }
}
