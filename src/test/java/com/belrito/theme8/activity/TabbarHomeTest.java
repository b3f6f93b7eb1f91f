package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.model.Menu;


import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2, the tab-bar home: a store config asking for the TABBAR home screen makes the launcher open the tab-bar shell;
 * there the store's menus, stored as the config load stores them, are the tabs; the first is selected, a tap selects
 * another; a GROUP tab's page lists the group's menus, a row opens its page under its title and back restores the
 * group's.
 */
@RunWith(RobolectricTestRunner.class)
public class TabbarHomeTest extends StandInServersTest {
    @Test
    public void tabbarConfigOpensTabbarHomeWhoseTabsAreTheMenus() throws Exception {
        Theme8MainTabbarActivity home = openTabbarHome();

        assertTrue(home.tabbar.getChildCount() > 1);
        Menu first = (Menu) home.menuItems.get(0);
        assertEquals("Home", first.getDescription());
        assertEquals(first.getDescription(), ((TextView) ((ViewGroup) home.tabbar.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals(first.getManagedId(), home.tabbar.currentSelectedItem);

        int second = (Integer) home.tabbar.getChildAt(1).getTag();
        home.tabbar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Menu tapped = (Menu) home.menuItems.get(second);
        assertEquals(tapped.getManagedId(), home.tabbar.currentSelectedItem);
        assertEquals(tapped.getDescription(), home.titleTv.getText().toString());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AllCollectionType1Fragment);
    }

    @Test
    public void groupTabListsItsMenusAndARowOpensItsPageUnderItsTitle() throws Exception {
        Theme8MainTabbarActivity home = openTabbarHome();
        for (int i = 0; i < home.tabbar.getChildCount(); i++) {
            View tab = home.tabbar.getChildAt(i);
            if ("Help".equals(((Menu) home.menuItems.get((Integer) tab.getTag())).getDescription())) tab.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1600);
        assertEquals(Arrays.asList("Help", "Shipping", "Chat with us"), texts(page));

        ((View) find(page, "Shipping").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shipping", home.titleTv.getText().toString());
        assertEquals(View.VISIBLE, home.backButtonLayout.getVisibility());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Help", home.titleTv.getText().toString());
    }

    /** The launcher with the stand-in store's config asking for the tab-bar home, and the shell it opens. */
    private static Theme8MainTabbarActivity openTabbarHome() throws Exception {
        backend.config().getAsJsonObject("theme").addProperty("homeScreenType", "TABBAR");
        return (Theme8MainTabbarActivity) openHome();
    }
}
