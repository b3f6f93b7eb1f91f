package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.fragment.CollectionListFragment;
import com.belrito.base.model.Item;
import com.belrito.base.model.Menu;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Steps to a product list from the launcher's start (the drawer's menu rows, the collections page), on its filters screen,
 * and the rows of a list.
 */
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
        // A plain idle() runs only tasks due now, so the clock is moved 100 ms ahead to run the
        // home's first page, which is posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    /** A tap on the drawer's row of the menu (or the logout row), or on an open group's row of it, and the page the shell shows. */
    public static Fragment tapMenu(Theme8MainActivity home, String name) {
        ListView rows = home.listView;
        // A ListView creates child views only when laid out, so without measure and layout find()
        // has no rows to search. Only rows that fit in the 2400 px height become views.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2400);
        View text = StandInServersTest.find(rows, name);
        View row = text;
        while (row.getParent() != rows) row = (View) row.getParent();
        int position = rows.getPositionForView(row);
        Object item = rows.getItemAtPosition(position);
        // A non-Menu row, such as logout, or a menu row whose own description is the name, is
        // clicked as a list item. Otherwise the text belongs to an open group's entry inside the
        // row, so that entry's view takes the click.
        if (!(item instanceof Menu) || name.equals(((Menu) item).getDescription())) {
            rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        } else {
            ((View) text.getParent()).performClick();
        }
        // Runs the fragment transaction the click posts, so page() sees the new page and not the
        // old one.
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
        // The collections arrive asynchronously, so the list is laid out again on each check until
        // the title's row exists.
        StandInServersTest.waitFor(() -> StandInServersTest.find(layOut(collections.recyclerView), title) != null);
        row(collections.recyclerView, title).performClick();
        // Robolectric records a started activity instead of launching it, so the recorded intent
        // is built into a screen here.
        return openList(shadowOf(home).getNextStartedActivity());
    }

    /** The list screen that a tap started, opened: its product list, loaded. */
    public static Theme8CategoryFragment openList(Intent open) {
        assertEquals(CommonCategoryActivity.class.getName(), open.getComponent().getClassName());
        CommonCategoryActivity screen = Robolectric.buildActivity(CommonCategoryActivity.class, open).setup().get();
        Theme8CategoryFragment list = (Theme8CategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // the list's own adapter (not the loading skeleton's) with the products in
        StandInServersTest.waitFor(() -> !names(list).isEmpty());
        return list;
    }

    /** The names of the products the list shows. */
    public static List<String> names(Theme8CategoryFragment list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.recyclerView.getAdapter();
        // While another adapter, such as the loading skeleton, is set, this returns an empty list.
        // A waitFor on names therefore keeps waiting.
        if (!(adapter instanceof Theme8ItemListAdapter)) return names;
        for (Item item : ((Theme8ItemListAdapter) adapter).items) names.add(item.getSafeName());
        return names;
    }

    /** The filters screen's row of the filter with this title, tapped: the filter's values page. */
    public static Fragment openFilter(CommonFiltersActivity filters, String title) {
        tap(row(filters.findViewById(R.id.filterGroupRv), title));
        shadowOf(Looper.getMainLooper()).idle();
        return filters.getSupportFragmentManager().findFragmentById(R.id.filterContainer);
    }

    /** The list laid out, so that its rows are views. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        // Rows below 4000 px stay unbound and are not children.
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The laid-out list's row at the position. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Returns null for a position that the layout did not bind.
        return layOut(list).findViewHolderForAdapterPosition(position);
    }

    /** The laid-out list's row (a direct child of the list) that shows the text. */
    public static View row(RecyclerView list, String text) {
        layOut(list);
        // Only direct children are searched, and the first row holding the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandInServersTest.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** A tap on a view that the user sees and that takes taps. */
    public static void tap(View view) {
        // isShown is false if the view or any ancestor is hidden, so a tap on a hidden view fails
        // here instead of clicking it silently.
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }
}
