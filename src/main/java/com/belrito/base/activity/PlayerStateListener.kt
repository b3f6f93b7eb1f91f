package com.belrito.base.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Only playing-state and playback-state changes are acted on; all other callbacks are left empty.
 */
class PlayerStateListener(val container: RelativeLayout, val firstImage: ImageView, val secondImage: ImageView,
                          val playerView: PlayerView, val closeButton: ImageView) : Player.c_2 {

    /**
     * Thumbnails hide only once playback starts, but the container and close button show on any
     * change, including a pause.
     */
    override fun k0(isPlaying: Boolean) {
        if (isPlaying) {
            firstImage.visibility = View.GONE
            secondImage.visibility = View.GONE
        }
        // Lets a tap on the video hide the playback controls.
        playerView.controllerHideOnTouch = true
        container.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
    }

    override fun M(playWhenReady: Boolean, state: Int) {
        // Container hides only at the end of the media; pausing or buffering leaves it visible.
        if (state == Player.STATE_ENDED) {
            container.visibility = View.GONE
        }
    }

    override fun B(mediaMetadata: MediaMetadata) {}
    override fun F(isLoading: Boolean) {}
    override fun H(player: Player, events: Player.d_2) {}
    override fun S(mediaItem: com.google.android.exoplayer2.p_2, reason: Int) {}
    override fun b0(playWhenReady: Boolean, reason: Int) {}
    override fun d0(trackGroups: h4.k0_2, trackSelections: u4.j_2) {}
    override fun f(oldPosition: Player.f_2, newPosition: Player.f_2, reason: Int) {}
    override fun f0(playbackParameters: com.google.android.exoplayer2.t_2) {}
    override fun g(sessionId: Int) {}
    override fun h(enabled: Boolean) {}
    override fun h0(error: PlaybackException) {}
    override fun i(volume: Int) {}
    override fun n(playlistMetadata: com.google.android.exoplayer2.b0_2) {}
    override fun o(isLoading: Boolean) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun p() {}
    override fun q(error: PlaybackException) {}
    override fun r(availableCommands: Player.b_2) {}
    override fun t(timeline: com.google.android.exoplayer2.a0_2, reason: Int) {}
    override fun x(videoSize: u4.l_2) {}
    override fun y(enabled: Int) {}
}
