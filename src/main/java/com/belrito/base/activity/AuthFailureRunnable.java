/*
 * Handles a failed preview authentication for the scan screen. It hides the progress bar and logs
 * the failed call. It then records in preferences that no preview is active, hides both preview
 * panels and clears the preview.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.service.ApiLogger;

import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateDto;

public final class AuthFailureRunnable implements Runnable {
    public final ScanActivity.PreviewAuthCallback callback;
    public final AuthenticateDto response;
    public final ApiException exception;
    public final String token;

    public AuthFailureRunnable(ScanActivity.PreviewAuthCallback callback, AuthenticateDto response, ApiException exception, String token) {
        this.callback = callback;
        this.response = response;
        this.exception = exception;
        this.token = token;
    }

    @Override
    public final void run() {
        callback.activity.progressBar.setVisibility(View.GONE);
        // Logs against the fixed tag and /authenticate/preview path, using the token passed to the
        // constructor rather than the activity's field.
        ApiLogger.logError(response, exception, "Appforge", "/authenticate/preview", token);
        ScanActivity activity = callback.activity;
        // The token saved here is the activity's current previewAccessToken, not the constructor's
        // token. Only hasPreview changes to false. apply() writes asynchronously.
        activity.preferences.edit().putString("previewAccessToken", activity.previewAccessToken).putBoolean("hasPreview", false).apply();
        activity.previewContainer.setVisibility(View.GONE);
        activity.previewInfoContainer.setVisibility(View.GONE);
        // Called only after both preview panels are hidden.
        activity.updatePreview(null);
    }
}
