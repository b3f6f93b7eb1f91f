package com.belrito.pages;

import static com.belrito.pages.ContactAndLanguageTest.handBack;
import static com.belrito.pages.ContactAndLanguageTest.openChooser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonChooseLanguageAndCurrencyActivity;
import com.belrito.base.activity.CommonMultiStoreListActivity;
import com.belrito.base.activity.ScanActivity;
import com.belrito.base.model.AppSettings;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.google.gson.JsonElement;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 39, switching store: with the multiStore integration on, the language and currency picker has a store row; it
 * opens the store list (the integration's stores, the current one ticked); a picked store is saved, the home shell
 * wipes the old store's data and restarts the app from the launcher, which loads that store's own config and showcases.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiStoreTest extends StandInServersTest {
    @Test
    public void aStoreChoiceResetsAndRestartsTheAppInThatStore() throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) openHome();
        CommonChooseLanguageAndCurrencyActivity chooser = openChooser(home);
        // Read before the store row is ever tapped, so it shows the picker's starting value.
        assertEquals("none saved yet: the first", "Europe", ((TextView) chooser.findViewById(R.id.storeTv)).getText().toString());

        chooser.findViewById(R.id.storeLy).performClick();
        // The store row starts the list for a result, so the pick reaches the picker only through
        // handBack below.
        ShadowActivity.IntentForResult started = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(CommonMultiStoreListActivity.REQUEST_CODE, started.requestCode);
        // Building from the captured intent gives the list the extras that the picker sent.
        CommonMultiStoreListActivity list = Robolectric.buildActivity(CommonMultiStoreListActivity.class, started.intent).setup().get();
        // Runs work posted during setup, so the rows are bound before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.recyclerView;
        // Two stores: row 0 is ticked as the current one, and row 1 is the one picked.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ListSteps.row(rows, 0).itemView.findViewById(R.id.sortCheckIv).getVisibility());
        View unitedStates = ListSteps.row(rows, 1).itemView;
        assertEquals("United States", ((TextView) unitedStates.findViewById(R.id.sortLabelTv)).getText().toString());
        unitedStates.performClick();
        list.findViewById(R.id.selectBtn).performClick();

        // Results go back in start order, list to picker and then picker to home. The home's
        // handling of the picker's result is what the following asserts check.
        handBack(chooser, list);
        handBack(home, chooser);
        // Zero AppSettings rows means the previous store's saved settings were deleted.
        assertEquals("the old store's data is gone", 0, Realm.getDefaultInstance().where(AppSettings.class).count());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), restart.getComponent().getClassName());
        // Compares the whole flag set, so any extra flag on the restart intent fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(home.isFinishing());

        // the restart loads that store's own config (its name and menus) and showcases
        Theme8MainActivity restarted = (Theme8MainActivity) openHome(restart);
        // The store name comes from the settings that the restarted start saved.
        assertEquals("Belrito US Store", Realm.getDefaultInstance().where(AppSettings.class).findFirst().storeName);
        List<String> shown = texts(restarted.getWindow().getDecorView());
        // The whole window's texts are searched; Collections must be absent, so the old menus
        // cannot linger.
        assertTrue(shown.toString(), shown.containsAll(List.of("Shop all", "Cart", "Account")) && !shown.contains("Collections"));
        View page = ListSteps.tapMenu(restarted, "Home").requireView();
        // The showcase text appears only after loading, hence the wait rather than an immediate
        // check.
        waitFor(() -> texts(page).contains("Welcome to the US store"));
        chooser = openChooser(restarted);
        // The reopened picker now shows the saved store instead of the first one.
        assertEquals("United States", ((TextView) chooser.findViewById(R.id.storeTv)).getText().toString());
    }

    @Test
    public void withoutTheIntegrationThePickerHasNoStoreRow() throws Exception {
        // Done before openHome, so the app that starts sees the integration switched off.
        for (JsonElement integration : backend.config().getAsJsonArray("integrations")) {
            if ("multiStore".equals(integration.getAsJsonObject().get("code").getAsString())) {
                integration.getAsJsonObject().addProperty("enabled", false);
            }
        }
        CommonChooseLanguageAndCurrencyActivity chooser = openChooser((Theme8MainActivity) openHome());
        // GONE, not just INVISIBLE: the row takes no space.
        assertEquals(View.GONE, chooser.findViewById(R.id.storeLy).getVisibility());
    }
}
