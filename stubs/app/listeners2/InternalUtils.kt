// The Facebook SDK's Utility under its renamed name in this build (app.listeners2.InternalUtils); hands on to the
// served com.facebook.internal.Utility.
package app.listeners2

import android.net.Uri
import com.facebook.internal.Utility

object InternalUtils {
    @JvmStatic
    fun isWebUri(uri: Uri?): Boolean = Utility.isWebUri(uri)
}
