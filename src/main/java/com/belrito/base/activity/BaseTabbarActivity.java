package com.belrito.base.activity;

import com.belrito.R;
import com.belrito.base.model.Menu;
import com.belrito.base.view.ShopneyTabbar;

import io.realm.Realm;

/**
 * Base of the tab-bar home shell: its menus are the tabs, and a tab opens its page as a drawer row does.
 */
public class BaseTabbarActivity extends ThemeBaseActivity {
    /** True while the "more" tab's list is shown. */
    public boolean isMoreMenu;

    /**
     * The tabs: the menus in their order. With more than the tab bar holds, its last tab is the MORE_TAB (the
     * store's, or one under the id the tab bar selects it by), whose page lists the menus after it.
     */
    public void loadMenuItems(Runnable callback) {
        loadMenu(null);
        if (menuItems.size() > ShopneyTabbar.MAX_TABS) {
            // The store's own MORE_TAB is used when there is one. Otherwise a default is made
            // under the id the tab bar selects it by.
            Menu more = Realm.getDefaultInstance().where(Menu.class).equalTo("type", "MORE_TAB").findFirst();
            if (more == null) {
                more = new Menu();
                more.menuId = "moreMenuId";
                more.type = "MORE_TAB";
                more.description = getString(R.string.menu_more);
            }
            // Inserted at the last tab's index, which pushes the remaining menus after it onto the
            // more page.
            menuItems.add(ShopneyTabbar.MAX_TABS - 1, more);
        }
        if (callback != null) callback.run();
    }

    public void openMenu(Object item, Runnable callback, boolean isMenuItem, Short position) {
        openMenuItem(item, callback, isMenuItem, position);
    }

    /** The first tab is selected: the tab of that position is remembered for the tab bar. */
    public void onMenuLoaded() {
        // An index past the list falls back to the first tab, and so does any index when there are
        // no menus.
        if (selectedTabPosition >= (menuItems == null ? 0 : menuItems.size())) selectedTabPosition = 0;
    }

    /** The toolbar of a tab page: its title shows, the logo hides. */
    public void prepareTabbar() {
        initBaseViews();
    }

    /** The screen itself as the context its tab actions start other screens from (TabbarActionClickListener). */
    public BaseTabbarActivity getActivityContext() {
        return this;
    }

    /** The toolbar's logo (compIv), shown in place of the title on web pages. */
    public android.widget.ImageView getToolbarLogo() {
        return compIv;
    }
}
