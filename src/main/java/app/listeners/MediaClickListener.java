/*
 * Click listener for one media entry of the adapter's product. An external video opens in a
 * separate activity with its URL. Any other media is put in a fullscreen event that is passed to
 * c_2.b().f.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.ExternalVideoActivity;
import com.belrito.base.model.Media;

import events.VideoFullscreenEvent;
import yf.c_2;

public final class MediaClickListener implements android.view.View.OnClickListener {
    public final int position;

    public final com.belrito.base.adapter.ProductDetailImagePagerAdapter adapter;

    public MediaClickListener(final com.belrito.base.adapter.ProductDetailImagePagerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The media is read from the list by position each time it is used, so the list must still
        // have an entry at that position when the tap happens. A null content type takes the event
        // path.
        if (((Media) adapter.product.getMediaList().get(position)).getContentType() != null && ((Media) adapter.product.getMediaList().get(position)).getContentType().equals("EXTERNAL_VIDEO")) {
            final Intent intent = new Intent(adapter.context, ExternalVideoActivity.class);
            intent.putExtra("url", ((Media) adapter.product.getMediaList().get(position)).getUrl());
            adapter.context.startActivity(intent);
        } else {
            final VideoFullscreenEvent event = new VideoFullscreenEvent();
            event.media = (Media) adapter.product.getMediaList().get(position);
            // The fullscreen event always starts at position 0.
            event.position = 0L;
            c_2.b().f(event);
        }
    }
}
