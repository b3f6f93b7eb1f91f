// Stand-in for the Facebook SDK's FacebookSdk under the tree's renamed name sdk.SdkSettings: the settings it reads
// hand on to the served com.facebook.FacebookSdk; the three flags are the ones its gatekeeper callbacks set
// (which of FacebookSdk's own flags each one is, the renaming does not tell). InitCallback is its
// InitializeCallback, whose method the merged callbacks no longer hold.
package sdk;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public static volatile boolean reportFeatureEnabled;
    public static volatile boolean primaryFeatureEnabled;
    public static volatile boolean secondaryFeatureEnabled;

    private SdkSettings() {
    }

    public interface InitCallback {
    }

    public static boolean isEnabled() {
        return FacebookSdk.isInitialized();
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static Context getContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static boolean isAutoLogEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
