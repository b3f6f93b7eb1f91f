package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.model.AppSettings;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.google.zxing.client.android.Intents;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 40, the owner's preview, from the launcher's preview entry: a scanned preview code is checked at the maker's
 * /authenticate/preview (REST stand-in); a wrong one shows no store, the stand-in's code shows its previewed store with
 * the owner's buttons, whose panel pages open after the owner's login, and the previewed store's config loads
 * (PreviewConfigActivity) into its home shell. The preview is kept for the next start; the owner's login page scans
 * codes for the launcher too; a failed load of the previewed store offers its retry.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewModeTest extends StandInServersTest {
    private static final String CODE = "PREVIEW-DEMO-1";

    @Test
    public void scannedCodeShowsThePreviewedStoreItsOwnerPagesAndLoadsIt() throws Exception {
        ScanActivity scan = startPreview();
        assertNull("the preview entry stays", shadowOf(scan).getNextStartedActivity());
        scanCode(scan, R.id.scanCodeBtn, "NOT-ISSUED");
        waitFor(() -> scan.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, scan.previewInfoContainer.getVisibility());

        scanCode(scan, R.id.scanCodeBtn, CODE);
        waitFor(() -> scan.previewInfoContainer.getVisibility() == View.VISIBLE);
        assertEquals("Belrito Spring Preview", text(scan, R.id.previewShopName));
        assertEquals("belrito-spring.myshopify.com", text(scan, R.id.previewShopDomain));

        // The owner's profile page: the owner's login first, then the page with the owner's token.
        scan.findViewById(R.id.scanProfileBtn).performClick();
        CommonPreviewLoginActivity login = Robolectric.buildActivity(CommonPreviewLoginActivity.class,
                shadowOf(scan).getNextStartedActivityForResult().intent).setup().get();
        logIn(login, "wrong");
        waitFor(() -> !dialogTexts().isEmpty());
        assertTrue(dialogTexts().contains(login.getString(R.string.preview_alert_message_wrong_email_or_password)));
        ShadowDialog.getLatestDialog().dismiss();
        logIn(login, "preview-pass");
        waitFor(login::isFinishing);
        // the e-mail is kept for the next login, the password is not
        assertEquals("owner@belrito-demo.example", BelritoApplication.instance.preferences.getString("email", null));
        assertFalse(BelritoApplication.instance.preferences.contains("password"));
        CommonPreviewWebViewActivity page = Robolectric.buildActivity(CommonPreviewWebViewActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(shown(page).contains("<h1>Store Owner</h1>"));
        // Logged in, the push notifications page opens at once.
        scan.findViewById(R.id.scanNotificationBtn).performClick();
        page = Robolectric.buildActivity(CommonPreviewWebViewActivity.class,
                shadowOf(scan).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(shown(page).contains("New arrivals are in"));
        // Its "create push notification" opens the panel's page for a new one.
        page.findViewById(R.id.createPushBtn).performClick();
        page = Robolectric.buildActivity(CommonPreviewWebViewActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(shown(page).contains("<h1>New push notification</h1>"));

        // The previewed store loads and its home shell opens with its menus.
        scan.findViewById(R.id.previewOpenBtn).performClick();
        ShadowActivity.IntentForResult config = shadowOf(scan).getNextStartedActivityForResult();
        Activity preview = Robolectric.buildActivity(PreviewConfigActivity.class, config.intent).setup().get();
        waitFor(preview::isFinishing);
        shadowOf(scan).receiveResult(config.intent, Activity.RESULT_OK, null);
        Theme8MainActivity home = Robolectric.buildActivity(Theme8MainActivity.class, shadowOf(scan).getNextStartedActivity())
                .setup().get();
        waitFor(() -> find(home.listView, "Spring picks") != null);
        assertNull(find(home.listView, "Rewards"));
    }

    @Test
    public void emptyScanScansAgainKeptPreviewComesBackAndTheLoginPagesScanGoesToTheLauncher() {
        ScanActivity first = startPreview();
        assertEquals(View.GONE, first.findViewById(R.id.previewLastBtn).getVisibility());
        // A scan that read an empty code scans again.
        scanCode(first, R.id.scanCodeBtn, " ");
        shadowOf(Looper.getMainLooper()).idle();
        answerScan(first, CODE);
        waitFor(() -> first.previewInfoContainer.getVisibility() == View.VISIBLE);

        // The next start offers the kept preview.
        ScanActivity scan = startPreview();
        assertEquals(View.GONE, scan.previewInfoContainer.getVisibility());
        scan.findViewById(R.id.previewLastBtn).performClick();
        waitFor(() -> scan.previewInfoContainer.getVisibility() == View.VISIBLE);
        assertEquals("Belrito Spring Preview", text(scan, R.id.previewShopName));

        // A tap on the store's name checks its code again.
        scan.findViewById(R.id.previewShopName).performClick();
        assertEquals(View.VISIBLE, scan.progressBar.getVisibility());
        waitFor(() -> scan.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, scan.previewInfoContainer.getVisibility());

        // A code scanned on the owner's login page is checked by the launcher: a wrong one hides the store.
        scan.findViewById(R.id.scanMessageBtn).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(scan).getNextStartedActivityForResult();
        CommonPreviewLoginActivity login = Robolectric.buildActivity(CommonPreviewLoginActivity.class, opened.intent).setup().get();
        scanCode(login, R.id.scanBtn, "NOT-ISSUED");
        assertTrue(login.isFinishing());
        shadowOf(scan).receiveResult(opened.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(() -> scan.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, scan.previewInfoContainer.getVisibility());
    }

    @Test
    public void failedLoadOfThePreviewedStoreOffersRetry() {
        ScanActivity scan = startPreview();
        scanCode(scan, R.id.scanCodeBtn, CODE);
        waitFor(() -> scan.previewInfoContainer.getVisibility() == View.VISIBLE);
        String shopDomain = storefront.getShopDomain();
        BelritoApplication.instance.setServers(null, "http://127.0.0.1:1", null);
        scan.findViewById(R.id.previewOpenBtn).performClick();
        Activity preview = Robolectric.buildActivity(PreviewConfigActivity.class,
                shadowOf(scan).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> !dialogTexts().isEmpty());
        assertTrue(dialogTexts().contains(preview.getString(R.string.no_connection_shop_web)));
        assertEquals("Belrito Spring Preview", Realm.getDefaultInstance().where(AppSettings.class).findFirst().storeName);

        BelritoApplication.instance.setServers(null, shopDomain, null);
        clickDialogButton(preview.getString(R.string.application_alert_button_title_try_again));
        waitFor(preview::isFinishing);
    }

    /** The launcher as its preview entry opens it. */
    private static ScanActivity startPreview() {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(BelritoApplication.instance, ScanActivity.PREVIEW_LAUNCHER);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /** Taps the scan button; the scanner (a device) answers with the code. */
    private static void scanCode(Activity activity, int button, String code) {
        activity.findViewById(button).performClick();
        answerScan(activity, code);
    }

    /** The scanner that the screen opened answers with the code. */
    private static void answerScan(Activity activity, String code) {
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivityPortrait.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    private static void logIn(CommonPreviewLoginActivity login, String password) {
        ((EditText) login.findViewById(R.id.emailEt)).setText("owner@belrito-demo.example");
        ((EditText) login.findViewById(R.id.passwordEt)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the panel page's web view shows: the page it loaded, fetched with the headers it loaded it with. */
    private static String shown(CommonPreviewWebViewActivity page) throws IOException {
        ShadowWebView web = shadowOf(page.webView);
        HttpURLConnection connection = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        for (Map.Entry<String, String> header : web.getLastAdditionalHttpHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
