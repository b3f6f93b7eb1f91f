// Stand-in for Firebase's LibraryVersionComponent under its renamed package in this build (components.LibraryVersion;
// the served firebase-common has com.google.firebase.platforminfo.LibraryVersionComponent): VersionSource is its
// VersionExtractor, which reads a library's version from the app's context.
package components;

public final class LibraryVersion {
    private LibraryVersion() {
    }

    public interface VersionSource {
        String getMinSdkVersion(Object context);
    }
}
