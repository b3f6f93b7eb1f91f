// Stand-in for the tracker SDK's core object (Matomo Android SDK Matomo, renamed bg.TrackerCore; not served):
// holds the application context and makes log tags.
package bg;

import android.content.Context;

public class TrackerCore {
    public final Context context;

    public TrackerCore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String tagFor(Class<?> cls) {
        return "MATOMO:" + cls.getSimpleName();
    }
}
