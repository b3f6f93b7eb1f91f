// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package app.res;

import com.belrito.R;

/**
 * If this color resource is renamed or removed, this line stops compiling.
 */
public final class ColorResources {
    public static final int color_69 = R.color.color_69;
}
