// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * These are string resource ids, not text. Turn one into text with getString on a Context or
 * Resources, which picks the value for the current locale.
 */
public final class StringRes {
    public static final int account_deletion_alert_message_success = R.string.account_deletion_alert_message_success;
    public static final int alert_title_logout = R.string.alert_title_logout;
    /**
     * alert_title_warning also appears in res.R.string with the same id, as do
     * application_alert_button_title_try_again, button_title_cancel and
     * preview_button_title_tap_to_share, so either copy can be used.
     */
    public static final int alert_title_warning = R.string.alert_title_warning;
    /**
     * The same id is read as ann_error_has_occured in Strings, resources.StringRes and
     * res.R.string. All of these copies are equal ints.
     */
    public static final int ann_error_has_occured = R.string.ann_error_has_occured;
    public static final int application_alert_button_title_try_again = R.string.application_alert_button_title_try_again;
    public static final int application_alert_message_gift_card_empty = R.string.application_alert_message_gift_card_empty;
    public static final int application_alert_message_no_internet_content = R.string.application_alert_message_no_internet_content;
    public static final int application_alert_message_please_fill = R.string.application_alert_message_please_fill;
    public static final int application_alert_message_thank_you = R.string.application_alert_message_thank_you;
    public static final int basket_enter_quantity = R.string.basket_enter_quantity;
    public static final int button_title_apply = R.string.button_title_apply;
    public static final int button_title_cancel = R.string.button_title_cancel;
    /**
     * button_title_ok is also carried by Strings, resources.StringRes, res.R.string and
     * resources.R.string, all holding this same id.
     */
    public static final int button_title_ok = R.string.button_title_ok;
    public static final int chat_alert_message_account_deletion = R.string.chat_alert_message_account_deletion;
    public static final int chat_alert_message_sended = R.string.chat_alert_message_sended;
    public static final int chat_alert_title_account_deletion = R.string.chat_alert_title_account_deletion;
    public static final int chat_alert_title_sent_message = R.string.chat_alert_title_sent_message;
    public static final int chat_application_alert_message_no_product = R.string.chat_application_alert_message_no_product;
    /**
     * filter_option_above and filter_option_under are two distinct ids, so each can hold its own
     * text.
     */
    public static final int filter_option_above = R.string.filter_option_above;
    public static final int filter_option_under = R.string.filter_option_under;
    public static final int login_alert_message_email_cannot_empty = R.string.login_alert_message_email_cannot_empty;
    public static final int login_alert_message_password_cannot_empty = R.string.login_alert_message_password_cannot_empty;
    public static final int logout_alert_message = R.string.logout_alert_message;
    public static final int preview_button_title_tap_to_share = R.string.preview_button_title_tap_to_share;
    public static final int quick_action_alert_message_call = R.string.quick_action_alert_message_call;
    public static final int quick_action_button_title_call = R.string.quick_action_button_title_call;
    public static final int reset_password_alert_message_success = R.string.reset_password_alert_message_success;
    public static final int search_filter_text_filter = R.string.search_filter_text_filter;
    public static final int search_filter_text_items = R.string.search_filter_text_items;
    /**
     * The eight sort_button_title_ fields are distinct ids. Their order in this class carries no
     * sort order, because fields have no index. Code that maps a chosen sort to its title must
     * pick the field itself.
     */
    public static final int sort_button_title_best_sellers = R.string.sort_button_title_best_sellers;
    public static final int sort_button_title_featured = R.string.sort_button_title_featured;
    public static final int sort_button_title_newest = R.string.sort_button_title_newest;
    public static final int sort_button_title_oldest = R.string.sort_button_title_oldest;
    public static final int sort_button_title_price_a_to_z = R.string.sort_button_title_price_a_to_z;
    public static final int sort_button_title_price_high_to_low = R.string.sort_button_title_price_high_to_low;
    public static final int sort_button_title_price_low_to_high = R.string.sort_button_title_price_low_to_high;
    public static final int sort_button_title_price_z_to_a = R.string.sort_button_title_price_z_to_a;
}
