/*
 * Main tabbed shell of the theme: a toolbar with a title or logo, a back button, chat and cart
 * buttons, a bottom tab bar, and pages swapped into a fragment container. Tab taps and menu events
 * go through selectMenuItem into selectTab, which opens the page and then sets the tab highlight,
 * the back button and whether the title or the logo shows. Pushed pages report their titles
 * through event-bus events; the earlier titles are kept on titleStack and popped one per back
 * press in onBackPressed. titleStack, isMoreMenu, tabbar.currentSelectedItem and the
 * application-wide refreshMenu flag are shared by these handlers, and onCreate must find the views
 * before it makes the first selection.
 */
package com.belrito.theme8.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.fragment.callbacks.BackClickListener;
import listeners.TabbarItemListener;

import events.MenuSelectEvent;
import events.ProfileRefreshEvent;
import events.PushPageEvent;
import events.PushTitleEvent;
import events.ToolbarTitleEvent;
import events.RefreshMenuEvent;
import events.RequestRefreshEvent;

import com.facebook.login.m_2;
import com.belrito.BelritoApplication;
import com.belrito.base.activity.BaseTabbarActivity;
import com.belrito.base.activity.ThemeBaseActivity;
import com.belrito.base.activity.TabbarActionClickListener;
import com.belrito.base.activity.ReviewSubmitClickListener;
import com.belrito.base.fragment.CommonGroupMenuFragment;
import com.belrito.base.fragment.CommonMoreMenuFragment;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Menu;
import com.belrito.base.model.FontWeight;
import com.belrito.base.model.ItemLabel;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.ActivityFunction;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.ParamsBuilder;
import com.belrito.base.view.ShopneyTabbar;

import cart.CartClickEvent;

import io.realm.b1_2;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import res.LayoutIds;
import res.ViewIds;

import callbacks.CurrencyCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import baseres.IdRes;

import bus.EventPoster;

@ActivityFunction
public class Theme8MainTabbarActivity extends BaseTabbarActivity{

    /**
     * Index into menuItems of the tab selected on start; it is also written to
     * ThemeBaseActivity.selectedTabPosition.
     */
    public static final int DEFAULT_POSITION = 0;
    public FrameLayout backButtonLayout;
    public FrameLayout chatButton;
    public FrameLayout cartButton;
    public ShopneyTabbar tabbar;

