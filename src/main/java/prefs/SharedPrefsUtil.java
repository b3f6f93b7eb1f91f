package prefs;

import android.content.SharedPreferences;

/** Small edits of the app's preferences. remove is another name for removeKey. */
public final class SharedPrefsUtil {
    private SharedPrefsUtil() {
    }

    public static void removeKey(SharedPreferences preferences, String key) {
        // apply() changes the in-memory values at once and writes to disk in the background. A
        // missing key is no error.
        preferences.edit().remove(key).apply();
    }

    public static void remove(SharedPreferences preferences, String key) {
        removeKey(preferences, key);
    }
}
