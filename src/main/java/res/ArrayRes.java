// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * Renaming either array resource breaks compilation here, not at runtime.
 */
public final class ArrayRes {
    public static final int product_collection_sort_list = R.array.product_collection_sort_list;
    public static final int product_sort_list = R.array.product_sort_list;
}
