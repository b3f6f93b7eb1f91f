// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package themeres;

import com.belrito.R;

/**
 * Removing either layout from the resources stops this class from compiling.
 */
public final class LayoutIds {
    public static final int fragment_category_theme8 = R.layout.fragment_category_theme8;
    public static final int item_skeleton_theme8 = R.layout.item_skeleton_theme8;
}
