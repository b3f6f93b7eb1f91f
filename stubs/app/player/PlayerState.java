// Stand-in: renamed ExoPlayer PlaybackInfo (package-private in the library): the player state that the queued
// listener events read.
package app.player;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;

public class PlayerState {
    public final Timeline timeline;
    public final boolean playWhenReady;
    public final PlaybackParameters playbackParameters;

    public PlayerState(Timeline timeline, boolean playWhenReady, PlaybackParameters playbackParameters) {
        this.timeline = timeline;
        this.playWhenReady = playWhenReady;
        this.playbackParameters = playbackParameters;
    }
}
