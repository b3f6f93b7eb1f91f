// The Facebook SDK's FeatureManager.Callback (a feature's enabled state) under a renamed name in this build,
// policy.SendPolicy.Listener, which app.util.CallbackAdapter implements: told through onSendPolicyChanged.
package policy

import com.facebook.internal.FeatureManager

class SendPolicy private constructor() {
    interface Listener : FeatureManager.Callback {
        fun onSendPolicyChanged(x: Boolean)

        override fun onCompleted(enabled: Boolean) = onSendPolicyChanged(enabled)
    }
}
