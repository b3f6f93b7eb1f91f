// Stand-in: the tree's name for Glide's entry point (com.bumptech.glide.Glide, served, 3.7.0); with() gives the
// application-wide RequestManager of t.h_2 (Glide.with's activity path needs the old support fragments), so loads
// and preloads run on the real Glide.
package image;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        // Unlike Glide.with on the main thread, an Activity context here does not tie requests to
        // that activity's lifecycle.
        return t.h_2.i(context).manager;
    }
}
