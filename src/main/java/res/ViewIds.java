// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * Overlaps IdRes and theme8res.ViewIds; tabBar here and tab_bar in Ids are two different ids.
 */
public final class ViewIds {
    public static final int backBtn = R.id.backBtn;
    public static final int cart_button = R.id.cart_button;
    public static final int chat_button = R.id.chat_button;
    public static final int compIv = R.id.compIv;
    public static final int company_image = R.id.company_image;
    public static final int container = R.id.container;
    public static final int menu_button = R.id.menu_button;
    public static final int tabBar = R.id.tabBar;
    public static final int titleTv = R.id.titleTv;
    public static final int toolbar = R.id.toolbar;
}
