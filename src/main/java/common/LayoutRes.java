// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package common;

import com.belrito.R;

/**
 * Copies of R ids, so renaming or removing a resource breaks the build here.
 */
public final class LayoutRes {
    public static final int item_variant_type_1 = R.layout.item_variant_type_1;
    public static final int layout_divider = R.layout.layout_divider;
}
