package events;

import com.belrito.base.model.Media;
import com.google.android.exoplayer2.ui.PlayerView;

/** Asks the product screen to play a product video fullscreen from a position. */
public class VideoFullscreenEvent {
    /**
     * The fields are public and mutable. The no-argument form leaves them unset: null, null and 0.
     */
    public Media media;
    public long position;
    public PlayerView playerView;

    public VideoFullscreenEvent() {
    }

    public VideoFullscreenEvent(PlayerView playerView) {
        this.playerView = playerView;
    }
}
