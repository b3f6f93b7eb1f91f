// The Facebook SDK's FetchedAppSettingsManager under this build's name (listeners2.UrlMatchUtils): hands on to the
// served (final) com.facebook.internal.FetchedAppSettingsManager, whose queryAppSettings fetches an app id's settings.
package listeners2;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

public final class UrlMatchUtils {
    public static final UrlMatchUtils INSTANCE = new UrlMatchUtils();

    private UrlMatchUtils() {
    }

    public static FetchedAppSettings fetchSettings(String applicationId, boolean forceRequery) {
        return FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery);
    }
}
