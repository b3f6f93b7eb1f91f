/*
 * Refreshes the stored auto-event-setup flag from the Graph API, then marks the fetch as finished.
 * The request is made only when auto logging is on, codeless events are enabled and an advertiser
 * id is available. The timestamp given to the constructor, not the time the response arrives,
 * becomes the setting's lastUpdated value. All work is guarded by CrashShieldHandler for
 * AutoEventSetupManager, so a class already flagged as crashing makes run do nothing.
 */
package app.actions;

import sdk.SdkSettings;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import org.json.JSONObject;

public final class AutoEventSetupChecker implements Runnable {
    public final long timestamp;

    @Override
    public final void run() {
        long checkTimestamp = this.timestamp;
        if (!CrashShieldHandler.isObjectCrashing(AutoEventSetupManager.class)) {
            try {
                if (AutoEventSetupManager.autoLogSetting.isEnabled()) {
                    FetchedAppSettingsManager settingsFetcher = FetchedAppSettingsManager.INSTANCE;
                    SdkSettings sdkSettings = SdkSettings.INSTANCE;
                    FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(SdkSettings.getApplicationId(), false);
                    // Continues only when app settings were returned and report codeless events
                    // enabled; a null result stops here.
                    if (!(appSettings == null || !appSettings.getCodelessEventsEnabled())) {
                        AttributionIdentifiers identifiers = AttributionIdentifiers.getAttributionIdentifiers(SdkSettings.getContext());
                        String advertiserId = identifiers == null || identifiers.getAndroidAdvertiserId() == null ? null : identifiers.getAndroidAdvertiserId();
                        if (advertiserId != null) {
                            Bundle parameters = new Bundle();
                            parameters.putString("advertiser_id", advertiserId);
                            parameters.putString("fields", "auto_event_setup_enabled");
                            // executeAndWait blocks the calling thread until the response arrives;
                            // the request asks the app node for the auto_event_setup_enabled
                            // field, keyed by the advertiser id.
                            GraphRequest request = GraphRequest.newGraphPathRequest(null, "app", null);
                            request.setParameters(parameters);
                            JSONObject response = request.executeAndWait().getJSONObject();
                            if (response != null) {
                                AutoEventSetupManager.Setting setting = AutoEventSetupManager.autoEventSetupSetting;
                                // A response without the field stores false rather than keeping
                                // the previous value.
                                setting.value = response.optBoolean("auto_event_setup_enabled", false);
                                setting.lastUpdated = checkTimestamp;
                                AutoEventSetupManager.INSTANCE.writeSetting(setting);
                            }
                        }
                    }
                }
                // Reached whenever the checks above pass or fail without throwing; a throw skips
                // it and goes straight to the handler.
                AutoEventSetupManager.isFetching.set(false);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, AutoEventSetupManager.class);
            }
        }
    }

    public AutoEventSetupChecker(long timestamp) {
        this.timestamp = timestamp;
    }
}
