// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package u8;

import com.belrito.R;

/**
 * Only these five strings are reachable through this class. Any other message needs R or a new
 * field here.
 */
public final class StringRes {
    public static final int ann_error_has_occured = R.string.ann_error_has_occured;
    public static final int application_alert_message_invalid_email = R.string.application_alert_message_invalid_email;
    public static final int button_title_ok = R.string.button_title_ok;
    public static final int preview_alert_message_wrong_email_or_password = R.string.preview_alert_message_wrong_email_or_password;
    public static final int write_review_alert_message_empty_star = R.string.write_review_alert_message_empty_star;
}
