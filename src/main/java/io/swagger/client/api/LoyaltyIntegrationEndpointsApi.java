package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.GrowaveLoyaltyInitDTO;
import io.swagger.client.model.LoyaltyInitResponseDTO;
import io.swagger.client.model.LoyaltyLionInitRequestDTO;
import io.swagger.client.model.SmileInitDTO;
import io.swagger.client.model.YotpoLoyaltyInitDTO;
import io.swagger.client.model.YotpoLoyaltyInitResponseDTO;

import java.lang.reflect.Type;

/**
 * Signs the logged-in customer in to the store's loyalty programme: the server answers the
 * values the provider's widget needs. The customer's access token goes as bearer token.
 */
public class LoyaltyIntegrationEndpointsApi {
    /**
     * LoyaltyLion, Smile and Growave share one response type; only Yotpo has its own.
     */
    private static final Type INIT = new TypeToken<LoyaltyInitResponseDTO>() {}.getType();
    private static final Type YOTPO = new TypeToken<YotpoLoyaltyInitResponseDTO>() {}.getType();

    /**
     * This is the shared client, and the access token it holds when each init call is built is the
     * one sent. Setting the token afterwards does not change a call already built.
     */
    public ApiClient a;

    public LoyaltyIntegrationEndpointsApi(ApiClient apiClient) {
        this.a = apiClient;
    }

    public ApiClient getApiClient() {
        return a;
    }

    /** POST /api/integrations/loyalty/loyaltylion/init: LoyaltyLion's auth token and its date. */
    public void initLoyaltyLionAsync(LoyaltyLionInitRequestDTO request, ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/api/integrations/loyalty/loyaltylion/init", "POST", null, request), INIT, callback);
    }

    /** POST /api/integrations/loyalty/smile/init: the Smile.io customer token. */
    public void initSmileAsync(SmileInitDTO request, ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/api/integrations/loyalty/smile/init", "POST", null, request), INIT, callback);
    }

    /** POST /api/integrations/loyalty/growave/init: the Growave signature and its timestamp. */
    public void initGrowaveAsync(GrowaveLoyaltyInitDTO request, ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/api/integrations/loyalty/growave/init", "POST", null, request), INIT, callback);
    }

    /** POST /api/integrations/loyalty/yotpo/init: the customer's Yotpo id. */
    public void initYotpoAsync(YotpoLoyaltyInitDTO request, ApiCallback<?> callback) throws ApiException {
        // Yotpo answers a different type from the other three, so it must not be read as INIT.
        a.executeAsync(a.buildCall("/api/integrations/loyalty/yotpo/init", "POST", null, request), YOTPO, callback);
    }
}
