/*
 * Player listener that shows and hides a media page's overlay views as playback changes. When
 * playback starts, the cover image and the image are hidden; when it ends, the image shows again
 * and the play icon layout is hidden. The adapter passed to the constructor is not stored.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerEventListener implements Player.Listener {
    public final ImageView image;

    public final ImageView coverImage;

    public final RelativeLayout layout;

    public final PlayerView playerView;

    public PlayerEventListener(final com.belrito.base.adapter.ProductDetailImagePagerAdapter adapter, final ImageView image, final RelativeLayout playIconLayout, final ImageView coverImageView, final PlayerView playerView) {
        this.image = image;
        this.layout = playIconLayout;
        this.coverImage = coverImageView;
        this.playerView = playerView;
    }

    @Override
    public final void onPlayerStateChanged(final boolean playWhenReady, final int state) {
        // State 4: playback has ended
        if (state == 4) {
            image.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIsPlayingChanged(final boolean isPlaying) {
        if (isPlaying) {
            coverImage.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }
        // Both a start and a stop make the controller hide on touch and show the icon layout. Only
        // a start hides the cover and the image, so after a pause they stay hidden until the ended
        // state brings the image back.
        playerView.setControllerHideOnTouch(true);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }
}
