/*
 * Runnable that performs one deferred action picked at construction, casting target and payload to
 * the types its kind expects; a mismatched pair makes run throw a ClassCastException.
 */
package app.util

import android.content.Intent
import com.belrito.base.activity.ThemeBaseActivity
import crash.CrashShield

/**
 * Deferred work chosen by [kind]: 0 sends an event batch, anything else starts an activity.
 */
class DeferredTask(
    val target: Any,
    val payload: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val appId = target as SessionKey
                val batch = payload as EventBatch
                // Sending is skipped while CrashShield flags EventLogger as crashing, and send
                // failures go to CrashShield rather than the caller.
                if (CrashShield.isObjectCrashing(EventLogger::class.java)) return
                try {
                    EventSender.send(appId, batch)
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(t, EventLogger::class.java)
                }
            }
            else -> {
                val activity = target as ThemeBaseActivity
                val intent = payload as Intent
                activity.startActivity(intent)
            }
        }
    }
}
