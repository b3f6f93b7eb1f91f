// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package layouts;

import com.belrito.R;

public final class ViewIds {
    /**
     * Holds the same value as R.id.recommendedLy, so both find the same view.
     */
    public static final int recommendedLy = R.id.recommendedLy;
}
