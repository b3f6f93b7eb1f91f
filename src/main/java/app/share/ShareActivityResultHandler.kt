/*
 * Handles the activity result of a native dialog call. It claims the registry's current
 * PendingCall only when its call id and request code match this result, and it removes that call's
 * attachment directory. It then reports cancel, error or success to a ResultHandler. Reads from
 * NativeDialogResults are skipped while CrashGuard flags that class as crashing. Any throwable
 * from them is handed to CrashGuard and treated as absent data. When no pending call matches, it
 * returns false and touches nothing.
 */
package app.share

import android.content.Intent
import android.os.Bundle
import app.crashguard.CrashGuard
import app.fileio.FileUtils
import app.listeners2.ActivityResultDispatcher
import app.listeners2.NativeDialogResults
import app.listeners2.PendingCall
import app.listeners2.ShareMediaStorage
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import java.io.File
import java.util.UUID

class ShareActivityResultHandler(val requestCode: Int) : ActivityResultDispatcher.Handler {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        var pendingResult: PendingCall? = null
        val handler = ResultHandler(null)
        val callId: UUID? = NativeDialogResults.getCallIdFromIntent(data)
        if (callId != null) {
            // Locking the registry makes the compare and the clear one atomic step, so two results
            // cannot both claim the same call.
            synchronized(PendingCall.registry) {
                val pc = PendingCall.registry.getCurrentPendingCall()
                // All three conditions must hold. A matching call id with a different requestCode
                // leaves the call pending.
                if (pc != null && pc.callId == callId && pc.requestCode == requestCode) {
                    PendingCall.registry.setCurrentPendingCall(null)
                    pendingResult = pc
                }
            }
        }
        // Reached with null when the intent carries no call id or nothing matched.
        val pendingCall = pendingResult ?: return false

        val attachmentsDir: File? = ShareMediaStorage.getAttachmentsDirectoryForCall(pendingCall.callId, false)
        // The attachments are deleted before any handler callback, whatever the outcome.
        if (attachmentsDir != null) {
            FileUtils.deleteRecursively(attachmentsDir)
        }

        // A null intent yields no exception and falls through to onSuccess with null results.
        val exception: FacebookException? = if (data != null) {
            var errorData: Bundle? = null
            if (!CrashGuard.isObjectCrashing(NativeDialogResults::class.java)) {
                try {
                    if (NativeDialogResults.isErrorResult(data)) {
                        val bridgeArgs = NativeDialogResults.getBridgeArgumentsFromIntent(data)
                        // The error bundle comes from the bridge arguments' "error" entry when
                        // present, otherwise from the whole extras.
                        errorData = if (bridgeArgs != null) bridgeArgs.getBundle("error") else data.extras
                    }
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(th, NativeDialogResults::class.java)
                    errorData = null
                }
            }
            NativeDialogResults.getExceptionFromErrorData(errorData)
        } else {
            null
        }

        if (exception != null) {
            // Cancellation is reported separately from every other failure.
            if (exception is FacebookOperationCanceledException) {
                handler.onCancel(pendingCall)
            } else {
                handler.onError(pendingCall, exception)
            }
        } else {
            var results: Bundle? = null
            if (data != null && !CrashGuard.isObjectCrashing(NativeDialogResults::class.java)) {
                try {
                    val protocolVersion = NativeDialogResults.getProtocolVersionFromIntent(data)
                    val extras = data.extras
                    // When the protocol version supports result args, results are nested under
                    // RESULT_ARGS; otherwise the extras themselves are the results.
                    results = if (NativeDialogResults.supportsResultArgs(protocolVersion) && extras != null) {
                        extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS")
                    } else {
                        extras
                    }
                } catch (th: Throwable) {
                    // results is assigned only after every call succeeds, so on failure it stays
                    // null.
                    CrashGuard.handleThrowable(th, NativeDialogResults::class.java)
                }
            }
            handler.onSuccess(pendingCall, results)
        }
        return true
    }
}
