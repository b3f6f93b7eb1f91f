// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package themeres;

import com.belrito.R;

/**
 * These are string resource ids copied from R.string under their own names. Each is an int that
 * getString on a Context turns into text for the device locale.
 */
public final class StringIds {
    /**
     * Renaming this field does not rename the resource. The right side must match the R.string
     * field exactly as it is spelled.
     */
    public static final int empty_page_buton_title_start_browsing = R.string.empty_page_buton_title_start_browsing;
    public static final int empty_page_message_favorites = R.string.empty_page_message_favorites;
    public static final int empty_page_message_filter = R.string.empty_page_message_filter;
    public static final int empty_page_message_no_items_in = R.string.empty_page_message_no_items_in;
    public static final int empty_page_message_recently_viewed = R.string.empty_page_message_recently_viewed;
    public static final int empty_page_message_search = R.string.empty_page_message_search;
    public static final int empty_page_title_favorites = R.string.empty_page_title_favorites;
    public static final int empty_page_title_recently_viewed = R.string.empty_page_title_recently_viewed;
    public static final int empty_page_title_search_no_result = R.string.empty_page_title_search_no_result;
    public static final int search_filter_search_button = R.string.search_filter_search_button;
    public static final int search_no_result_text_suggestion = R.string.search_no_result_text_suggestion;
}
