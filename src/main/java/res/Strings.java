// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * These are string resource ids copied from R.string. ann_error_has_occured and button_title_ok
 * equal the fields of the same names in StringRes, so reading one class in place of the other
 * changes nothing at runtime.
 */
public final class Strings {
    public static final int ann_error_has_occured = R.string.ann_error_has_occured;
    public static final int application_alert_message_invalid_email = R.string.application_alert_message_invalid_email;
    public static final int button_title_ok = R.string.button_title_ok;
    public static final int cart_protection_no_coverage = R.string.cart_protection_no_coverage;
    /**
     * checkout_header_title_address_billing_info and checkout_title_billing are separate ids, so
     * each can hold its own text.
     */
    public static final int checkout_header_title_address_billing_info = R.string.checkout_header_title_address_billing_info;
    public static final int checkout_title_billing = R.string.checkout_title_billing;
    public static final int my_profile_action_button_title_address_book = R.string.my_profile_action_button_title_address_book;
    public static final int write_review_alert_message_success = R.string.write_review_alert_message_success;
    public static final int write_review_alert_title_success = R.string.write_review_alert_title_success;
}
