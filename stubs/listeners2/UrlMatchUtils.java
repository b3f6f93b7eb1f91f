// Stand-in for the Facebook SDK's FetchedAppSettingsManager (renamed listeners2.UrlMatchUtils in this build).
// Facebook's settings service is not reached: each app id gets one empty settings object, made on first request.
package listeners2;

import java.util.HashMap;
import java.util.Map;

public final class UrlMatchUtils {
    public static final UrlMatchUtils INSTANCE = new UrlMatchUtils();
    private static final Map<String, Map<String, Object>> settings = new HashMap<>();

    private UrlMatchUtils() {
    }

    public static synchronized Map<String, Object> fetchSettings(String applicationId, boolean forceRequery) {
        Map<String, Object> s = settings.get(applicationId);
        if (s == null || forceRequery) {
            s = new HashMap<>();
            settings.put(applicationId, s);
        }
        return s;
    }
}
