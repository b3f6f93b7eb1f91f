package io.swagger.client.api;

import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.ApplicationConfigInitialDataDto;
import io.swagger.client.model.CustomerInfoRequestDto;
import io.swagger.client.model.ShowcaseDTO;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The store's configuration and its home showcases (the chosen store's in a multi-store shop), and the customer-info
 * (account deletion) request.
 */
public class ApplicationConfigEndpointsApi {
    /**
     * The type tokens are built once and shared by every call.
     */
    private static final Type CONFIG = new TypeToken<ApplicationConfigInitialDataDto>() {}.getType();
    private static final Type SHOWCASES = new TypeToken<List<ShowcaseDTO>>() {}.getType();

    public ApiClient a;

    public ApplicationConfigEndpointsApi(ApiClient apiClient) {
        this.a = apiClient;
    }

    public ApiClient getApiClient() {
        return a;
    }

    /** GET /api/application/config, on this thread. */
    public ApplicationConfigInitialDataDto getInitialData() throws ApiException {
        // Runs on the calling thread and blocks it until the body is read.
        return a.execute(a.buildCall("/api/application/config", "GET", store(), null), CONFIG);
    }

    /** GET /api/application/config. */
    public void getInitialDataAsync(ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/api/application/config", "GET", store(), null), CONFIG, callback);
    }

    /** GET /api/application/showcases: the home showcases, in order. */
    public void getShowcasesAsync(ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/api/application/showcases", "GET", store(), null), SHOWCASES, callback);
    }

    /** The store chosen in a multi-store shop (pref multiStoreSelectedStore), whose config and showcases are asked for. */
    private static Map<String, Object> store() {
        // The preference is read on every call, so a newly chosen store applies to the next
        // request.
        String store = BelritoApplication.instance.preferences.getString("multiStoreSelectedStore", "");
        // An empty or missing store maps to null, which buildCall drops, so the request goes
        // without ?store=. A store "main" gives ?store=main.
        return Collections.singletonMap("store", TextUtils.isEmpty(store) ? null : store);
    }

    /**
     * POST /api/application/customer-info: asks the store to delete the customer's account; the
     * customer's access token goes as bearer token. No answer body.
     */
    public void b(CustomerInfoRequestDto request, ApiCallback<?> callback) throws ApiException {
        // returnType is null, so onSuccess always gets a null result whatever the body holds. The
        // customer's token must already be on the shared client, because it is read when the call
        // is built.
        a.executeAsync(a.buildCall("/api/application/customer-info", "POST", null, request), null, callback);
    }
}
