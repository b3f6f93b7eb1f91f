package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.activity.ScanActivity;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.model.Menu;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.Arrays;
import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.model.ApplicationConfigInitialDataDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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
        Theme8MainTabbarActivity home = openHome();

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
        Theme8MainTabbarActivity home = openHome();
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
    private static Theme8MainTabbarActivity openHome() throws Exception {
        Gson json = BelritoApplication.instance.apiClient.getJSON();
        ApplicationConfigInitialDataDto config = new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData();
        config = json.fromJson(json.toJson(config).replace("\"DRAWER\"", "\"TABBAR\""), ApplicationConfigInitialDataDto.class);
        LiveConfigActivity.saveConfig(config);

        // The launcher, once the config screen has stored and applied the config (ConfigShippingRunnable).
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ShadowActivity shadowScan = shadowOf(scan);
        Intent configIntent = shadowScan.getNextStartedActivityForResult().intent;
        CommonFunctions.applyConfig(scan, RealmQueries.getAppConfig(Realm.getDefaultInstance()).getConfigValue());
        shadowScan.receiveResult(configIntent, Activity.RESULT_OK, null);
        Intent homeIntent = shadowScan.getNextStartedActivity();
        assertEquals(Theme8MainTabbarActivity.class.getName(), homeIntent.getComponent().getClassName());

        Theme8MainTabbarActivity home = Robolectric.buildActivity(Theme8MainTabbarActivity.class, homeIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
