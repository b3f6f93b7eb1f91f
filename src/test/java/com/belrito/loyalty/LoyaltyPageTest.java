/*
 * Logs a customer in through the account screens, opens the Rewards menu row, waits for the
 * loyalty fragment's web view to be handed its HTML, then checks that the HTML carries the site
 * token, the customer's id and email, and the signed token and signing time stored in the counter
 * entry.
 */
package com.belrito.loyalty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrito.StandInServersTest;
import com.belrito.account.AccountScreens;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.util.RealmQueries;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.Theme8MainActivity;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 25: a customer logs in from My account, then the Rewards row shows the provider the store's config enables
 * (LoyaltyLion), filled with the customer and the token the REST stand-in signed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyPageTest extends StandInServersTest {
    @Test
    public void loggedInCustomerSeesTheEnabledProviderWithItsToken() throws Exception {
        CommonProfileFragment account = AccountScreens.login("jane@storefront.test", "secret123");

        CommonLoyaltyFragment page = (CommonLoyaltyFragment) ListSteps.tapMenu((Theme8MainActivity) account.requireActivity(), "Rewards");
        ShadowWebView web = shadowOf(page.webView);
        // Until the fragment loads its HTML, the last load is null, and reading its data would
        // throw.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);

        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("demo-loyaltylion-site-token"));
        // The quotes make the match the quoted value, not any stray digit 1.
        assertTrue("the customer's numeric id", html.contains("\"1\""));
        assertTrue(html.contains("\"jane@storefront.test\""));
        assertTrue("the signed token", html.contains("\"" + RealmQueries.getCounterEntry().getLabel() + "\""));
        String signed = RealmQueries.getCounterEntry().getExtra();
        // Instant.parse fails on text that isn't an ISO-8601 instant; its toString is the form the
        // page must show.
        assertTrue("the date the token was signed at", html.contains("date: \"" + Instant.parse(signed) + "\""));
    }
}
