/*
 * Builds a player around a new ExoPlayer on each creation and attaches it to the full-screen
 * PlayerView. When the intent carries a media URL, it loads that item and passes the incoming
 * position on. Each on-screen button gets a listener that receives this activity, which exposes
 * the same player through both getPlayer and player. The player is released in onDestroy, before
 * the superclass teardown.
 */
package com.belrito.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.belrito.R;
import com.belrito.base.model.Media;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.w_2;

/**
 * A product video full screen (extras "media", the video, and "media_position", where the inline player
 * was). Closing hands the position back ("media_position") so the product screen resumes there.
 */
public class VideoFullscreenActivity extends BelritoBaseActivity {
    public static final int REQUEST_CODE = 700;

    private w_2 player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_fullscreen);
        Media media = (Media) getIntent().getSerializableExtra("media");
        // A missing "media_position" extra gives 0L.
        long position = getIntent().getLongExtra("media_position", 0L);
        player = new w_2(new ExoPlayer.Builder(this).build());
        PlayerView playerView = findViewById(R.id.fullscreenPlayerView);
        playerView.setPlayer(player);
        // Without a media object or URL nothing is loaded, but the player still exists and the
        // controls are still wired, so onPause and onDestroy always have a player to call.
        if (media != null && media.getUrl() != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(media.getUrl())));
            player.prepare();
            player.Y(position);
            player.u(true);
        }
        ImageView muteIcon = findViewById(R.id.fullscreenMuteIv);
        muteIcon.setOnClickListener(new VideoMuteClickListener(this, muteIcon));
        findViewById(R.id.fullscreenBackSeekIv).setOnClickListener(new BackSeekClickListener(this, 1));
        findViewById(R.id.fullscreenForwardSeekIv).setOnClickListener(new ForwardSeekClickListener(this, 2));
        findViewById(R.id.fullscreenPlayIv).setOnClickListener(new AddressSeekClickListener(this, 2));
        findViewById(R.id.fullscreenCloseIv).setOnClickListener(new ClickActionListener(this, 2));
    }

    public w_2 getPlayer() {
        return player;
    }

    public w_2 player() {
        return player;
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.z();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy(); onCreate always assigns the player, so it is not null
        // here.
        player.release();
        super.onDestroy();
    }
}
