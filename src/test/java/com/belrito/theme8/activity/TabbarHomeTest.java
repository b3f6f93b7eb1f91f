package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.fragment.CommonGroupMenuFragment;
import com.belrito.base.fragment.CommonMoreMenuFragment;
import com.belrito.base.fragment.CommonUrlFragment;
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.model.Menu;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2, the tab-bar home: a store config asking for the TABBAR home screen makes the launcher open the tab-bar shell;
 * there the store's menus, stored as the config load stores them, are the tabs; the first is selected, a tap selects
 * another; a GROUP tab's page lists the group's menus, a row opens its page under its title and back restores the
 * group's (a row opening a screen leaves it as it was), and back at a tab leaves the app; with more menus than the bar
 * holds, its last tab, More, lists the rest, back from a row's page shows it as it opened, and a group among them opens
 * its page.
 */
@RunWith(RobolectricTestRunner.class)
public class TabbarHomeTest extends StandInServersTest {
    @Test
    public void tabbarConfigOpensTabbarHomeWhoseTabsAreTheMenus() throws Exception {
        Theme8MainTabbarActivity home = openTabbarHome();

        // five tabs: the first four menus, then More for the rest.
        assertEquals(Arrays.asList("Home", "Collections", "New arrivals", "Help", "More"), texts(home.tabbar));
        Menu first = (Menu) home.menuItems.get(0);
        assertEquals("Home", first.getDescription());
        // a tab's label is its second child.
        assertEquals(first.getDescription(), ((TextView) ((ViewGroup) home.tabbar.getChildAt(0)).getChildAt(1)).getText().toString());
        // the selected tab is kept as its menu's managed id.
        assertEquals(first.getManagedId(), home.tabbar.currentSelectedItem);

        // a tab's tag is its menu's index in menuItems.
        int second = (Integer) home.tabbar.getChildAt(1).getTag();
        home.tabbar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Menu tapped = (Menu) home.menuItems.get(second);
        assertEquals(tapped.getManagedId(), home.tabbar.currentSelectedItem);
        assertEquals(tapped.getDescription(), home.titleTv.getText().toString());
        // the Collections menu shows the collection list.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AllCollectionType1Fragment);
    }

