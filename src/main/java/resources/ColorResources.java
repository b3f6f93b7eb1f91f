// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package resources;

import com.belrito.R;

/**
 * Same class name as res.ColorResources; the import chooses which one.
 */
public final class ColorResources {
    public static final int base_selected = R.color.base_selected;
    public static final int color_26 = R.color.color_26;
}
