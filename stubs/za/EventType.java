// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package za;

/** The kinds of tracked event an in-app notification can react to. */
public enum EventType {
    PageViewEvent,
    ActionResultEvent,
    CustomEvent
}
