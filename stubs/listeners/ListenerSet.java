// Stand-in: renamed ExoPlayer ListenerSet; only its Event type is used, joined to
// com.google.android.exoplayer2.util.ListenerSet.Event.
package listeners;

public final class ListenerSet {
    public interface Event<T> extends com.google.android.exoplayer2.util.ListenerSet.Event<T> {
    }
}
