package com.belrito.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.service.ProductService;

import io.swagger.client.model.ApplicationConfigInitialDataDto;
import retry.RetryCallback;

/**
 * The previewed store's config screen: the config that the preview's authentication handed over (the pref
 * previewStoreConfig that ScanActivity.savePreview keeps) is stored as LiveConfigActivity stores the live store's,
 * then the store data preload runs, and the screen finishes with the config applied. A failed preload shows
 * PreviewErrorRunnable's retry dialog.
 */
public class PreviewConfigActivity extends LiveConfigActivity {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is ready for anything that runs during the parent's
        // setup.
        context = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadConfig() {
        loadingView.setVisibility(View.VISIBLE);
        BelritoApplication application = BelritoApplication.instance;
        // The kept preview JSON is parsed with the API client's own JSON setup, so it reads like a
        // config the API returned. It is stored before the preload starts.
        saveConfig(application.apiClient.getJSON().fromJson(application.preferences.getString("previewStoreConfig", null),
                ApplicationConfigInitialDataDto.class));
        preload();
    }

    /** A failed preload load: the connection error, whose retry runs the preload again. */
    @Override
    public void handleError(ProductService service, Exception error, int code, Runnable retry) {
        // The retry handed in must be a RetryCallback, or the cast throws. The dialog is posted to
        // the UI thread because errors may arrive off it.
        runOnUiThread(new PreviewErrorRunnable(this, 1, (RetryCallback) retry));
    }
}
