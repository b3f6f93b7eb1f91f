// Stand-in for the Facebook SDK's ANRHandler, renamed monitor.MonitorManager in this build
// (app.util.TypedExtractorFactory inlines its enable()); start hands on to the served
// com.facebook.internal.instrument.anrreport.ANRHandler.sendANRReports().
package monitor;

import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MonitorManager {
    public static final MonitorManager INSTANCE = new MonitorManager();
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private MonitorManager() {
    }

    public static void start() {
        ANRHandler.sendANRReports();
    }
}
