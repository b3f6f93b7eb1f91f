// Stand-in for the Facebook SDK's NativeAppCallAttachmentStore (renamed app.listeners2.ShareMediaStorage in this
// build; the served one needs an initialised SDK): the attachment folder of each native dialog call, under the
// temp directory.
package app.listeners2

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
}
