/*
 * Builds a VideoFullscreenEvent from the player view, its media and a position value read from the
 * player, and hands it to yf.c_2.b().f.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belrito.base.model.Media;

import events.VideoFullscreenEvent;

public final class PlayerPublishClickListener implements View.OnClickListener {
    public final PlayerView view;
    public final Media media;
    public final com.google.android.exoplayer2.w_2 player;

    public PlayerPublishClickListener(PlayerView instance, Media media, com.google.android.exoplayer2.w_2 player) {
        this.view = instance;
        this.media = media;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        PlayerView playerView = this.view;
        Media media = this.media;
        com.google.android.exoplayer2.w_2 player = this.player;
        VideoFullscreenEvent videoFullscreenEvent = new VideoFullscreenEvent(playerView);
        videoFullscreenEvent.media = media;
        // player.z() is called before S() is read for the event's position. The player itself is
        // not stored in the event.
        player.z();
        videoFullscreenEvent.position = player.S();
        yf.c_2.b().f(videoFullscreenEvent);
    }
}
