// Stand-in for Google datatransport's priority of a stored event (com.google.android.datatransport.Priority,
// renamed health.DroppedEvents.Priority in this build; the renamed name is not served).
package health;

public final class DroppedEvents {
    private DroppedEvents() {
    }

    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }
}
