// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package baseres;

import com.belrito.R;

public final class IdRes {
    /**
     * Each id must match a view id used in the layouts, or the build fails.
     */
    public static final int container = R.id.container;
    public static final int coordinaterLy = R.id.coordinaterLy;
    public static final int countdownTimer = R.id.countdownTimer;
    public static final int countdownTimer_divider = R.id.countdownTimer_divider;
}
