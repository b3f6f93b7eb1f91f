package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.model.Menu;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2, the drawer home (the stand-in store's config asks for it; StartTest reaches it from the launcher): the
 * drawer's rows are the store's menus, and a tap on a row opens that menu's page in the shell, titled with the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerHomeTest extends StandInServersTest {
    @Test
    public void menuRowOpensItsPage() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
        Theme8MainActivity home = Robolectric.buildActivity(Theme8MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView rows = home.listView;
        int position = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof Menu && "New arrivals".equals(((Menu) row).getDescription())) position = i;
        }
        assertTrue("the drawer lists the store's menus", position >= 0);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, rows.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Theme8CategoryFragment);
        assertEquals("New arrivals", home.titleTv.getText().toString());
    }
}
