// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * The layout must exist under res/layout, or this reference fails to compile.
 */
public final class LayoutIds {
    public static final int activity_main_tabbar_theme8 = R.layout.activity_main_tabbar_theme8;
}
