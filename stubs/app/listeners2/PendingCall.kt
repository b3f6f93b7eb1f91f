// Stand-in for the Facebook SDK's AppCall (renamed app.listeners2.PendingCall in this build; the served AppCall
// keeps its pending-call setter private): a call to a native Facebook dialog, and the one call now pending.
package app.listeners2

import java.util.UUID

class PendingCall(val requestCode: Int, val callId: UUID = UUID.randomUUID()) {
    class Registry {
        @Volatile
        private var current: PendingCall? = null

        fun getCurrentPendingCall(): PendingCall? = current

        fun setCurrentPendingCall(call: PendingCall?) {
            current = call
        }
    }

    companion object {
        @JvmField
        val registry = Registry()
    }
}
