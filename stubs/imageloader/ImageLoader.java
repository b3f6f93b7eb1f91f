// Stand-in for Glide's entry point under the tree's name imageloader.ImageLoader: the application-wide Glide 3
// RequestManager of the t.h_2 stand-in (Glide.with itself needs the old support-library fragments).
package imageloader;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Activity activity) {
        // Unlike Glide.with(Activity) on the main thread, these requests are not paused or cleared
        // with this activity.
        return t.h_2.i(activity).manager;
    }
}
