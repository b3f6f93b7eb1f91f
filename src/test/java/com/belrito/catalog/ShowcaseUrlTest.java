package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonShowcaseUrlActivity;
import com.belrito.theme8.activity.Theme8MainActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3, a showcase's web page: the home's entry opens it in the in-app browser, it goes to the phone's browser, and a page that fails says why. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseUrlTest extends StandInServersTest {

    @Test
    public void theShowcasePageOpensInTheAppAndInTheBrowserAndAFailedOneSaysWhy() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        Intent intent = ShowcaseTest.tapEntry(home, ShowcaseTest.homeShowcase(home), "About us");
        CommonShowcaseUrlActivity screen = Robolectric.buildActivity(CommonShowcaseUrlActivity.class, intent).setup().get();
        String loaded = shadowOf(screen.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://shop.storefront.test/pages/about-us"));

        screen.findViewById(R.id.browserBtn).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(loaded), browser.getData());

        // the web view reports that the page could not be loaded
        shadowOf(screen.webView).getWebViewClient().onReceivedError(screen.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(loaded); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts().contains("net::ERR_NAME_NOT_RESOLVED"));
    }
}
