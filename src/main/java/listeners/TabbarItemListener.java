package listeners;

import com.belrito.base.view.ShopneyTabbar;
import com.belrito.theme8.activity.Theme8MainTabbarActivity;

/** A tap on a tab of the bottom bar opens that menu entry as a tab (selected, no back button). */
public class TabbarItemListener implements ShopneyTabbar.ItemListener {
    public final Theme8MainTabbarActivity activity;

    public TabbarItemListener(Theme8MainTabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // Every tab passes the same null, false, null. Only the position differs.
        activity.selectMenuItem(position, null, false, null);
    }
}
