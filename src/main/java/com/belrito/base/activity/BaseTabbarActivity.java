package com.belrito.base.activity;

/**
 * Base of the tab-bar home shell: its menus are the tabs, and a tab opens its page as a drawer row does.
 */
public class BaseTabbarActivity extends ThemeBaseActivity {
    /** True while the "more" tab's list is shown. */
    public boolean isMoreMenu;

    public void loadMenuItems(Runnable callback) {
        loadMenu(callback);
    }

    public void openMenu(Object item, Runnable callback, boolean isMenuItem, Short position) {
        openMenuItem(item, callback, isMenuItem, position);
    }

    /** The first tab is selected: the tab of that position is remembered for the tab bar. */
    public void onMenuLoaded() {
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
