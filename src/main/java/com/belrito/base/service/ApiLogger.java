package com.belrito.base.service;

import android.util.Log;

/**
 * Logs a failed call to an outside service: what was sent, the error, which service and endpoint,
 * and a detail such as the request tag. log and reportError are other names for logError.
 */
public final class ApiLogger {
    public static final String TAG = "ApiLogger";

    private ApiLogger() {
    }

    public static void logError(Object request, Object error, String service, String endpoint, Object detail) {
        StringBuilder sb = new StringBuilder();
        // A null service or endpoint is printed as the text null rather than failing.
        sb.append(service).append(' ').append(endpoint);
        // A null detail leaves out the brackets entirely.
        if (detail != null) {
            sb.append(" [").append(detail).append(']');
        }
        // The error goes last: a Throwable is handed to Log.e for its stack trace, anything else
        // is appended as text.
        sb.append(" request: ").append(request).append(" error: ");
        if (error instanceof Throwable) {
            Log.e(TAG, sb.toString(), (Throwable) error);
        } else {
            Log.e(TAG, sb.append(error).toString());
        }
    }

    public static void log(Object request, Object error, String service, String endpoint, Object detail) {
        logError(request, error, service, endpoint, detail);
    }

    public static void reportError(Object request, Object error, String service, String endpoint, Object detail) {
        logError(request, error, service, endpoint, detail);
    }
}
