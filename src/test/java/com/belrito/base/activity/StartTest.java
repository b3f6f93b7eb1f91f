package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.model.AppSettings;
import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.Item;
import com.belrito.base.model.Menu;
import com.belrito.base.model.ProductCategory;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 1, the start: the launcher (ScanActivity) loads the store's config from the maker's REST stand-in
 * (LiveConfigActivity), stores it in Realm, preloads the store data from the Storefront stand-in (ProductService)
 * and opens the home shell of the config's home screen type; and the retry dialog when the REST backend can't be
 * reached during the config load or the Storefront during the preload. Each screen's texts are printed (the README's start command runs this class).
 * The launcher and the config screen are named by class name, so that this class compiles while they wait
 * for other areas' screens (see the README's list of files left out of the build).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInServersTest {
    private static final String SCAN = "com.belrito.base.activity.ScanActivity";
    private static final String LIVE_CONFIG = "com.belrito.base.activity.LiveConfigActivity";

    @Test
    public void launcherLoadsConfigAndOpensHomeShell() throws Exception {
        Activity scan = Robolectric.buildActivity(activityClass(SCAN)).setup().get();
        show(scan);
        ShadowActivity shadowScan = shadowOf(scan);
        // The launcher starts the config screen for a result and opens the home only once that
        // result arrives.
        ShadowActivity.IntentForResult config = shadowScan.getNextStartedActivityForResult();
        assertEquals(LIVE_CONFIG, config.intent.getComponent().getClassName());

        Activity live = Robolectric.buildActivity(activityClass(LIVE_CONFIG), config.intent).setup().get();
        show(live);
        // The config screen finishes once the config and the preload are stored, so Realm is read
        // only after this.
        waitFor(live::isFinishing);

        Realm realm = Realm.getDefaultInstance();
        AppSettings settings = realm.where(AppSettings.class).findFirst();
        assertEquals("Belrito Demo Store", settings.storeName);
        // Eighteen menus, and the Help group's two rows.
        assertEquals(20, realm.where(Menu.class).count());
        // the collection of the CATEGORY menu
        assertEquals("New Arrivals", realm.where(ProductCategory.class).findFirst().getName());
        assertTrue("showcases preloaded", realm.where(ContentBlock2.class).count() > 0);
        assertTrue("products preloaded", realm.where(Item.class).count() > 0);
        // The preload's first Storefront call, the localization, answered by the stand-in: its countries and default.
        assertEquals("US", BelritoApplication.instance.currentCountry.getCountry());
        assertTrue(BelritoApplication.instance.availableCountries.size() > 1);

        // The result is delivered by hand; RESULT_OK makes the launcher start the home and finish.
        shadowScan.receiveResult(config.intent, Activity.RESULT_OK, null);
        Intent home = shadowScan.getNextStartedActivity();
        assertNotNull("home screen started", home);
        // The stand-in store's config asks for the drawer home.
        assertEquals("com.belrito.theme8.activity.Theme8MainActivity", home.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK drops the launcher and config screens from the back stack.
        // Exactly these two flags are expected, and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(scan.isFinishing());

        FragmentActivity shell = (FragmentActivity) Robolectric.buildActivity(activityClass(home.getComponent().getClassName()), home).setup().get();
        // Runs the posted work so the shell's first page is attached before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        show(shell);
        assertTrue("the home shell shows the store's first menu", texts(shell.getWindow().getDecorView()).contains("Home"));
        // its page is built once: the shell's later refresh leaves it
        Fragment first = shell.getSupportFragmentManager().findFragmentById(R.id.container);
        // Advances the looper by one second to let the shell's later refresh run. The container
        // must still hold the same fragment instance afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(first, shell.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void unreachableBackendShowsRetryDialogAndRetryLoadsConfig() throws Exception {
        String baseUrl = backend.baseUrl();
        BelritoApplication.instance.setServers("http://127.0.0.1:1", null, null);
        Activity live = Robolectric.buildActivity(activityClass(LIVE_CONFIG)).setup().get();
        waitFor(() -> !dialogTexts().isEmpty());

        List<String> shown = dialogTexts();
        System.out.println("Retry dialog: " + shown);
        assertTrue(shown.contains(live.getString(R.string.no_connection_500_pop_up)));
        // A failed config load stores nothing.
        assertTrue(Realm.getDefaultInstance().where(AppSettings.class).findFirst() == null);

        BelritoApplication.instance.setServers(baseUrl, null, null);
        clickDialogButton(live.getString(R.string.application_alert_button_title_try_again));
        waitFor(live::isFinishing);
        assertEquals("Belrito Demo Store", Realm.getDefaultInstance().where(AppSettings.class).findFirst().storeName);
    }

    @Test
    public void failedPreloadOffersRetryAndShopWebsiteAndRetryRunsIt() throws Exception {
        String shopDomain = storefront.getShopDomain();
        BelritoApplication.instance.setServers(null, "http://127.0.0.1:1", null);
        Activity live = Robolectric.buildActivity(activityClass(LIVE_CONFIG)).setup().get();
        waitFor(() -> !dialogTexts().isEmpty());

        // The config is stored, with the shop's website, so the dialog also offers the website.
        List<String> shown = dialogTexts();
        assertTrue(shown.contains(live.getString(R.string.no_connection_500_pop_up)));
        assertTrue(shown.contains(live.getString(R.string.no_connection_shop_web)));
        // The config is stored but no products are, because the preload failed.
        assertTrue(Realm.getDefaultInstance().where(Item.class).count() == 0);

        BelritoApplication.instance.setServers(null, shopDomain, null);
        clickDialogButton(live.getString(R.string.application_alert_button_title_try_again));
        waitFor(live::isFinishing);
        assertTrue("products preloaded", Realm.getDefaultInstance().where(Item.class).count() > 0);
    }

    @Test
    public void shopWebsiteFromTheFailedPreloadLoadsAgainOnReturn() throws Exception {
        String shopDomain = storefront.getShopDomain();
        BelritoApplication.instance.setServers(null, "http://127.0.0.1:1", null);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(LIVE_CONFIG)).setup();
        Activity live = controller.get();
        waitFor(() -> !dialogTexts().isEmpty());

        clickDialogButton(live.getString(R.string.no_connection_shop_web));
        Intent website = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        // The website opens as a plain VIEW intent on the config's websiteUrl.
        assertEquals(backend.config().get("websiteUrl").getAsString(), website.getDataString());

        BelritoApplication.instance.setServers(null, shopDomain, null);
        // Coming back from the website reruns the preload without a retry tap.
        controller.pause().stop().restart().start().resume();
        waitFor(live::isFinishing);
        assertTrue("products preloaded", Realm.getDefaultInstance().where(Item.class).count() > 0);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        // Unchecked cast: a name of a class that isn't an activity would only fail when it is
        // built.
        return (Class<? extends Activity>) Class.forName(name);
    }


    private static void show(Activity activity) {
        // Printed to standard output as each screen is shown.
        System.out.println(activity.getClass().getSimpleName() + ": " + shownTexts(activity.getWindow().getDecorView()));
    }

    /** The non-empty texts under a view (what the start command prints). */
    private static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        // Empty texts are skipped, so blank labels don't pad the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first, so the texts keep the order of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
