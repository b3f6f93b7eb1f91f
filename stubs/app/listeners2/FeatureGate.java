// The Facebook SDK's FeatureManager under this build's name (app.listeners2.FeatureGate): its Callback, told whether a
// feature is on, is the served com.facebook.internal.FeatureManager.Callback.
package app.listeners2;

import com.facebook.internal.FeatureManager;

public final class FeatureGate {
    private FeatureGate() {
    }

    public interface Callback extends FeatureManager.Callback {
    }
}
