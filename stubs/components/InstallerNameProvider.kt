// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (the installer-name extractor), renamed
// components.InstallerNameProvider in this build, which app.util.CallbackAdapter implements.
package components

interface InstallerNameProvider {
    fun getInstallerName(context: Any?): String
}
