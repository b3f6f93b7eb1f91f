// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package theme8res;

import com.belrito.R;

/**
 * Two layout ids; res.LayoutIds holds a different main layout.
 */
public final class LayoutIds {
    public static final int activity_main_theme8 = R.layout.activity_main_theme8;
    public static final int layout_fast_action_theme8 = R.layout.layout_fast_action_theme8;
}
