package com.belrito.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.model.CounterEntry;
import com.belrito.base.service.LoyaltyLionInitCallback;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.service.SmileInitCallback;
import com.belrito.base.util.RealmQueries;

import io.swagger.client.api.LoyaltyIntegrationEndpointsApi;
import io.swagger.client.model.LoyaltyInitResponseDTO;
import io.swagger.client.model.LoyaltyLionInitRequestDTO;
import io.swagger.client.model.SmileInitDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 25's account step: the loyalty page asks the store's REST API to sign the logged-in customer for the provider
 * and fills its template from the stored answer; a provider the store has not enabled stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyInitTest extends StandInServersTest {
    /** The answer the page's callback is given: whether it succeeded, and its first object. */
    private static final class Answer implements ResponseCallback {
        volatile Boolean success;
        volatile Object result;

        @Override
        public void onResponse(boolean success, Object... results) {
            this.result = results.length > 0 ? results[0] : null;
            this.success = success;
        }
    }

    private static void waitFor(Answer answer) throws InterruptedException {
        for (int i = 0; i < 500 && answer.success == null; i++) Thread.sleep(10);
        assertNotNull("no answer from the REST stand-in", answer.success);
    }

    @Test
    public void signedTokenIsStoredForThePageAndADisabledProviderStoresNothing() throws Exception {
        BelritoApplication application = BelritoApplication.instance;
        application.apiClient.setAccessToken("customer-access-token");
        LoyaltyIntegrationEndpointsApi api = new LoyaltyIntegrationEndpointsApi(application.apiClient);
        assertNull(RealmQueries.getCounterEntry());

        LoyaltyLionInitRequestDTO lion = new LoyaltyLionInitRequestDTO();
        lion.setCustomerId("7001");
        lion.setCustomerEmail("lion@storefront.test");
        Answer signed = new Answer();
        api.initLoyaltyLionAsync(lion, new LoyaltyLionInitCallback(lion, "trace-1", signed));
        waitFor(signed);
        assertTrue(signed.success);
        LoyaltyInitResponseDTO answer = (LoyaltyInitResponseDTO) signed.result;
        CounterEntry stored = RealmQueries.getCounterEntry();
        assertNotNull("the page reads the token from the counter entry", stored);
        assertEquals(answer.getToken(), stored.getLabel());
        assertEquals(answer.getDate(), stored.getExtra());

        // Smile is not among the stand-in store's integrations: refused, and the stored token stays
        SmileInitDTO smile = new SmileInitDTO();
        smile.setCustomerId("7001");
        Answer refused = new Answer();
        api.initSmileAsync(smile, new SmileInitCallback(smile, "trace-2", refused));
        waitFor(refused);
        assertFalse(refused.success);
        assertEquals(answer.getToken(), RealmQueries.getCounterEntry().getLabel());
    }
}
