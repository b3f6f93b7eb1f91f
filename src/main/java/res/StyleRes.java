// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * DialogTheme is a style id, passed where a theme resource is expected.
 */
public final class StyleRes {
    public static final int DialogTheme = R.style.DialogTheme;
}
