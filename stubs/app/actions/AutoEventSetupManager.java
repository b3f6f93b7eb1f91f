// Stand-in for the Facebook SDK's user settings manager (renamed app.actions.AutoEventSetupManager in this build; the
// served facebook-core keeps its own internal): the auto-log setting is the served FacebookSdk's flag; a written
// setting goes, with the time it was fetched, to the app's preferences.
package app.actions;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoEventSetupManager {
    public static final AutoEventSetupManager INSTANCE = new AutoEventSetupManager();
    public static final AtomicBoolean isFetching = new AtomicBoolean(false);
    public static final Setting autoLogSetting = new Setting("auto_log_app_events_enabled", true) {
        @Override
        public boolean isEnabled() {
            return FacebookSdk.getAutoLogAppEventsEnabled();
        }
    };
    public static final Setting autoEventSetupSetting = new Setting("auto_event_setup_enabled", false);

    private AutoEventSetupManager() {
    }

    public static class Setting {
        public final String key;
        public boolean value;
        public long lastUpdated;

        public Setting(String key, boolean value) {
            this.key = key;
            this.value = value;
        }

        public boolean isEnabled() {
            return value;
        }
    }

    public void writeSetting(Setting setting) {
        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.USER_SETTINGS", Context.MODE_PRIVATE).edit()
                .putBoolean(setting.key, setting.value).putLong(setting.key + "_last_timestamp", setting.lastUpdated).apply();
    }
}
