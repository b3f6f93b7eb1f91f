// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package ab;

/** Shows in-app notifications; none are fetched here. */
public class NotificationProvider {
}
