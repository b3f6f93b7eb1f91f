package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 40, the owner's preview: the launcher's preview button sends the stored preview code to the maker's
 * /authenticate/preview (REST stand-in); a code the stand-in issued shows the previewed store, a wrong one hides the
 * preview. The launcher's owner buttons open the maker's panel pages (the owner's login first). And the owner's login
 * of the preview: a wrong password is told, the right one signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewModeTest extends StandInServersTest {

    @Test
    public void issuedPreviewCodeShowsThePreviewStoreAndWrongCodeHidesIt() {
        SharedPreferences preferences = BelritoApplication.instance.sharedPreferences;
        preferences.edit().putString("previewAccessToken", "PREVIEW-DEMO-1").commit();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();

        new DialogClickListener(scan, 1).onClick(null);
        waitFor(() -> scan.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, scan.previewContainer.getVisibility());
        assertEquals("Belrito Demo Store", ((TextView) scan.findViewById(R.id.previewShopName)).getText().toString());
        assertEquals("belrito-demo.myshopify.com", ((TextView) scan.findViewById(R.id.previewShopDomain)).getText().toString());
        assertEquals("pv1", BelritoApplication.instance.previewId);
        assertTrue(preferences.getBoolean("hasPreview", false));
        assertTrue(scan.storeConfig.contains("Belrito Demo Store"));

        scan.loadPreview("NOT-ISSUED");
        waitFor(() -> scan.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, scan.previewContainer.getVisibility());
        assertEquals(View.GONE, scan.previewInfoContainer.getVisibility());
        assertFalse(preferences.getBoolean("hasPreview", true));
        // The last good preview code stays for the next try.
        assertEquals("PREVIEW-DEMO-1", preferences.getString("previewAccessToken", null));
    }

    @Test
    public void launchersOwnerButtonsOpenThePanelPagesWithTheLoginFirst() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        shadowOf(scan).clearNextStartedActivities();
        BelritoApplication.instance.previewAccessToken = null;
        scan.findViewById(R.id.scanProfileBtn).performClick();
        Intent login = shadowOf(scan).getNextStartedActivity();
        assertEquals(CommonPreviewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("your_profile", login.getStringExtra("from"));

        BelritoApplication.instance.previewAccessToken = "owner-token";
        scan.findViewById(R.id.scanMessageBtn).performClick();
        Intent messages = shadowOf(scan).getNextStartedActivity();
        assertEquals(CommonPreviewWebViewActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("message", messages.getStringExtra("from"));
        scan.findViewById(R.id.scanNotificationBtn).performClick();
        assertEquals("push_notification", shadowOf(scan).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void ownerLoginTellsAWrongPasswordThenSignsIn() {
        CommonPreviewLoginActivity login = Robolectric.buildActivity(CommonPreviewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEt)).setText("owner@belrito-demo.example");
        ((EditText) login.findViewById(R.id.passwordEt)).setText("wrong");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.preview_alert_message_wrong_email_or_password)));
        assertNull(BelritoApplication.instance.previewAccessToken);
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) login.findViewById(R.id.passwordEt)).setText("preview-pass");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Store Owner", BelritoApplication.instance.previewUserName);
        assertEquals("owner@belrito-demo.example", login.preferences.getString("email", null));
    }
}
