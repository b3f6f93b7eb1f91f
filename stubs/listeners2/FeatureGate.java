// Stand-in for the Facebook SDK's FeatureManager callback under one of its renamed names in this build
// (listeners2.FeatureGate.Callback): told whether a feature is on.
package listeners2;

public final class FeatureGate {
    private FeatureGate() {
    }

    public interface Callback {
        void setActive(boolean enabled);
    }
}
