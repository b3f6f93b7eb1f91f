/*
 * Builds the pages of a ViewPager from the product's media list, picking a layout for each media
 * content type, and keeps every player it creates in one shared list. instantiateItem reads the
 * media at the position and inflates a video page or an image page. It wires click listeners that
 * receive this adapter and the position or the media, adds the page to the container, and returns
 * the page itself as the page key. destroyItem only detaches that view. Pictures go through
 * loadImage, which shows a placeholder drawable when the URL is empty.
 */
package com.belrito.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belrito.base.R;
import com.belrito.base.model.Item;
import com.belrito.base.model.Media;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.w_2;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ArViewerClickListener;
import app.listeners.MediaClickListener;
import app.listeners.PhotoClickListener;
import app.listeners.PlayerEventListener;
import app.listeners.VideoClickListener;

/**
 * The media pager of the product screen, one page per media of the product: a photo (tap: the
 * photo screen), a video (own player; play button, full screen button), an external video (tap:
 * the external player) or a 3D model (tap: the AR viewer). Every player made is kept in
 * mediaToRecycle, so the screen can pause them (pausePlayers) and release them.
 */
public class ProductDetailImagePagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final Context context;
    public final Item product;
    public final List<Media> mediaList;
    /**
     * Every video page that instantiateItem builds appends an entry here. destroyItem does not
     * remove entries, so a video page rebuilt after scrolling away adds another one.
     */
    public final List<w_2> mediaToRecycle = new ArrayList<>();

    public ProductDetailImagePagerAdapter(Activity activity, Item product) {
        this.activity = activity;
        // context is the same object as activity, held under both names.
        this.context = activity;
        this.product = product;
        // A product with no media gets an empty list, so getCount returns 0 and the pager shows no
        // pages instead of failing on null.
        this.mediaList = product.realmGet$media() != null ? product.realmGet$media() : new ArrayList<>();
    }

    public void pausePlayers() {
        for (w_2 player : mediaToRecycle) {
            if (player != null) player.u(false);
        }
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the inflated page view as its key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Media media = mediaList.get(position);
        // A missing content type counts as a photo. Any type other than VIDEO, EXTERNAL_VIDEO and
        // MODEL_3D also lands in the photo branch below.
        String type = media.getContentType() != null ? media.getContentType() : "IMAGE";
        View page;
        if (type.equals("VIDEO")) {
            page = LayoutInflater.from(context).inflate(R.layout.item_pager_video, container, false);
            PlayerView playerView = page.findViewById(R.id.pagerPlayerView);
            ImageView cover = page.findViewById(R.id.pagerCoverIv);
            ImageView playIcon = page.findViewById(R.id.pagerPlayIv);
            RelativeLayout controls = page.findViewById(R.id.pagerControlsLy);
            loadImage(media.thumbnailUrl, cover);
            // A new ExoPlayer is built for each video page and loaded with the media URL; nothing
            // here starts playback.
            ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(media.getUrl())));
            w_2 player = new w_2(exoPlayer);
            // The player is registered before it is attached, so code walking mediaToRecycle
            // reaches every player made, including those whose page is gone.
            mediaToRecycle.add(player);
            playerView.setPlayer(player);
            player.addListener(new PlayerEventListener(this, playIcon, controls, cover, playerView));
            playIcon.setOnClickListener(new VideoClickListener(this, media, player));
            page.findViewById(R.id.pagerFullscreenIv).setOnClickListener(new MediaClickListener(this, position));
        } else {
            page = LayoutInflater.from(context).inflate(R.layout.item_pager_image, container, false);
            ImageView image = page.findViewById(R.id.pagerImageIv);
            View badge = page.findViewById(R.id.pagerPlayIv);
            // External videos get no player here. The thumbnail with the visible play badge stands
            // in, and the whole page gets the same MediaClickListener that a video page's
            // full-screen button uses.
            if (type.equals("EXTERNAL_VIDEO")) {
                loadImage(media.thumbnailUrl, image);
                badge.setVisibility(View.VISIBLE);
                page.setOnClickListener(new MediaClickListener(this, position));
            } else if (type.equals("MODEL_3D")) {
                loadImage(media.thumbnailUrl, image);
                page.setOnClickListener(new ArViewerClickListener(this, position));
            } else {
                // Photos load the full media URL, while the other types load thumbnailUrl.
                loadImage(media.getUrl(), image);
                page.setOnClickListener(new PhotoClickListener(this, position));
            }
        }
        container.addView(page);
        return page;
    }

    private void loadImage(String url, ImageView view) {
        // A null URL and an empty URL both show the no_product_icon drawable instead of starting a
        // load.
        if (!TextUtils.isEmpty(url)) {
            t.h_2.i(context).k(url).e(view);
        } else {
            view.setImageResource(R.drawable.no_product_icon);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is detached; the page's player, if any, stays in mediaToRecycle.
        container.removeView((View) object);
    }
}
