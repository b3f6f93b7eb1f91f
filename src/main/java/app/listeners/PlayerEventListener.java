package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Reacts to only two player callbacks; every other callback does nothing.
 */
public class PlayerEventListener implements Player.c_2 {
    public final ImageView image;

    public final ImageView coverImage;

    public final RelativeLayout layout;

    public final PlayerView playerView;

    /**
     * The adapter argument is accepted but not stored.
     */
    public PlayerEventListener(final com.belrito.base.adapter.ProductDetailImagePagerAdapter adapter, final ImageView image, final RelativeLayout playIconLayout, final ImageView coverImageView, final PlayerView playerView) {
        this.image = image;
        this.layout = playIconLayout;
        this.coverImage = coverImageView;
        this.playerView = playerView;
    }

    @Override
    public void B(MediaMetadata mediaMetadata) {

    }

    @Override
    public void F(boolean enabled) {

    }

    @Override
    public void H(Player player, Player.d_2 events) {

    }

    @Override
    public final void M(final boolean playWhenReady, final int state) {
        // State 4: playback has ended
        if (state == 4) {
            image.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void S(com.google.android.exoplayer2.p_2 item, int reason) {

    }

    @Override
    public void b0(boolean enabled, int reason) {

    }

    @Override
    public void d0(h4.k0_2 groups, u4.j_2 selections) {

    }

    @Override
    public void f(Player.f_2 oldPosition, Player.f_2 newPosition, int reason) {

    }

    @Override
    public void f0(com.google.android.exoplayer2.t_2 parameters) {

    }

    @Override
    public void g(int value) {

    }

    @Override
    public void h(boolean enabled) {

    }

    @Override
    public void h0(PlaybackException playbackException) {

    }

    @Override
    public void i(int value) {

    }

    /**
     * The cover and replay image are hidden only while playing, but the controller setting and the
     * play icon layout are applied on every call, including when playback stops.
     */
    @Override
    public void k0(final boolean isPlaying) {
        if (isPlaying) {
            coverImage.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }
        playerView.setControllerHideOnTouch(true);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void n(com.google.android.exoplayer2.b0_2 info) {

    }

    @Override
    public void o(boolean enabled) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void p() {

    }

    @Override
    public void q(PlaybackException playbackException) {

    }

    @Override
    public void r(Player.b_2 commands) {

    }

    @Override
    public void t(com.google.android.exoplayer2.a0_2 timeline, int reason) {

    }

    @Override
    public void x(u4.l_2 parameters) {

    }

    @Override
    public void y(int value) {

    }
}
