package com.belrito.base.service;

import java.util.List;
import java.util.Map;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

/**
 * A call to the store backend made with a request id (the x-shopney-request-id header): the answer
 * goes to the callback (true with the result); a failure is logged with the request and its id
 * and reported (false with the error message).
 */
public abstract class TracedApiCallback<T> implements ApiCallback<T> {
    private final Object request;
    private final String requestId;
    private final ResponseCallback callback;
    private final String service;
    private final String endpoint;

    /**
     * service and endpoint only label the error log; they do not choose what is called.
     */
    protected TracedApiCallback(Object request, String requestId, ResponseCallback callback, String service, String endpoint) {
        this.request = request;
        this.requestId = requestId;
        this.callback = callback;
        this.service = service;
        this.endpoint = endpoint;
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
        ApiLogger.logError(request, e, service, endpoint, requestId);
        callback.onResponse(false, e.getMessage());
    }

    @Override
    public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {
        callback.onResponse(true, result);
    }

    /**
     * Upload and download progress are ignored; only the final answer reaches the callback.
     */
    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
    }
}
