/*
 * Builds a GET for the inbox on the shared ApiClient, passing page and size as query parameters,
 * and runs it asynchronously. The callback therefore fires on OkHttp's dispatcher thread, with the
 * body read as a NotificationListPaginatedDto.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.NotificationListPaginatedDto;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/** The notification inbox, page by page. */
public class NotificationEndpointsApi {
    private static final Type PAGE = new TypeToken<NotificationListPaginatedDto>() {}.getType();

    public ApiClient a;

    public NotificationEndpointsApi(ApiClient apiClient) {
        this.a = apiClient;
    }

    public ApiClient getApiClient() {
        return a;
    }

    /** GET /api/notifications: page (from 0) of size notifications, newest first. */
    public void getNotificationsAsync(Integer page, Integer size, ApiCallback<?> callback) throws ApiException {
        // buildCall skips null values, so a null page or size is simply left out of the query
        // string.
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("page", page);
        query.put("size", size);
        a.executeAsync(a.buildCall("/api/notifications", "GET", query, null), PAGE, callback);
    }
}
