// Stand-in: ExoPlayer's PlaybackInfo (package-private in the library) under a second name of the tree (see
// app.player.PlayerState), with the playback state that a queued listener event reads.
package playback;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;

public class PlaybackSnapshot extends app.player.PlayerState {
    public final int playbackState;

    public PlaybackSnapshot(Timeline timeline, boolean playWhenReady, PlaybackParameters playbackParameters,
            int playbackState) {
        super(timeline, playWhenReady, playbackParameters);
        this.playbackState = playbackState;
    }
}
