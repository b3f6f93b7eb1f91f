// Stand-in for the Facebook SDK's ANRDetector, renamed monitor.MonitorPoller in this build (its executor and
// polling task are private in the served class): each poll hands on to the served
// com.facebook.internal.instrument.anrreport.ANRDetector.checkProcessError with the app's ActivityManager.
package monitor;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.anrreport.ANRDetector;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MonitorPoller {
    public static final MonitorPoller INSTANCE = new MonitorPoller();
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable pollTask = () -> {
        try {
            ANRDetector.checkProcessError((ActivityManager) FacebookSdk.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE));
        } catch (Exception ignored) {
        }
    };

    private MonitorPoller() {
    }
}
