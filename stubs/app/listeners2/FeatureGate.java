// Stand-in for the Facebook SDK's FeatureManager (renamed app.listeners2.FeatureGate in this build). Facebook's
// gatekeeper service is not reached: a feature is off until set on, and checkFeature tells the callback at once.
package app.listeners2;

import java.util.EnumSet;
import java.util.Set;

public final class FeatureGate {
    public static final FeatureGate INSTANCE = new FeatureGate();
    private static final Set<Feature> enabled = EnumSet.noneOf(Feature.class);

    private FeatureGate() {
    }

    public enum Feature {
        CrashReport,
        ErrorReport,
        AnrReport
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }

    public static synchronized void setEnabled(Feature feature, boolean on) {
        if (on) {
            enabled.add(feature);
        } else {
            enabled.remove(feature);
        }
    }

    public static void checkFeature(Feature feature, Callback callback) {
        callback.onCompleted(isEnabled(feature));
    }

    public static void checkFeature(Feature feature, listeners2.FeatureGate.Callback callback) {
        callback.setActive(isEnabled(feature));
    }
}
