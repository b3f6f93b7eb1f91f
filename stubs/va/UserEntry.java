// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package va;

/** Something that keeps per-user state and is told when the user changes. */
public interface UserEntry {
    void onUserIdChanged();
}
