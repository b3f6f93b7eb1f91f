// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package app.res;

import com.belrito.R;

public final class StringRes {
    /**
     * Each id must match a string resource name exactly, including its spelling, or this file
     * fails to compile.
     */
    public static final int application_alert_message_thank_you = R.string.application_alert_message_thank_you;
    public static final int button_title_ok = R.string.button_title_ok;
    public static final int checkout_alert_message_order_succes = R.string.checkout_alert_message_order_succes;
    public static final int search_filter_text_items = R.string.search_filter_text_items;
}
