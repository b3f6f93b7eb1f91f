package com.belrito.base.activity;

import android.net.Uri;
import android.os.Bundle;

import com.belrito.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

/** A product's external video (extra "url") played full screen. */
public class ExternalVideoActivity extends BelritoBaseActivity {
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_video);
        player = new ExoPlayer.Builder(this).build();
        PlayerView playerView = findViewById(R.id.externalVideoPlayerView);
        playerView.setPlayer(player);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        findViewById(R.id.externalVideoCloseIv).setOnClickListener(new app.listeners2.ClickListener(this, 3));
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
