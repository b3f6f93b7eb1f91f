// Stand-in for the tracker SDK's install-tracking runnable (Matomo Android SDK DownloadTracker's worker; not
// served): marks the hit as the app's download ("http://package:versionCode") and tracks it once per version.
package analytics;

public class InstallTrackingTask implements Runnable {
    public final InstallTracker tracker;
    public final boolean deferred;
    public final bg.TrackParams hit;
    public final InstallTracker.DispatchCallback callback;

    public InstallTrackingTask(InstallTracker tracker, boolean deferred, bg.TrackParams hit,
            InstallTracker.DispatchCallback callback) {
        this.tracker = tracker;
        this.deferred = deferred;
        this.hit = hit;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The key holds package and version code, so each new version is tracked once more:
        // version 42 of a.b uses "downloaded:a.b:42".
        String key = "downloaded:" + tracker.packageInfo.packageName + ":" + tracker.packageInfo.versionCode;
        // Check, track and mark happen under one lock, so two tasks for the same version cannot
        // both send the hit.
        synchronized (tracker.lock) {
            if (tracker.preferences.getBoolean(key, false)) {
                return;
            }
            String download = "http://" + tracker.packageInfo.packageName + ":" + tracker.packageInfo.versionCode;
            hit.set(bg.QueryParam.DOWNLOAD, download);
            hit.set(bg.QueryParam.URL_PATH, download);
            hit.set(bg.QueryParam.ACTION_NAME, "application/downloaded");
            tracker.config.track(hit);
            // The flag is written only after track returns, so if track throws, the version is not
            // marked.
            tracker.preferences.edit().putBoolean(key, true).apply();
        }
    }
}
