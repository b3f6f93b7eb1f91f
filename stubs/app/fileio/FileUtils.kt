// Stand-in for the Facebook SDK's Utility.deleteDirectory (renamed app.fileio.FileUtils in this build): deletes a
// file or a folder with everything in it.
package app.fileio

import java.io.File

object FileUtils {
    @JvmStatic
    fun deleteRecursively(file: File?) {
        file?.deleteRecursively()
    }
}
