// Stand-in: renamed ExoPlayer ListenerSet; only its Event type (ListenerAction) is used, joined to
// com.google.android.exoplayer2.util.ListenerSet.Event.
package util;

public final class ListenerQueue {
    public interface ListenerAction<T> extends com.google.android.exoplayer2.util.ListenerSet.Event<T> {
    }
}