    /**
     * This function is used to select the tabs and show the fragment it is linked to it
     *
     * @param menu A {@link Menu} to set the selected tab to
     */
    public final void selectTab(Menu menu, boolean isMenuItem, @Nullable Short isDeeplink) {
        // Only menus with a description are logged to analytics.
        if (!TextUtils.isEmpty(menu.getDescription())) {
            // Analytics for tab selected
            Analytics.getInstance().logMenu(menu);
        }

        // The menu type decides both which page opens and how the toolbar and tab bar are set up
        // below; an empty type takes the plain-page path.
        String type = menu.getTypeOrEmpty();
        // The More tab builds its own fragment instead of going through openMenu, and highlights
        // the fixed "moreMenuId" tab item.
        if (type.equals("MORE_TAB")) {
            setBackButtonVisible(false);
            Bundle bundle = new Bundle();
            Fragment moreFragment = new CommonMoreMenuFragment();
            moreFragment.setArguments(bundle);
            replaceFragment(ViewIds.container, Theme8MainTabbarActivity.this, moreFragment, null, isDeeplink);
            tabbar.currentSelectedItem = "moreMenuId";
            tabbar.updateSelection();
            titleTv.setText(menu.getDescription()); // the More page's own title, kept for back from its rows
            titleTv.setVisibility(View.GONE);
            compIv.setVisibility(View.VISIBLE);
            // Marks the More page as the root, so that backing out to it keeps the title hidden
            // state handled in onBackPressed.
            isMoreMenu = true;
        } else if (!type.equals("GROUP")) {
            // GROUP is excluded here because its fragment is built in the GROUP branch below.
            openMenu(menu, null, isMenuItem, isDeeplink);
        }

        // Showcase, website and loyalty pages show the company logo instead of a title
        if (!type.equals("SHOWCASE") && !type.equals("URL") && !type.equals("LOYALTY")) {
            // MORE_TAB also reaches this branch; the title setup inside is skipped for it, so the
            // hidden title and visible logo set above stay.
            if (!type.equals("BASKET") && !type.equals("MY_ORDER") && !type.equals("MY_ACCOUNT") && !type.equals("GROUP")
                    && !type.equals("SHOPNEY_MESSAGE") && !type.equals("SEARCH")) {
                // A menu with a note leaves the current tab highlight alone; without a note, a tab
                // selection (isMenuItem false) moves the highlight to this menu's managed id.
                if (TextUtils.isEmpty(menu.getNote())) {
                    setBackButtonVisible(isMenuItem);
                    if (!isMenuItem) {
                        tabbar.currentSelectedItem = menu.getManagedId();
                        tabbar.updateSelection();
                    }
                } else {
                    setBackButtonVisible(isMenuItem);
                }

                // Setup the title bar
                if (!type.equals("MORE_TAB")) {
                    titleTv.setVisibility(View.VISIBLE);
                    compIv.setVisibility(View.GONE);
                    titleTv.setText(menu.getDescription());
                }
            } else if (type.equals("MY_ACCOUNT") && BelritoApplication.instance.loggedIn) {
                if (TextUtils.isEmpty(menu.getNote())) {
                    setBackButtonVisible(isMenuItem);
                    if (!isMenuItem) {
                        tabbar.currentSelectedItem = menu.getManagedId();
                        tabbar.updateSelection();
                    }
                } else {
                    // An empty selected item clears the highlight, so no tab shows as selected for
                    // a noted menu.
                    tabbar.currentSelectedItem = "";
                    tabbar.updateSelection();
                }
                titleTv.setVisibility(View.VISIBLE);
                compIv.setVisibility(View.GONE);
                titleTv.setText(menu.getDescription());
            } else if (type.equals("MY_ORDER") && BelritoApplication.instance.loggedIn) {
                if (TextUtils.isEmpty(menu.getNote())) {
                    setBackButtonVisible(isMenuItem);
                    if (!isMenuItem) {
                        tabbar.currentSelectedItem = menu.getManagedId();
                        tabbar.updateSelection();
                    }
                } else {
                    tabbar.currentSelectedItem = "";
                    tabbar.updateSelection();
                }
                titleTv.setVisibility(View.VISIBLE);
                compIv.setVisibility(View.GONE);
                titleTv.setText(menu.getDescription());
            } else if (type.equals("GROUP")) {
                // The group fragment receives the menu's managed id directly in a field; the
                // bundle it gets is empty.
                String managedId = menu.getManagedId();
                Bundle bundle = new Bundle();
                CommonGroupMenuFragment fragment = new CommonGroupMenuFragment();
                fragment.groupMenuId = managedId;
                fragment.setArguments(bundle);
                tabbar.currentSelectedItem = menu.getManagedId();
                tabbar.updateSelection();
                titleTv.setVisibility(View.VISIBLE);
                compIv.setVisibility(View.GONE);
                titleTv.setText(menu.getDescription());
                replaceFragment(ViewIds.container, Theme8MainTabbarActivity.this, fragment, null, null);
            }
        } else {
            // Logo pages (SHOWCASE, URL, LOYALTY) follow the same note rule for the highlight, but
            // always hide the title.
            if (TextUtils.isEmpty(menu.getNote())) {
                setBackButtonVisible(isMenuItem);
                //Set the corresponding tab as selected
                if (!isMenuItem) {
                    tabbar.currentSelectedItem = menu.getManagedId();
                    tabbar.updateSelection();
                }
            } else {
                tabbar.currentSelectedItem = "";
                tabbar.updateSelection();
            }
            titleTv.setVisibility(View.GONE);
            compIv.setVisibility(View.VISIBLE);
            // Unlike the More tab, these pages are not treated as the More root when backing out.
            isMoreMenu = false;
        }
    }

