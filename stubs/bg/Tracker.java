// Stand-in for the tracker SDK's Tracker (Matomo Android SDK, renamed bg.Tracker; not served). Analytics is not
// rebuilt: hits are kept in memory (the tracking server is not reached).
package bg;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final TrackerCore core;
    public final List<TrackParams> sent = new ArrayList<>();

    public Tracker(Context context) {
        core = new TrackerCore(context);
    }

    /**
     * Stores the hit as given, whereas Matomo first adds default fields.
     */
    public synchronized Tracker track(TrackParams params) {
        sent.add(params);
        return this;
    }

    public SharedPreferences getPreferences() {
        return core.context.getSharedPreferences("org.matomo.sdk.tracker", Context.MODE_PRIVATE);
    }
}
