// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package theme8;

import com.belrito.R;

/**
 * Unrelated to res.Drawables despite the shared class name.
 */
public final class Drawables {
    public static final int addtocard_button_theme8 = R.drawable.addtocard_button_theme8;
    public static final int notify_me_button_bg = R.drawable.notify_me_button_bg;
}
