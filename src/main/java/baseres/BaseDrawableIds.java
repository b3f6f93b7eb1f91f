// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package baseres;

import com.belrito.R;

public final class BaseDrawableIds {
    /**
     * Each id is taken from R, so a renamed or removed drawable stops this class from compiling.
     */
    public static final int rounded_quick_sort_bg1 = R.drawable.rounded_quick_sort_bg1;
    public static final int rounded_quick_sort_bg2_blue = R.drawable.rounded_quick_sort_bg2_blue;
    public static final int rounded_quick_sort_bg2_orange = R.drawable.rounded_quick_sort_bg2_orange;
    public static final int rounded_quick_sort_bg2_red = R.drawable.rounded_quick_sort_bg2_red;
}
