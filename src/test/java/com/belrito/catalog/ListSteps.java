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
import com.belrito.base.model.Menu;
import com.belrito.theme8.activity.Theme8MainActivity;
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
        return tapMenu(openDrawerHome(), name);
    }

    /** The launcher's start and the drawer home it opens, once it shows its first page (after 100 ms). */
    public static Theme8MainActivity openDrawerHome() throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) StandInServersTest.openHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    /** A tap on the drawer's row of the menu, or on an open group's row of it, and the page the shell shows. */
    public static Fragment tapMenu(Theme8MainActivity home, String name) {
        ListView rows = home.listView;
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2400);
        View text = StandInServersTest.find(rows, name);
        View row = text;
        while (row.getParent() != rows) row = (View) row.getParent();
        int position = rows.getPositionForView(row);
        if (name.equals(((Menu) rows.getItemAtPosition(position)).getDescription())) {
            rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        } else {
            ((View) text.getParent()).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return page(home);
    }

    /** The page the home shell shows. */
    public static Fragment page(Theme8MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The "Collections" page's row of the collection with this title, tapped: the collection's product list, loaded. */
    public static Theme8CategoryFragment openCollection(String title) throws Exception {
        return openCollection(openDrawerHome(), title);
    }

    /** The same from the drawer home shown. */
    public static Theme8CategoryFragment openCollection(Theme8MainActivity home, String title) {
        CollectionListFragment collections = (CollectionListFragment) tapMenu(home, "Collections");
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
