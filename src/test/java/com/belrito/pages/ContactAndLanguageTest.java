package com.belrito.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonChooseLanguageAndCurrencyActivity;
import com.belrito.base.activity.ScanActivity;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 37, the contact links of the store's config on the drawer home's fast-action bar (device intents), and job 38,
 * the language and currency picker that the bar opens (request code 900): a currency (the app's own, or a country of
 * the shop's markets) reprices the shop's products and shows on the bar, a language restarts the app in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAndLanguageTest extends StandInServersTest {

    @Test
    public void contactLinksOfTheConfigStartTheDeviceIntents() throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) openHome();
        TextView whatsApp = home.findViewById(R.id.primarySocialTv);
        TextView email = home.findViewById(R.id.secondarySocialTv);
        assertEquals("Write to us", whatsApp.getText().toString());
        assertEquals("Mail us", email.getText().toString());
        ShadowActivity shadowHome = shadowOf(home);
        // Activities started while the home opened are dropped, so each read below sees only what
        // a tap started.
        shadowHome.clearNextStartedActivities();

        // Without WhatsApp on the device the tap only tells so.
        int dialogs = ShadowDialog.getShownDialogs().size();
        whatsApp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowHome.getNextStartedActivity());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());

        PackageInfo whatsAppPackage = new PackageInfo();
        whatsAppPackage.packageName = "com.whatsapp";
        // With a package of this name installed, the tap finds WhatsApp and starts the chat
        // instead of the dialog.
        shadowOf(home.getPackageManager()).installPackage(whatsAppPackage);
        whatsApp.performClick();
        Intent chat = shadowHome.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The phone number comes from the config's contact link.
        assertEquals("https://api.whatsapp.com/send?phone=90555123", chat.getDataString());

        email.performClick();
        Intent chooser = shadowHome.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("help@belrito-demo.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void aCurrencyChoiceRepricesTheProductPage() throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) openHome();
        chooseCurrency(home, "TRY");

        assertTrue(bar(home), bar(home).endsWith(", TRY | Change"));
        // The drawer's Collections, New Arrivals, then its Canvas Sneakers (59.00 USD; Türkiye's rate is 32.5).
        Theme8ProductDetailActivity page = ProductSteps.openProduct(ListSteps.openCollection(home, "New Arrivals"), "Canvas Sneakers");
        waitFor(() -> page.getSalePriceView().getText().length() > 0);
        // 59.00 × 32.5 = 1917.5, formatted as TRY.
        assertEquals(CommonFunctions.formatPrice(59.00 * 32.5, "TRY"), page.getSalePriceView().getText().toString());
    }

    @Test
    public void withTheShopsMarketsACountryChoiceShowsItsCurrencyOnTheRebuiltBar() throws Exception {
        // With multiCurrencyEnabled on and the shopneymc integration off, the currency row lists
        // the markets' countries, as the Türkiye choice below relies on.
        backend.config().getAsJsonObject("settings").addProperty("multiCurrencyEnabled", "true");
        for (JsonElement integration : backend.config().getAsJsonArray("integrations")) {
            if ("shopneymc".equals(integration.getAsJsonObject().get("code").getAsString())) integration.getAsJsonObject().addProperty("enabled", false);
        }
        Theme8MainActivity home = (Theme8MainActivity) openHome();
        assertTrue(bar(home), bar(home).endsWith(", USD | Change"));
        choose(home, R.id.currencyLy, "Türkiye");
        // The choice rebuilds the home shell, so the test waits until the shared home holder holds
        // a different activity, then reads the bar from that one.
        waitFor(() -> StandInServersTest.home.get() != home);
        Theme8MainActivity rebuilt = (Theme8MainActivity) StandInServersTest.home.get();
        assertTrue(bar(rebuilt), bar(rebuilt).endsWith(", TRY | Change"));
    }

    @Test
    public void aLanguageChoiceRestartsTheAppInIt() throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) openHome();
        choose(home, R.id.languageLy, "Deutsch");

        // A language change restarts through the launcher activity, and the old home finishes.
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(home.isFinishing());
        Theme8MainActivity restarted = (Theme8MainActivity) openHome(restart);
        assertTrue(bar(restarted), bar(restarted).startsWith("Deutsch, "));
    }

    /** One of the app's own currencies chosen on the home's bar, once the shell has taken it. */
    public static void chooseCurrency(Theme8MainActivity home, String code) {
        choose(home, R.id.currencyLy, code);
        // The dialog shown last after the choice stays up while the currency is applied. The main
        // looper is moved on 100 ms per check until it hides.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !progress.isShowing();
        });
    }

    /** The fast-action bar's language and currency label. */
    private static String bar(Theme8MainActivity home) {
        return ((TextView) home.findViewById(R.id.currencyTv)).getText().toString();
    }

    /** The picker as the home's language and currency label opens it. */
    static CommonChooseLanguageAndCurrencyActivity openChooser(Theme8MainActivity home) {
        home.findViewById(R.id.currencyTv).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The picker is started for result with request code 900, the code its result is handed
        // back under.
        assertEquals(900, started.requestCode);
        return Robolectric.buildActivity(CommonChooseLanguageAndCurrencyActivity.class, started.intent).setup().get();
    }

    /** The result that the picker (or another screen) has set goes back to the screen that started it. */
    static void handBack(Activity starter, Activity started) {
        // The started screen must have finished, which means its result is set, before the
        // hand-back.
        assertTrue(started.isFinishing());
        // The started screen's own intent stands for the request, as the system pairs a result
        // with its request.
        shadowOf(starter).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** In the picker opened from the home, the row's option that shows the text ticked and taken, then done. */
    private static void choose(Theme8MainActivity home, int rowId, String text) {
        CommonChooseLanguageAndCurrencyActivity chooser = openChooser(home);
        chooser.findViewById(rowId).performClick();
        waitFor(() -> chooser.recyclerView.getAdapter().getItemCount() > 0);
        ListSteps.row(chooser.recyclerView, text).performClick();
        chooser.findViewById(R.id.selectBtn).performClick();
        // The row shows the choice before Done is pressed.
        assertTrue("the row shows the choice", texts(chooser.findViewById(rowId)).contains(text));
        chooser.findViewById(R.id.doneBtn).performClick();
        handBack(home, chooser);
    }
}
