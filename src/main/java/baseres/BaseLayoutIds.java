// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package baseres;

import com.belrito.R;

public final class BaseLayoutIds {
    /**
     * The layout must exist under this exact name, or the build fails.
     */
    public static final int countdown_category_layout = R.layout.countdown_category_layout;
}
