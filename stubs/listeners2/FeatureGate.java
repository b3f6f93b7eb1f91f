// The Facebook SDK's FeatureManager callback under another of this build's names (listeners2.FeatureGate.Callback):
// the served com.facebook.internal.FeatureManager.Callback, told whether a feature is on through setActive.
package listeners2;

import com.facebook.internal.FeatureManager;

public final class FeatureGate {
    private FeatureGate() {
    }

    public interface Callback extends FeatureManager.Callback {
        void setActive(boolean enabled);

        @Override
        default void onCompleted(boolean enabled) {
            setActive(enabled);
        }
    }
}
