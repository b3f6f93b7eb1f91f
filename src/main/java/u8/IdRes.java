// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package u8;

import com.belrito.R;

public final class IdRes {
    /**
     * The view that holds a screen's fragment, found with findFragmentById.
     */
    public static final int container = R.id.container;
}