    @Test
    public void groupTabListsItsMenusAndARowOpensItsPageUnderItsTitle() throws Exception {
        // a copy of a CATEGORY menu, so Sale is an ordinary row; deepCopy keeps the original menu
        // as it is.
        JsonObject sale = backend.config().getAsJsonArray("menus").get(2).getAsJsonObject().deepCopy(); // a CATEGORY
        sale.addProperty("id", "m43");
        // parentId puts Sale under the Help group, m4.
        sale.addProperty("parentId", "m4");
        sale.addProperty("name", "Sale");
        sale.addProperty("title", "Sale");
        // the config is changed before the launcher opens, as the launch reads it.
        backend.config().getAsJsonArray("menus").get(3).getAsJsonObject().getAsJsonArray("children").add(sale);
        Theme8MainTabbarActivity home = openTabbarHome();
        for (int i = 0; i < home.tabbar.getChildCount(); i++) {
            View tab = home.tabbar.getChildAt(i);
            // the Help tab is found by its menu's name, not by its place in the bar.
            if ("Help".equals(((Menu) home.menuItems.get((Integer) tab.getTag())).getDescription())) tab.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // measured and laid out at 1080 by 1600 so the page's list builds its rows for find to
        // reach.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1600);
        // the group's title, then its menus in order; Sale, added last, comes last.
        assertEquals(Arrays.asList("Help", "Shipping", "Chat with us", "Sale"), texts(page));

        // the chat opens its own screen: the group's page stays as it was
        ((View) find(page, "Chat with us").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MessageScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Help", home.titleTv.getText().toString());
        // the group's page is a tab's page, so no back button.
        assertEquals(View.GONE, home.backButtonLayout.getVisibility());

        ((View) find(page, "Shipping").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shipping", home.titleTv.getText().toString());
        assertEquals(View.VISIBLE, home.backButtonLayout.getVisibility());
        // back from the row's page shows the group's page under the group's title.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Help", home.titleTv.getText().toString());
        assertTrue(page(home) instanceof CommonGroupMenuFragment);
        // an ordinary row after the URL row's page (which hid the title behind the logo): its title shows again
        ((View) find(page(home).getView(), "Sale").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sale", home.titleTv.getText().toString());
        assertEquals(View.VISIBLE, home.titleTv.getVisibility());
        // the logo the URL page showed is hidden again.
        assertEquals(View.GONE, home.compIv.getVisibility());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // the group's tab is a top-level page: back there leaves the app
        home.onBackPressed();
        // back at a tab's own page finishes the activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreTabListsTheMenusTheBarHasNoRoomForAndBackReturnsToIt() throws Exception {
        Theme8MainTabbarActivity home = openTabbarHome();
        // tab 4 is More.
        home.tabbar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = page(home).getView().findViewById(R.id.listview);
        // the thirteen menus past the bar's four, in config order.
        assertEquals(Arrays.asList("Basket", "My account", "Rewards", "Notifications", "Lookbook", "All products",
                "Favorites", "Recently viewed", "Search", "My orders", "About us", "Journal", "Videos"), rowTitles(rows));

        // the basket opens its own screen: the More page keeps its title and has no back button
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CommonBasketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("More", home.titleTv.getText().toString());
        assertEquals(View.GONE, home.backButtonLayout.getVisibility());

        // row 2 is Rewards.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(home) instanceof CommonLoyaltyFragment);
        assertEquals("Rewards", home.titleTv.getText().toString());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(home) instanceof CommonMoreMenuFragment);
        // the More page's own title, behind its logo as when it opened
        assertEquals("More", home.titleTv.getText().toString());
        // the title is set but hidden, with the logo shown in its place.
        assertEquals(View.GONE, home.titleTv.getVisibility());
        assertEquals(View.VISIBLE, home.compIv.getVisibility());
    }

    @Test
    public void aGroupUnderMoreOpensItsPageAndItsRows() throws Exception {
        // the highest sortOrder moves Help past the bar, into More.
        backend.config().getAsJsonArray("menus").get(3).getAsJsonObject().addProperty("sortOrder", 99); // Help, last
        Theme8MainTabbarActivity home = openTabbarHome();
        home.tabbar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = page(home).getView().findViewById(R.id.listview);
        // Help's row is found by its title, as its place depends on the sort.
        int help = rowTitles(rows).indexOf("Help");
        rows.performItemClick(rows.getAdapter().getView(help, null, rows), help, help);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(home) instanceof CommonGroupMenuFragment);
        assertEquals("Help", home.titleTv.getText().toString());
        // a group opened from More gets a back button, unlike a group tab.
        assertEquals(View.VISIBLE, home.backButtonLayout.getVisibility());

        View group = page(home).getView();
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 1080, 1600);
        ((View) find(group, "Shipping").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(home) instanceof CommonUrlFragment);
    }

    @Test
    public void withoutAMoreMenuTheAppsMoreTabListsTheRest() throws Exception {
        backend.config().getAsJsonArray("menus").remove(14);
        Theme8MainTabbarActivity home = openTabbarHome();
        assertEquals(home.getString(R.string.menu_more), texts(home.tabbar).get(4));
        home.tabbar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the app's own More tab has the fixed id moreMenuId.
        assertEquals("moreMenuId", home.tabbar.currentSelectedItem);
        // the More page still lists the thirteen menus past the bar.
        assertEquals(13, rowTitles(page(home).getView().findViewById(R.id.listview)).size());
    }

    private static Fragment page(Theme8MainTabbarActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static List<String> rowTitles(ListView rows) {
        List<String> titles = new ArrayList<>();
        // a row's title is its item's toString.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) titles.add(rows.getAdapter().getItem(i).toString());
        return titles;
    }

    /** The launcher with the stand-in store's config asking for the tab-bar home, and the shell it opens. */
    private static Theme8MainTabbarActivity openTabbarHome() throws Exception {
        // set before the launch, as the launcher reads the home screen type when it opens.
        backend.config().getAsJsonObject("theme").addProperty("homeScreenType", "TABBAR");
        return (Theme8MainTabbarActivity) openHome();
    }
}
