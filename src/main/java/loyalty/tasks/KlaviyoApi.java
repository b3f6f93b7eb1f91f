package loyalty.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A refresh that repeats every five minutes while it is enabled and started (LoyaltyTask's type 0 switches it):
 * each run does the refresh and queues the next one.
 */
public class KlaviyoApi {
    /**
     * Built on the main looper, so every refresh runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean refreshEnabled;
    public boolean isStarted;
    public final Runnable refreshRunnable;

    public KlaviyoApi(Runnable refresh) {
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refresh.run();
                // The next run is queued only after the refresh returns, 300000 ms (5 minutes)
                // later. Clearing either flag ends the chain at the following run, and a refresh
                // that throws ends it at once.
                if (isStarted && refreshEnabled) handler.postDelayed(this, 300000L);
            }
        };
    }

    /** Switches the refresh on or off (on the main thread, as LoyaltyTask runs it). */
    public static final class RefreshTask {
        public final KlaviyoApi outer;

        public RefreshTask(KlaviyoApi outer) {
            this.outer = outer;
        }
    }
}
