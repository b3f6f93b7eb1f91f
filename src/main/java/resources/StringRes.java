// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package resources;

import com.belrito.R;

/**
 * ann_error_has_occured and button_title_ok equal res.StringRes' fields of the same name.
 */
public final class StringRes {
    public static final int ann_error_has_occured = R.string.ann_error_has_occured;
    public static final int button_title_ok = R.string.button_title_ok;
    public static final int login_alert_message_error = R.string.login_alert_message_error;
    public static final int product_detail_button_title_add_basket = R.string.product_detail_button_title_add_basket;
    public static final int product_detail_tab_description = R.string.product_detail_tab_description;
}
