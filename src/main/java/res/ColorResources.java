// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * Two text colors; a different class from resources.ColorResources.
 */
public final class ColorResources {
    public static final int text_gray = R.color.text_gray;
    public static final int text_lgray = R.color.text_lgray;
}
