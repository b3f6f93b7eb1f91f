// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package theme8;

import com.belrito.R;

/**
 * All three colors must exist in the resources, or this does not compile.
 */
public final class Colors {
    public static final int base_dark_pink = R.color.base_dark_pink;
    public static final int base_indicator = R.color.base_indicator;
    public static final int color_69 = R.color.color_69;
}
