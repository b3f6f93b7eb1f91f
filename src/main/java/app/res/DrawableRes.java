// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package app.res;

import com.belrito.R;

public final class DrawableRes {
    /**
     * The id is copied from R, so a missing drawable fails the build here.
     */
    public static final int order_success_icon = R.drawable.order_success_icon;
}
