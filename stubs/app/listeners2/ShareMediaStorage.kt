// Stand-in for the Facebook SDK's NativeAppCallAttachmentStore (renamed app.listeners2.ShareMediaStorage in this
// build; the served one needs an initialised SDK): the attachment folder of each native dialog call, under the
// temp directory, and the attachments handed to the dialog by content URL.
package app.listeners2

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.FacebookSdk
import java.io.File
import java.util.UUID

object ShareMediaStorage {
    private val root = File(System.getProperty("java.io.tmpdir"), "com.facebook.NativeAppCallAttachmentStore.files")

    @JvmStatic
    fun getAttachmentsDirectoryForCall(callId: UUID, create: Boolean): File? {
        val dir = File(root, callId.toString())
        if (create && !dir.exists()) {
            dir.mkdirs()
        }
        return if (dir.exists()) dir else null
    }

    /**
     * A photo for a native dialog call: a web image is passed by its own URL, anything else by a URL of the SDK's
     * content provider for this call.
     */
    class Attachment(val callId: UUID, val bitmap: Bitmap?, val originalUri: Uri?) {
        val attachmentName: String = UUID.randomUUID().toString()
        val attachmentUrl: String =
            if (originalUri != null && InternalUtils.isWebUri(originalUri)) {
                originalUri.toString()
            } else {
                val appId = if (FacebookSdk.isInitialized()) FacebookSdk.getApplicationId() else ""
                "content://com.facebook.app.FacebookContentProvider$appId/$callId/$attachmentName"
            }
    }
}
