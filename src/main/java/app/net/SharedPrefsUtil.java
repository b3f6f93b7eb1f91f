/*
 * Removes one key from the given preferences, committing synchronously.
 */
package app.net;

import android.content.SharedPreferences;

public final class SharedPrefsUtil {
    public static void removePreference(SharedPreferences sharedPreferences, String key) {
        sharedPreferences.edit().remove(key).commit();
    }
}
