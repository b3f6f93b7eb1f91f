// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * Ids only; removing one of these layout files breaks this class at compile time.
 */
public final class LayoutRes {
    public static final int activity_common_order = R.layout.activity_common_order;
    public static final int dialog_state_list = R.layout.dialog_state_list;
    public static final int fragment_group_showcase = R.layout.fragment_group_showcase;
    public static final int fragment_tolstoy = R.layout.fragment_tolstoy;
    public static final int layout_basket_amount_dialog = R.layout.layout_basket_amount_dialog;
}
