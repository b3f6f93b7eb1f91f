package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.model.Menu;

import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2, the tab-bar home (kept in src/test/pending until Theme8MainTabbarActivity compiles; see the README): the
 * store's menus, stored as the config load stores them, are the tabs; the first is selected, a tap selects another.
 */
@RunWith(RobolectricTestRunner.class)
public class TabbarHomeTest extends StandInServersTest {
    @Test
    public void storedMenusAreTheTabsAndATapSelectsOne() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
        Theme8MainTabbarActivity home = Robolectric.buildActivity(Theme8MainTabbarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.tabbar.getChildCount() > 1);
        Menu first = (Menu) home.menuItems.get(0);
        assertEquals(first.getDescription(), ((TextView) ((ViewGroup) home.tabbar.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals(first.getManagedId(), home.tabbar.currentSelectedItem);

        int second = (Integer) home.tabbar.getChildAt(1).getTag();
        home.tabbar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(((Menu) home.menuItems.get(second)).getManagedId(), home.tabbar.currentSelectedItem);
    }
}
