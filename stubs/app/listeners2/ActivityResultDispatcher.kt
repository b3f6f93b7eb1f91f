// Joins the renamed activity-result callback of this build (app.listeners2.ActivityResultDispatcher.Handler) to the
// served Facebook SDK interface com.facebook.internal.CallbackManagerImpl.Callback.
package app.listeners2

import com.facebook.internal.CallbackManagerImpl

object ActivityResultDispatcher {
    fun interface Handler : CallbackManagerImpl.Callback
}
