// Stand-in for the Facebook SDK's FeatureManager.Callback (a feature's enabled state), renamed
// policy.SendPolicy.Listener in this build, which app.util.CallbackAdapter implements.
package policy

class SendPolicy private constructor() {
    interface Listener {
        fun onSendPolicyChanged(x: Boolean)
    }
}
