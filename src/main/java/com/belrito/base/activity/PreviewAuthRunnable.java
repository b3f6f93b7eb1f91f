/*
 * Applies a successful preview authentication to the scan screen. It hides the progress bar,
 * stores the preview id on the application and preloads the preview image. It then saves and shows
 * the shop's details. Any exception in the try block is swallowed, so the remaining steps are
 * skipped silently.
 */
package com.belrito.base.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.belrito.BelritoApplication;

import image.ImageLoader;
import io.swagger.client.model.PreviewAuthResponseDto;

public final class PreviewAuthRunnable implements Runnable {
    public final ScanActivity.PreviewAuthCallback callback;
    public final PreviewAuthResponseDto response;

    public PreviewAuthRunnable(ScanActivity.PreviewAuthCallback callback, PreviewAuthResponseDto response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        callback.activity.progressBar.setVisibility(View.GONE);
        BelritoApplication.instance.previewId = response.getPreviewId();
        try {
            if (callback.activity.getContext() != null) {
                // The preload is skipped when the activity has no context, and it passes
                // Integer.MIN_VALUE for both sizes.
                ImageLoader.with(callback.activity.getContext()).load(response.getImageUrl()).preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
            // The stored token is read before savePreview runs, and the comparison ignores case
            // with an empty default.
            String accessToken = response.getAccessToken();
            SharedPreferences preferences = BelritoApplication.instance.sharedPreferences;
            // a different preview store invalidates the previously selected store
            if (!accessToken.equalsIgnoreCase(preferences.getString("previewAccessToken", ""))) {
                BelritoApplication.instance.sharedPreferences.edit().remove("multiStoreSelectedStore").commit();
            }
            // storeConfig is set on the activity before savePreview and showPreviewInfo run.
            callback.activity.storeConfig = response.getStoreConfig();
            ScanActivity.savePreview(callback.activity, response.getAccessToken(), response.getShopName(), response.getShopDomain(), response.getImageUrl(), response.getStoreConfig());
            ScanActivity.showPreviewInfo(callback.activity, response.getShopName(), response.getShopDomain());
        } catch (Exception e) {
            // failures while applying the preview are ignored
        }
    }
}
