package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonShowcaseUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 3, a showcase's web page: it opens in the in-app browser, goes to the phone's browser, and a page that fails says why. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseUrlTest extends StandInServersTest {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theShowcasePageOpensInTheAppAndInTheBrowserAndAFailedOneSaysWhy() {
        Intent intent = new Intent(BelritoApplication.instance, CommonShowcaseUrlActivity.class).putExtra("url", "https://shop.example/pages/summer-sale");
        CommonShowcaseUrlActivity screen = Robolectric.buildActivity(CommonShowcaseUrlActivity.class, intent).setup().get();
        String loaded = shadowOf(screen.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://shop.example/pages/summer-sale"));

        screen.findViewById(R.id.browserBtn).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(loaded), browser.getData());

        new com.belrito.base.activity.CommonShowcaseUrlActivity$ShowcaseClient$ResultCallback(new CommonShowcaseUrlActivity.ShowcaseClient(screen)).onResult(false, "net::ERR_NAME_NOT_RESOLVED");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "net::ERR_NAME_NOT_RESOLVED"));
    }
}
