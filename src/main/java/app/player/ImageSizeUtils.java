package app.player;

import android.content.Context;

import com.belrito.base.util.CommonFunctions;

/** The side of the square that bounds the product images asked of the Storefront: the screen's width. */
public final class ImageSizeUtils {
    private ImageSizeUtils() {
    }

    public static int getMaxImageSize(Context context) {
        // Read again on each call; nothing is cached here.
        return CommonFunctions.getScreenWidth(context);
    }
}
