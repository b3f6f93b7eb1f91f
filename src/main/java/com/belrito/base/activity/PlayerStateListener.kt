/*
 * Keeps a video overlay's views in step with the player. Preview images hide once playback starts,
 * the container and close button show, and the container hides when playback ends.
 */
package com.belrito.base.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class PlayerStateListener(val container: RelativeLayout, val firstImage: ImageView, val secondImage: ImageView,
                          val playerView: PlayerView, val closeButton: ImageView) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            firstImage.visibility = View.GONE
            secondImage.visibility = View.GONE
        }
        // These lines run on both start and stop, so a paused video also leaves the container and
        // close button visible.
        playerView.controllerHideOnTouch = true
        container.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // Only STATE_ENDED hides the container; buffering, idle and ready leave it unchanged.
        if (state == Player.STATE_ENDED) {
            container.visibility = View.GONE
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}
}
