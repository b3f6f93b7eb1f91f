// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package theme8;

import com.belrito.R;

/**
 * String ids only; the shown text comes from the locale's resources.
 */
public final class Strings {
    public static final int recommended_products_title = R.string.recommended_products_title;
    public static final int review_list_action_button_title_write = R.string.review_list_action_button_title_write;
}
