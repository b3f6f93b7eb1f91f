package com.belrito.base.service;

import java.util.List;
import java.util.Map;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.CustomerInfoRequestDto;

/**
 * The answer to an account deletion request (POST /api/application/customer-info): the callback is told
 * whether the store took it. The request and its id are kept to match the answer.
 */
public final class CustomerInfoCallback implements ApiCallback<Object> {
    public final CustomerInfoRequestDto request;
    public final String requestId;
    public final com.belrito.base.util.ResultCallback callback;

    public CustomerInfoCallback(CustomerInfoRequestDto request, String requestId, com.belrito.base.util.ResultCallback callback) {
        this.request = request;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
        // The request id goes into the log tag so a failure can be matched to its request. The
        // callback hears only false, without the status or the message.
        ApiLogger.logError(request, e, "ApplicationConfigEndpointsApi", "customer-info " + requestId, null);
        callback.onResult(false);
    }

    @Override
    public void onSuccess(Object result, int statusCode, Map<String, List<String>> responseHeaders) {
        // Any success counts, whatever the status code, and the result body is not read.
        callback.onResult(true);
    }

    /**
     * Progress is not used. These empty bodies only satisfy ApiCallback.
     */
    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
    }
}
