/*
 * Click listener for a video page. An external video opens in a separate activity by its URL. Any
 * other media is played in the given player after a HideSliderEvent is passed to c_2.b().f.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.w_2;
import com.belrito.base.activity.ExternalVideoActivity;
import com.belrito.base.adapter.ProductDetailImagePagerAdapter;
import com.belrito.base.model.Media;

import events.HideSliderEvent;
import yf.c_2;

public class VideoClickListener implements android.view.View.OnClickListener {
    public final ProductDetailImagePagerAdapter adapter;

    public final Media media;

    public final w_2 player;

    public VideoClickListener(final com.belrito.base.adapter.ProductDetailImagePagerAdapter adapter, final Media media, final w_2 player) {
        this.adapter = adapter;
        this.media = media;
        this.player = player;
    }

    @Override
    public final void onClick(final View view) {
        // A null content type goes to the in-page player path.
        if (media.getContentType() != null && media.getContentType().equals("EXTERNAL_VIDEO")) {
            final Intent intent = new Intent(adapter.context, ExternalVideoActivity.class);
            intent.putExtra("url", media.getUrl());
            adapter.context.startActivity(intent);
        } else {
            // prepare is called on every tap, before the values read into duration and
            // currentPosition are compared.
            player.prepare();
            c_2.b().f(new HideSliderEvent());
            final long duration = player.H();
            final long currentPosition = player.S();
            // Start over once playback has reached the end
            if (duration <= currentPosition) {
                player.Y(0L);
            }
            player.u(true);
        }
    }
}