    /**
     * Shown for pages opened as menu rows, hidden for pages opened as tabs.
     */
    public final void setBackButtonVisible(boolean value) {
        if(value) {
            backButtonLayout.setVisibility(View.VISIBLE);
        } else {
            backButtonLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 900 is handled; inside it the first matching case wins: a language or
        // store change, then a currency change, then a multi-currency selection.
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == 900) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                // A new language or a new store needs a full restart; a store change first clears
                // the store cache and resets the stored store data so the restart loads the new
                // store.
                if(data != null && (!TextUtils.isEmpty(data.getStringExtra("languageCode")) || !TextUtils.isEmpty(data.getStringExtra("multiStoreSelectedStore")))) {
                    if(!TextUtils.isEmpty(data.getStringExtra("multiStoreSelectedStore"))) {
                        CommonFunctions.clearStoreCache();
                        RealmQueries.resetStore(
                                Realm.getDefaultInstance(),
                                getContext(),
                                false,
                                false);
                    }
                    CommonFunctions.restartApp(this);
                } else if(CommonFunctions.isMultiCurrencyEnabled() && data != null && data.getSerializableExtra("currencyCode") != null) {
                    // Clears the saved language setting before the categories are refreshed for
                    // the chosen currency, with CurrencyCallback receiving the result.
                    HashMap<String, Integer> langaugesIndex =
                            BelritoApplication.instance.getLanguagesIndex();
                    CommonFunctions.removeSetting("language");
                    CategoryService.refresh(langaugesIndex, new CurrencyCallback(this));
                } else if(Integration.isShopneyMcEnabled() && data != null && !TextUtils.isEmpty(data.getStringExtra("shopneyMCSelectedCurrencyCode"))) {
                    // The loading dialog is shown first and handed to m_2 along with the activity.
                    AlertDialog alertDialog = CommonFunctions.createLoadingDialog(this);
                    alertDialog.show();
                    ProductService.updateCurrency(new m_2(this, alertDialog));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // When clicking the back button while current Fragment is other than the initial fragment
        // should go back to the previous one
        int backStackAmount = getSupportFragmentManager().getBackStackEntryCount();
        // With two or more entries, popping leaves at least one pushed page, so the back button
        // stays; for example 3 entries become 2.
        if (backStackAmount > 1) {
            super.onBackPressed();
            backButtonLayout.setVisibility(View.VISIBLE);

            // The last saved title is restored and removed, reversing the push done by the title
            // events.
            if (this.titleStack.size() > 0) {
                this.titleTv.setText(this.titleStack.get(this.titleStack.size() - 1));
                this.titleStack.remove(this.titleStack.size() - 1);
            }
        } else if (backStackAmount == 1) {
            super.onBackPressed();
            // Popping the last entry returns to the tab root, which has no back button.
            backButtonLayout.setVisibility(View.GONE);
            // Root pages other than More show the logo instead of a title.
            if (!isMoreMenu) {
                this.titleTv.setVisibility(View.GONE);
                compIv.setVisibility(View.VISIBLE);
            }
            if (this.titleStack.size() > 0) {
                this.titleTv.setText(this.titleStack.get(this.titleStack.size() - 1));
                this.titleStack.remove(this.titleStack.size() - 1);
            }
        } else {
            // With an empty back stack, back leaves the app.
            CommonFunctions.exitApp(getContext());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared on start, since the menu is loaded fresh just below.
        BelritoApplication.instance.refreshMenu = false;
        setContentView(LayoutIds.activity_main_tabbar_theme8);
        new AlertDialogBuilder(getContext()).show();

        //set initial selected tab
        ThemeBaseActivity.selectedTabPosition = DEFAULT_POSITION;

        // tabbar, titleTv, compIv, backButtonLayout and titleStack must all be set before
        // selectMenuItem runs, because selectTab and setBackButtonVisible use each of them.
        tabbar = findViewById(ViewIds.tabBar);
        titleTv = findViewById(ViewIds.titleTv);
        android.support.v4.media.d_2.c(FontWeight.MEDIUM, getContext(), titleTv, getContext(), 0.075F);
        compIv = findViewById(ViewIds.compIv);
        ImageView companyImgView = findViewById(ViewIds.company_image);

        //hide default
        View menu_button = findViewById(ViewIds.menu_button);
        menu_button.setVisibility(View.GONE);

        backButtonLayout = findViewById(ViewIds.backBtn);
        backButtonLayout.setOnClickListener(new BackClickListener(this, 1));

        RelativeLayout layoutNavBar = findViewById(ViewIds.toolbar);
        chatButton = findViewById(ViewIds.chat_button);
        // Chat is shown only when the stored settings enable it.
        if (RealmQueries.getSettings(Realm.getDefaultInstance()).isChatEnabled()) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }
        cartButton = findViewById(ViewIds.cart_button);
        cartButton.setOnClickListener(new TabbarActionClickListener(this, 3));
        chatButton.setOnClickListener(new ReviewSubmitClickListener(this, 3));
        titleStack = new ArrayList<>();

        CommonFunctions.setupCartBadge(getContext());

        // Fills menuItems, which the default selection and the tab bar adapter read.
        loadMenuItems(null);

        // Handle the default selected item
        if (menuItems != null && !menuItems.isEmpty()) {
            // The start tab is selected as a tab (isMenuItem false), so its item is highlighted
            // and no back button shows.
            selectMenuItem(DEFAULT_POSITION, null, false, null);
        }

        onMenuLoaded();
        // Started with "from" set to "review", the shell opens the order page over the default tab
        // instead.
        if (extras != null) {
            String value = extras.getString("from");
            if (value != null && value.equals("review")) {
                ParamsBuilder paramsBuilder = new ParamsBuilder();
                paramsBuilder.params.put("from", value);
                // The order page is added under the tag "orderMenu", with the params carrying
                // "from" on to it.
                replaceFragment(
                        IdRes.container,
                        this,
                        CommonFunctions.getFragment("order", false, this, paramsBuilder.build()),
                        "orderMenu",
                        (short) 0);
                // The title comes from the first MY_ORDER menu that passes b1_2.Me; non-Menu items
                // are skipped.
                for (Object object : menuItems) {
                    if (!(object instanceof Menu)) {
                        continue;
                    }
                    Menu menu = (Menu) object;
                    if (menu.getTypeOrEmpty().equals("MY_ORDER") && b1_2.Me(menu)) {
                        titleTv.setVisibility(View.VISIBLE);
                        compIv.setVisibility(View.GONE);
                        titleTv.setText(menu.getDescription());
                        break;
                    }
                }
                setBackButtonVisible(true);
            }
        }
        // The adapter and listener are set last, after menuItems is loaded.
        prepareTabbar();
        tabbar.setAdapter(menuItems);
        tabbar.itemListener = new TabbarItemListener(this);
    }


    @Override
    public void onDestroy() {
        // Closes the default Realm and clears the session cache before the base teardown.
        Realm.getDefaultInstance().close();
        BelritoApplication.instance.sessionCache.clear();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuSelectEvent event) {
        // The id must resolve to a stored menu; the menu is then selected as a tab, so its item is
        // highlighted.
        if (event.menuId != null && RealmQueries.findMenu(Realm.getDefaultInstance(), event.menuId) != null) {
            selectTab(RealmQueries.findMenu(Realm.getDefaultInstance(), event.menuId), false, null);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the basket's count on the cart button, as it is after the pages in front of the shell changed the cart
        CommonFunctions.setupCartBadge(this);
        // The null check on tabbar skips the reload if onCreate did not get as far as the tab bar;
        // otherwise the tabs are rebuilt and the flag cleared so it runs once.
        if (BelritoApplication.instance.refreshMenu && tabbar != null) {
            loadMenuItems(null);
            tabbar.setAdapter(menuItems);
            // This handler then reselects item 0 through ProfileRefreshEvent.
            EventPoster.getInstance().post(new ProfileRefreshEvent());
            BelritoApplication.instance.refreshMenu = false;
        }
    }

    /**
     * position must be a valid index into menuItems; subPosition picks one of that menu's tags,
     * and is ignored when null or out of range, for example subPosition 2 with 2 tags opens the
     * menu itself.
     */
    public void selectMenuItem(int position, @Nullable Integer subPosition, boolean isMenuItem, @Nullable Short isDeeplink) {
        // A Menu is opened only when b1_2.Me passes for it; a non-Menu item opens only if it is
        // the ItemLabel "LOGOUT_MENU".
        if (menuItems.get(position) instanceof Menu) {
            Menu currentMenu = (Menu) menuItems.get(position);
            if (b1_2.Me(currentMenu)) {
                if (subPosition != null && ((Menu) menuItems.get(position)).getTags() != null &&
                        ((Menu) menuItems.get(position)).getTags().size() > subPosition) {
                    selectTab(((Menu) menuItems.get(position)).getTags().get(subPosition), isMenuItem, isDeeplink);
                } else {
                    selectTab((Menu) menuItems.get(position), isMenuItem, isDeeplink);
                }
            }
        } else if (menuItems.get(position) instanceof ItemLabel &&
                ((ItemLabel) menuItems.get(position)).text.equals("LOGOUT_MENU")) {
            openMenu(menuItems.get(position), null, isMenuItem, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushPageEvent event) {
        // A pushed page always gets a back button, and the title it replaces is saved for
        // onBackPressed to restore.
        this.backButtonLayout.setVisibility(View.VISIBLE);
        this.titleStack.add(this.titleTv.getText().toString());
        this.titleTv.setText(event.title);
        // The event says whether the pushed page belongs to the More menu, which decides the title
        // state on return to the root.
        isMoreMenu = event.moreMenu;
        this.titleTv.setVisibility(View.VISIBLE);
        compIv.setVisibility(View.GONE);
    }

    /**
     * A group page's row is tapped (GroupMenuClickListener, which then titles the shell with the row): once the row's
     * page shows over the group's, the title shown before is kept for back; a row that opens a screen of its own
     * (chat, basket, ...) leaves the group's page as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarTitleEvent event) {
        // The count before the tap is captured now, so it can be compared once the tap's fragment
        // transaction has run.
        int pages = getSupportFragmentManager().getBackStackEntryCount();
        // The post defers the check until after the current click handling, and
        // executePendingTransactions commits any page the row queued; for example 1 entry before
        // and 2 after means a page was pushed.
        titleTv.post(() -> {
            getSupportFragmentManager().executePendingTransactions();
            // An unchanged count means no page was pushed here, so only the title text changes.
            if (getSupportFragmentManager().getBackStackEntryCount() == pages) {
                this.titleTv.setText(event.title);
                return;
            }
            this.backButtonLayout.setVisibility(View.VISIBLE);
            // The event's own title is pushed onto titleStack.
            this.titleStack.add(event.title);
            isMoreMenu = event.enabled;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushTitleEvent event) {
        // Like PushPageEvent, but the back button and isMoreMenu are left as they are.
        this.titleStack.add(this.titleTv.getText().toString());
        this.titleTv.setText(event.title);
        this.titleTv.setVisibility(View.VISIBLE);
        compIv.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefreshEvent event) {
        // Reselects the first item as a tab, for example after a menu reload.
        selectMenuItem(0, null, false, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMenuEvent event) {
        // Rebuilds the tabs and clears the pending refresh flag so onResume does not reload again;
        // the posted ProfileRefreshEvent then reselects item 0.
        loadMenuItems(null);
        tabbar.setAdapter(menuItems);
        BelritoApplication.instance.refreshMenu = false;
        EventPoster.getInstance().post(new ProfileRefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartClickEvent event) {
        // Runs the cart button's click listener, as if the user had tapped it.
        cartButton.callOnClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RequestRefreshEvent event) {
        // Refresh requests are forwarded as a RefreshMenuEvent, which this class handles above.
        EventPoster.getInstance().post(new RefreshMenuEvent());
    }
}
