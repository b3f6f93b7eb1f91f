// The app's R8 outline helper (named after the package R8 put it in): appends four texts, as the Realm proxies'
// toString does field by field; and tells whether the RelevantBox tracker is set up.
package androidx.room;

public final class a_2 {
    public static void a(StringBuilder builder, String first, String second, String third, String fourth) {
        // Four appends in order, with nothing between them.
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Whether events go to the RelevantBox tracker: it has been configured. */
    public static boolean c() {
        // Set up means only that the provider holds a tracker; nothing else is checked.
        return tracking.EventTrackerProvider.getTracker() != null;
    }
}
