// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package common;

import com.belrito.R;

/**
 * Copies of R ids, so renaming or removing a resource breaks the build here.
 */
public final class Animations {
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int slide_in_top = R.anim.slide_in_top;
    public static final int slide_out_down = R.anim.slide_out_down;
}
