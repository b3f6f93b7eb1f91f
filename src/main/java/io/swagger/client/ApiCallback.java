package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * Receives the outcome of an asynchronous API call. Called on OkHttp's dispatcher thread, so
 * implementations move to the UI thread themselves.
 *
 * @param <T> the type the response body is read into
 */
public interface ApiCallback<T> {

    /** The request failed (no connection, or a status outside 2xx, or an unreadable body). */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    /** The request succeeded with a 2xx status; result is null when the body is empty. */
    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * ApiClient.executeAsync never calls the progress methods. It reports only onSuccess or
     * onFailure, and onFailure gets status 0 and null headers when no response came.
     */
    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    /**
     * Like onUploadProgress, this is never called from executeAsync.
     */
    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
