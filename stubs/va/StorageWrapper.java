// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package va;

import android.content.SharedPreferences;

import java.util.UUID;

/** The persistent id of this installation, made and stored on first use; newInstallation tells it was just made. */
public class StorageWrapper {
    public final SharedPreferences preferences;
    public final String persistentId;
    public boolean newInstallation;

    public StorageWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
        String id = preferences.getString("pid", null);
        newInstallation = id == null;
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("pid", id).apply();
        }
        persistentId = id;
    }
}
