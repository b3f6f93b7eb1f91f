// Stand-in for the Facebook share SDK's ResultProcessor (renamed app.share.ResultHandler in this build; the served
// one takes the SDK's AppCall): tells the share callback, if any, how a native dialog call ended.
package app.share

import android.os.Bundle
import app.listeners2.PendingCall
import com.facebook.FacebookCallback
import com.facebook.FacebookException

open class ResultHandler(val callback: FacebookCallback<Bundle?>?) {
    open fun onSuccess(call: PendingCall, results: Bundle?) {
        callback?.onSuccess(results)
    }

    open fun onCancel(call: PendingCall) {
        callback?.onCancel()
    }

    open fun onError(call: PendingCall, error: FacebookException) {
        callback?.onError(error)
    }
}
