package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.PreviewAuthResponseDto;
import io.swagger.client.model.ShopneyMobileLoginDto;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

import java.lang.reflect.Type;

/** The store owner's preview: signing in with the owner's account, and opening a store's preview by its code. */
public class PreviewEndpointsApi {
    private static final Type LOGIN = new TypeToken<ShopneyMobileLoginSuccessDto>() {}.getType();
    private static final Type PREVIEW = new TypeToken<PreviewAuthResponseDto>() {}.getType();

    public ApiClient a;

    public PreviewEndpointsApi(ApiClient apiClient) {
        this.a = apiClient;
    }

    public ApiClient getApiClient() {
        return a;
    }

    /** POST /api/mobile/login: the owner's tokens; a wrong email or password answers 401 with "login.invalid". */
    public void loginAsync(ShopneyMobileLoginDto request, ApiCallback<?> callback) throws ApiException {
        // A wrong login arrives through onFailure with code 401. "login.invalid" is in the
        // exception's responseBody.
        a.executeAsync(a.buildCall("/api/mobile/login", "POST", null, request), LOGIN, callback);
    }

    /** POST /authenticate/preview: the store whose preview code is the request's token. */
    public void authenticatePreviewAsync(AuthenticateDto request, ApiCallback<?> callback) throws ApiException {
        // Sent with whatever access token the shared client holds when the call is built.
        a.executeAsync(a.buildCall("/authenticate/preview", "POST", null, request), PREVIEW, callback);
    }
}
