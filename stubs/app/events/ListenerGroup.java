// Stand-in for ExoPlayer's ListenerSet under the tree's name app.events.ListenerGroup: its Event is ExoPlayer's
// ListenerSet.Event, so such events go to the real ListenerSet.
package app.events;

public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
        /** The tree's events take the listener as nullable (Kotlin's invoke(listener: Any?)). */
        @Override
        void invoke(@androidx.annotation.Nullable Object listener);
    }
}
