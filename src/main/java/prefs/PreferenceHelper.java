package prefs;

import android.content.SharedPreferences;

/** The preference edits under the name some screens use. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void removeKey(SharedPreferences preferences, String key) {
        // Same as SharedPrefsUtil.removeKey. The removal reaches disk asynchronously.
        SharedPrefsUtil.removeKey(preferences, key);
    }
}
