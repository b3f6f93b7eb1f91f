package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import gg.Logger;

/**
 * Tracks the app install. When Google Play is the install source, the tracking runs on a new
 * thread.
 */
public class InstallTracker {

    public static final String TAG = bg.TrackerCore.tagFor(InstallTracker.class);
    public final bg.Tracker config;
    public final PackageManager packageManager;
    public final PackageInfo packageInfo;
    public final boolean isSamePackage;
    public final Object lock;
    public final SharedPreferences preferences;
    public String sessionId;

    public interface DispatchCallback {

        class EmptyCallback implements DispatchCallback {

        }
    }


    /**
     * Creates new InstallTracker instance
     *
     * @param dispatcher tracker to delegate the real tracking to
     */
    public InstallTracker(bg.Tracker dispatcher) throws PackageManager.NameNotFoundException {
        Context context = dispatcher.core.context;
        final PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.tag(TAG).exception(e);
            throw new RuntimeException(e);
        }
        lock = new Object();
        config = dispatcher;
        Context context1 = dispatcher.core.context;
        preferences = dispatcher.getPreferences();
        packageManager = dispatcher.core.context.getPackageManager();
        this.packageInfo = packageInfo;
        isSamePackage = this.packageInfo.packageName.equals(context1.getPackageName());
    }


    /**
     * Runs the install tracking on the calling thread, or on a new thread when Google Play is the
     * install source.
     */
    public void dispatch(bg.TrackParams hit, @NonNull DispatchCallback callback) {
        boolean deferred = isSamePackage && "com.android.vending".equals(
            packageManager.getInstallerPackageName(packageInfo.packageName));
        if (deferred) {
            Logger.tag(TAG).debug("Google Play is install source, deferring tracking.");
        }
        Thread thread = new Thread(new InstallTrackingTask(this, deferred, hit, callback));
        if (!deferred) {
            callback.getClass();
            thread.run();
        } else {
            thread.start();
        }
    }
}
