// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package theme8;

import com.belrito.R;

/**
 * Differs from res.Layouts; the import decides which class is used.
 */
public final class Layouts {
    public static final int activity_product_detail_theme8 = R.layout.activity_product_detail_theme8;
}
