// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package baseres;

import com.belrito.R;

public final class DrawableRes {
    /**
     * A renamed drawable breaks compilation at this line.
     */
    public static final int change_drawable_bg = R.drawable.change_drawable_bg;
    public static final int logo_placeholder = R.drawable.logo_placeholder;
}
