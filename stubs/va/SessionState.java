// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package va;

/** Whether the session-start event was sent. */
public enum SessionState {
    SESSION_INITIALIZED,
    SESSION_STARTED
}
