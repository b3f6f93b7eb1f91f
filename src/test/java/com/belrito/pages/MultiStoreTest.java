package com.belrito.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonMultiStoreListActivity;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.activity.ScanActivity;
import com.belrito.base.model.AppSettings;
import com.belrito.base.model.Integration;
import com.belrito.base.model.ItemProperty;
import com.belrito.theme8.activity.Theme8MainActivity;

import io.realm.Realm;
import io.realm.RealmList;
import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 39, switching store: the store list shows the multiStore integration's stores with the saved one ticked; a
 * picked store is saved and handed back, and the home shell then wipes the stored store data and restarts the app
 * from the launcher, which loads the config again. (Nothing in the app opens the store list; the result is handed to
 * the home shell as its picker result, request code 900.)
 */
@RunWith(RobolectricTestRunner.class)
public class MultiStoreTest extends StandInServersTest {
    @Test
    public void pickedStoreIsSavedAndHomeResetsDataAndRestarts() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
        addMultiStoreIntegration("[{\"id\":\"eu\",\"name\":\"Europe\"},{\"id\":\"us\",\"name\":\"United States\"}]");
        BelritoApplication.instance.preferences.edit().putString("multiStoreSelectedStore", "us").commit();
        Theme8MainActivity home = Robolectric.buildActivity(Theme8MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CommonMultiStoreListActivity list = Robolectric.buildActivity(CommonMultiStoreListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.recyclerView;
        assertEquals(2, rows.getChildCount());
        assertEquals("Europe", label(rows.getChildAt(0)));
        assertEquals("United States", label(rows.getChildAt(1)));
        assertEquals("the saved store is ticked", View.VISIBLE, rows.getChildAt(1).findViewById(R.id.sortCheckIv).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.sortCheckIv).getVisibility());

        rows.getChildAt(0).performClick();
        list.findViewById(R.id.selectBtn).performClick();
        ShadowActivity shadowList = shadowOf(list);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowList.getResultCode());
        assertEquals("eu", BelritoApplication.instance.preferences.getString("multiStoreSelectedStore", ""));

        home.onActivityResult(900, shadowList.getResultCode(), shadowList.getResultIntent());
        assertEquals("the old store's data is gone", 0, Realm.getDefaultInstance().where(AppSettings.class).count());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(home.isFinishing());
    }

    /** The multiStore integration as LiveConfigActivity stores an integration of the config. */
    private static void addMultiStoreIntegration(String stores) {
        Integration integration = new Integration();
        integration.setCode("multiStore");
        ItemProperty property = new ItemProperty();
        property.key = "stores";
        property.value = stores;
        RealmList<ItemProperty> settings = new RealmList<>();
        settings.add(property);
        integration.setSettings(settings);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(integration);
        realm.commitTransaction();
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.sortLabelTv)).getText().toString();
    }
}
