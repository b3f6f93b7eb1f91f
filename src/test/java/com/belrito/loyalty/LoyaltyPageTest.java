package com.belrito.loyalty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonLoyaltyActivity;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.model.Person;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;
import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 25: the loyalty page of a
 * logged-in customer shows the provider the store's config enables (LoyaltyLion), filled with the customer and the
 * token the REST stand-in signed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyPageTest extends StandInServersTest {
    @Test
    public void loggedInCustomerSeesTheEnabledProviderWithItsToken() throws Exception {
        BelritoApplication application = BelritoApplication.instance;
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(application.apiClient).getInitialData());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Person customer = new Person();
        customer.customerId = "gid://shopify/Customer/7001";
        customer.email = "lion@storefront.test";
        realm.copyToRealmOrUpdate(customer);
        realm.commitTransaction();
        application.loggedIn = true;
        application.accessToken = "customer-access-token";

        CommonLoyaltyActivity activity = Robolectric.buildActivity(CommonLoyaltyActivity.class).setup().get();
        CommonLoyaltyFragment page = (CommonLoyaltyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ShadowWebView web = shadowOf(page.webView);
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);

        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("demo-loyaltylion-site-token"));
        assertTrue(html.contains("\"7001\""));
        assertTrue(html.contains("\"lion@storefront.test\""));
        assertTrue("the signed token", html.contains("\"" + RealmQueries.getCounterEntry().getLabel() + "\""));
    }
}
