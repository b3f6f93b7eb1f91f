// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package common;

import com.belrito.R;

/**
 * Copies of R ids, so renaming or removing a resource breaks the build here.
 */
public final class IdRes {
    public static final int variantInfoRv = R.id.variantInfoRv;
    public static final int variantTypeTv = R.id.variantTypeTv;
}
