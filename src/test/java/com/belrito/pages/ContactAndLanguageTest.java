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

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonChooseLanguageAndCurrencyActivity;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.model.ContactLink;
import com.belrito.base.model.IndexedItem;
import com.belrito.base.model.Integration;
import com.belrito.base.model.ItemProperty;
import com.belrito.theme8.activity.Theme8MainActivity;

import io.realm.Realm;

import java.time.Duration;
import io.realm.RealmList;
import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 37, the fast-action bar's contact links on the drawer home (device intents), and job 38, the language and
 * currency choice that the same bar opens (request code 900) and the home's currency refresh after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAndLanguageTest extends StandInServersTest {

    @Test
    public void contactLinksStartTheDeviceIntents() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
        ContactLink link = new ContactLink();
        link.id = 1;
        link.contactItem = item(1, "WHATSAPP", "Write to us", "+90 555 123");
        link.secondaryItem = item(2, "EMAIL", "Mail us", "shop@example.com");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(link);
        realm.commitTransaction();

        Theme8MainActivity home = Robolectric.buildActivity(Theme8MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView whatsApp = home.findViewById(R.id.primarySocialTv);
        TextView email = home.findViewById(R.id.secondarySocialTv);
        assertEquals("Write to us", whatsApp.getText().toString());
        assertEquals("Mail us", email.getText().toString());
        ShadowActivity shadowHome = shadowOf(home);

        // Without WhatsApp on the device the tap only tells so.
        int dialogs = ShadowDialog.getShownDialogs().size();
        whatsApp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowHome.getNextStartedActivity());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PackageInfo whatsAppPackage = new PackageInfo();
        whatsAppPackage.packageName = "com.whatsapp";
        shadowOf(home.getPackageManager()).installPackage(whatsAppPackage);
        whatsApp.performClick();
        Intent chat = shadowHome.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=90555123", chat.getDataString());

        email.performClick();
        Intent chooser = shadowHome.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("shop@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void choosingAnotherCurrencyRefreshesTheHomeAndTheCurrentOneChangesNothing() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
        Integration multiCurrency = new Integration();
        multiCurrency.setCode("shopneymc");
        multiCurrency.setType("currency");
        ItemProperty currencies = new ItemProperty();
        currencies.key = "enabledCurrencies";
        currencies.value = "[{\"iso_name\":\"USD\"},{\"iso_name\":\"EUR\"}]";
        RealmList<ItemProperty> settings = new RealmList<>();
        settings.add(currencies);
        multiCurrency.setSettings(settings);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(multiCurrency);
        realm.commitTransaction();

        Theme8MainActivity home = Robolectric.buildActivity(Theme8MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView homeCurrency = home.findViewById(R.id.currencyTv);
        assertTrue(homeCurrency.getText().toString(), homeCurrency.getText().toString().contains("USD"));

        // The current currency, done at once: no change is handed back.
        CommonChooseLanguageAndCurrencyActivity chooser = openChooser(home, homeCurrency);
        chooser.findViewById(R.id.doneBtn).performClick();
        Intent unchanged = shadowOf(chooser).getResultIntent();
        assertNull(unchanged.getExtras());
        assertEquals("USD", Integration.getSelectedShopneyCurrencyCode());

        // Another currency: the row lists the shop's currencies, EUR is ticked and taken.
        chooser = openChooser(home, homeCurrency);
        chooser.findViewById(R.id.currencyLy).performClick();
        RecyclerView list = chooser.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder eur = list.findViewHolderForAdapterPosition(1);
        assertEquals("EUR", ((TextView) eur.itemView.findViewById(R.id.sortLabelTv)).getText().toString());
        eur.itemView.performClick();
        chooser.findViewById(R.id.selectBtn).performClick();
        assertEquals("EUR", ((TextView) chooser.findViewById(R.id.currencyTv)).getText().toString());
        chooser.findViewById(R.id.doneBtn).performClick();
        Intent changed = shadowOf(chooser).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("EUR", changed.getStringExtra("shopneyMCSelectedCurrencyCode"));

        // The home refreshes the cart's currency behind a progress dialog, then reopens its first page; the shell
        // started next shows the new currency in its bar.
        shadowOf(home).receiveResult(new Intent(home, CommonChooseLanguageAndCurrencyActivity.class), Activity.RESULT_OK, changed);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !progress.isShowing();
        });
        assertEquals("EUR", BelritoApplication.instance.getSelectedCurrency().code);
        Theme8MainActivity restarted = Robolectric.buildActivity(Theme8MainActivity.class).setup().get();
        String bar = ((TextView) restarted.findViewById(R.id.currencyTv)).getText().toString();
        assertTrue(bar, bar.contains("EUR") && !bar.contains("USD"));
    }

    private static CommonChooseLanguageAndCurrencyActivity openChooser(Theme8MainActivity home, TextView homeCurrency) {
        homeCurrency.performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(900, started.requestCode);
        assertEquals(CommonChooseLanguageAndCurrencyActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonChooseLanguageAndCurrencyActivity.class, started.intent).setup().get();
    }

    private static IndexedItem item(int id, String type, String title, String value) {
        IndexedItem item = new IndexedItem();
        item.recordId = id;
        item.title = type;
        item.subtitle = title;
        item.imageUrl = value;
        return item;
    }
}
