// Stand-in for the Facebook SDK's NativeProtocol under its renamed name in this build
// (app.listeners2.NativeDialogResults); hands on to the served com.facebook.internal.NativeProtocol.
package app.listeners2

import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.NativeProtocol
import java.util.UUID

object NativeDialogResults {
    @JvmStatic
    fun getCallIdFromIntent(intent: Intent?): UUID? = if (intent == null) null else NativeProtocol.getCallIdFromIntent(intent)

    @JvmStatic
    fun isErrorResult(intent: Intent): Boolean = NativeProtocol.isErrorResult(intent)

    @JvmStatic
    fun getBridgeArgumentsFromIntent(intent: Intent): Bundle? = NativeProtocol.getBridgeArgumentsFromIntent(intent)

    @JvmStatic
    fun getExceptionFromErrorData(errorData: Bundle?): FacebookException? = NativeProtocol.getExceptionFromErrorData(errorData)

    @JvmStatic
    fun getProtocolVersionFromIntent(intent: Intent): Int = NativeProtocol.getProtocolVersionFromIntent(intent)

    /** Protocol versions with bucketed intents nest their results under RESULT_ARGS. */
    @JvmStatic
    fun supportsResultArgs(protocolVersion: Int): Boolean =
        NativeProtocol.isVersionCompatibleWithBucketedIntent(protocolVersion)
}
