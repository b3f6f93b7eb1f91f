/*
 * The drawer-based main screen: a toolbar that shows either a logo or a title, a side menu list,
 * and an optional fast-action strip with contact links and a language-and-currency label. onCreate
 * builds the views, calls loadMenu, and then reads the inherited menuItems list to style and
 * populate the strip. Menu taps, list clicks and event-bus events all lead to handleMenuItem,
 * which opens content through openMenuItem and marks the chosen row in the adapter. Toolbar titles
 * are shared state: SubPageEvent and TitleChangeEvent push the current title onto titleStack, and
 * onBackPressed pops it as fragments leave the back stack. The language-and-currency picker
 * returns through onActivityResult under request code langPicker.
 */
package com.belrito.theme8.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.f_2;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import events.MenuIdEvent;
import events.MenuRefreshEvent;
import events.MenuSelectedEvent;
import events.MenuUpdateEvent;
import events.ProfileRefreshEvent;
import events.SubPageEvent;
import events.TitleChangeEvent;

import drawerevents.CartClickEvent;
import drawerevents.CloseDrawerEvent;
import drawerevents.DrawerStateEvent;
import drawerevents.OpenDrawerEvent;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.CommonChooseLanguageAndCurrencyActivity;
import com.belrito.base.activity.DispatchingResponseCallback;
import com.belrito.base.activity.DrawerSlideListener;
import com.belrito.base.activity.LogoClickListener;
import com.belrito.base.activity.MultiActionClickListener2;
import com.belrito.base.activity.NavigationClickListener2;
import com.belrito.base.activity.PickupClickListener;
import com.belrito.base.activity.ThemeBaseActivity;
import com.belrito.base.activity.ToolbarBackClickListener;
import com.belrito.base.activity.UiActionRunnable;
import com.belrito.base.model.ContactLink;
import com.belrito.base.model.FontWeight;
import com.belrito.base.model.Integration;
import com.belrito.base.model.ItemLabel;
import com.belrito.base.model.Language;
import com.belrito.base.model.Menu;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.ActivityFunction;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ParamsBuilder;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ResultCallback;
import com.belrito.base.view.BelritoTextView;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import theme8res.LayoutIds;
import theme8res.StringIds;
import theme8res.ViewIds;

import app.task.TaggedTask;

import callbacks.MenuLoadCallback;

import listeners.MenuItemClickListener;

import adapters.MenuAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import r0.e_2;

import t.d_2;
import t.h_2;
import t.l_2;

import baseres.DrawableRes;
import baseres.IdRes;

import z.b_2;

@ActivityFunction
public class Theme8MainActivity extends ThemeBaseActivity {
    /**
     * The drawer's menu list; its first row is clicked programmatically for the "order" launch
     * extra and for ProfileRefreshEvent.
     */
    public ListView listView;
    public FrameLayout menuButton;
    /**
     * Holds the selection state: selectedId highlights a top-level row, selectedChildKey (note
     * followed by managed id) highlights a child row, and expandedIds lists the open groups.
     */
    public MenuAdapter adapter;
    public DrawerLayout drawerLayout;
    public ImageView logoImage;
    public ImageView companyImage;
    public FrameLayout backButton;
    public LinearLayout fastActionLayout;
    /**
     * Taken from the latest SubPageEvent; when the last fragment is popped and this is true, the
     * title stays visible instead of giving way to the logo.
     */
    public boolean keepTitle;
    public FrameLayout chatButton;
    public FrameLayout cartButton;

    /**
     * Request code 900, passed to startActivityForResult for the language-and-currency picker and
     * matched again in onActivityResult.
     */
    private static final int langPicker = 900;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main_theme8);
        new AlertDialogBuilder(this).build();
        listView = findViewById(ViewIds.listview);
        menuButton = findViewById(ViewIds.menu_button);
        drawerLayout = findViewById(ViewIds.drawer_layout);
        // A scrim colour of 0 is fully transparent, so the content is not dimmed while the drawer
        // is open; the zero elevation below also removes the drawer's shadow.
        drawerLayout.setScrimColor(0);

        final CoordinatorLayout coordinatorLayout = findViewById(IdRes.coordinaterLy);
        drawerLayout.setDrawerElevation(0);

        // An extra full-size view starts hidden and is added to the coordinator content, then
        // handed to the drawer listener together with that layout.
        final View nativeMenuView = new View(getContext());
        nativeMenuView.setVisibility(View.GONE);
        nativeMenuView
                .setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.MATCH_PARENT));
        nativeMenuView.setBackground(getResources().getDrawable(DrawableRes.change_drawable_bg));
        coordinatorLayout.addView(nativeMenuView);
        drawerLayout.addDrawerListener(new DrawerSlideListener(this, coordinatorLayout, nativeMenuView));

        fastActionLayout = findViewById(ViewIds.fastActionLayout);
        titleTv = findViewById(ViewIds.titleTv);
        titleTv.applyFont(this, CommonFunctions.getTypeface(this, FontWeight.MEDIUM.toString()));

        companyImage = findViewById(ViewIds.company_image);
        logoImage = findViewById(ViewIds.compIv);

        backButton = findViewById(ViewIds.backBtn);

        final RelativeLayout toolbar = findViewById(ViewIds.toolbar);
        chatButton = findViewById(ViewIds.chat_button);
        // The chat button is shown only when the stored app settings enable chat.
        if (RealmQueries.getAppSettings(Realm.getDefaultInstance()).isChatEnabled()) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }

        cartButton = findViewById(ViewIds.cart_button);
        cartButton.setOnClickListener(new PickupClickListener(this, 2));
        chatButton.setOnClickListener(new MultiActionClickListener2(this, 3));
        listView.setOnItemClickListener(new MenuItemClickListener(this));

        // Must exist before any SubPageEvent, TitleChangeEvent or back press, because those push
        // titles onto it and pop them off.
        titleStack = new ArrayList<>();

        CommonFunctions.applyWindowStyle(this);

        loadMenu(new MenuLoadCallback(this, 4));

        // The strip is built only when the menu has items, because the first item's subtitle
        // supplies the accent colour for the divider, the separator and the currency label.
        if (menuItems != null && !menuItems.isEmpty()) {
            final View fastActionView = LayoutInflater.from(this).inflate(LayoutIds.layout_fast_action_theme8, fastActionLayout, false);
            final View seperatorV = fastActionView.findViewById(ViewIds.seperatorV);
            BelritoTextView primarySocialTv = fastActionView.findViewById(ViewIds.primarySocialTv);
            BelritoTextView secondarySocialTv = fastActionView.findViewById(ViewIds.secondarySocialTv);
            ViewGroup fastActionParentLy = fastActionView.findViewById(ViewIds.fastActionParentLy);
            ImageView line = fastActionView.findViewById(ViewIds.line);

            // The subtitle must be a colour string that Color.parseColor accepts, such as
            // "#FF0000". An empty subtitle leaves the default colours in place.
            if (!TextUtils.isEmpty(((Menu) menuItems.get(0)).getSubtitle())) {
                line.setColorFilter(Color.parseColor(((Menu) menuItems.get(0)).getSubtitle()),
                        PorterDuff.Mode.SRC_IN);
                seperatorV.setBackgroundColor(Color.parseColor(((Menu) menuItems.get(0)).getSubtitle()));
            }

            primarySocialTv.applyFont(this, CommonFunctions.getTypeface(this, FontWeight.MEDIUM.toString()));
            secondarySocialTv.applyFont(this, CommonFunctions.getTypeface(this, FontWeight.MEDIUM.toString()));

            Realm realm = Realm.getDefaultInstance();
            realm.f();
            // Reads the first stored ContactLink; the result is null when none is stored.
            ContactLink contactLink = new RealmQuery<>(realm, ContactLink.class).d();
            if (contactLink != null) {
                contactLink.bindViews(this, primarySocialTv, secondarySocialTv,
                        ((Menu) menuItems.get(0)).getSubtitle());
                contactLink.bindClick(this, primarySocialTv, contactLink.getContactItem(), null, null, null);
                contactLink.bindClick(this, secondarySocialTv, contactLink.getSecondaryItem(), null,
                        null, null);

                // The divider between the two social labels is kept only when both the primary and
                // the secondary items exist. For example, with only a primary item the line is
                // hidden but the strip still shows.
                if (contactLink.getSecondaryItem() == null || contactLink.getContactItem() == null) {
                    line.setVisibility(View.GONE);
                }
            } else {
                line.setVisibility(View.GONE);
            }

            // The labels' parent is hidden when there is no link or when the link has neither
            // item.
            if (contactLink == null ||
                    (contactLink.getContactItem() == null && contactLink.getSecondaryItem() == null)) {
                fastActionParentLy.setVisibility(View.GONE);
            }

            // The strip is attached when any currency, fast-action or multi-store feature is
            // active, or when a contact item exists. updateCurrencyText runs only after the strip
            // is attached, because it finds currencyTv through the activity's view hierarchy.
            if (Integration.isShopneyMcEnabled() ||
                    CommonFunctions.isMultiCurrencyEnabled() ||
                    CommonFunctions.isFastActionEnabled() ||
                    BelritoApplication.instance.multiStoreActive ||
                    (contactLink != null && (contactLink.getContactItem() != null || contactLink.getSecondaryItem() != null))) {
                fastActionLayout.addView(fastActionView);
                updateCurrencyText();
            } else {
                seperatorV.setVisibility(View.GONE);
            }
        }

        // Launch extras can route straight to a page. For "review", the order fragment opens with
        // the same "from" value, and the title becomes the description of the first MY_ORDER menu
        // that passes the check. For "order", a tap on row 0 is simulated.
        if (extras != null) {
            final String from = extras.getString("from");
            if (from != null) {
                if (from.equals("review")) {
                    ParamsBuilder paramsBuilder = new ParamsBuilder();
                    paramsBuilder.params.put("from", from);
                    replaceFragment(IdRes.container, this,
                            CommonFunctions.createFragment("order", false, this, paramsBuilder.build()),
                            null,
                            (short) 0);
                    for (Object menuObject : menuItems) {
                        if (menuObject instanceof Menu) {
                            Menu menu = (Menu) menuObject;
                            if (menu.getTypeOrEmpty().equals("MY_ORDER") && RealmObject.Me(menu)) {
                                titleTv.setVisibility(View.VISIBLE);
                                logoImage.setVisibility(View.GONE);
                                titleTv.setText(menu.getDescription());
                                break;
                            }
                        }
                    }
                } else if (from.equals("order")) {
                    // Goes through the list's item click listener exactly as a real tap on the
                    // first row would.
                    listView.performItemClick(
                            listView.getAdapter().getView(0, null, null),
                            0,
                            listView.getAdapter().getItemId(0));
                }
            }
        }

        // The company image shows the logo URL from the app settings when one is set, and
        // otherwise a placeholder drawable.
        if (!TextUtils.isEmpty(RealmQueries.getAppSettings(Realm.getDefaultInstance()).getLogoUrl())) {
            d_2 logoRequest = h_2.i(getContext()).k(RealmQueries.getAppSettings(Realm.getDefaultInstance()).getLogoUrl());
            logoRequest.a(e_2.b);
            logoRequest.B = b_2.ALL;
            logoRequest.e(companyImage);
        } else {
            l_2 requestManager = h_2.i(getContext());
            f_2.c(DrawableRes.logo_placeholder, requestManager, companyImage);
        }
        companyImage.setOnClickListener(new LogoClickListener(listView, 2));
        menuButton.setOnClickListener(new NavigationClickListener2(this, 5));

        // Called after all the views are bound. The runnable is posted 100 ms later on this
        // thread's looper, so it runs after onCreate has returned.
        initBaseViews();
        new Handler(Looper.myLooper()).postDelayed(new UiActionRunnable(this, 4), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // the basket's count on the cart button, as it is after the pages in front of the shell changed the cart
        CommonFunctions.setupCartBadge(this);
        // The application-wide menuChanged flag triggers one reload. The adapter gets the new list
        // only when it is non-empty, and the flag is cleared so the next resume does not reload
        // again.
        if (BelritoApplication.instance.menuChanged) {
            loadMenu(null);
            if (menuItems != null && !menuItems.isEmpty()) {
                adapter.items = menuItems;
                adapter.notifyDataSetChanged();
            }
            BelritoApplication.instance.menuChanged = false;
        }
    }

    /** After a currency (or profile) change: the menus again, and the bar's label shows the currency now chosen. */
    @Override
    public void updateUserState() {
        super.updateUserState();
        // currencyTv can be found only after onCreate has attached the fast-action strip, so the
        // label is refreshed only in that case.
        if (findViewById(ViewIds.currencyTv) != null) updateCurrencyText();
    }

    /**
     * Builds the label "Language, CODE | change". For example, if the current locale's language
     * matches an entry titled "English" and the currency is "USD", it reads "English, USD | "
     * followed by the change string. When none of the locale, currency or multi-store features is
     * active, the label is hidden.
     */
    public final void updateCurrencyText() {
        final BelritoTextView currency = findViewById(ViewIds.currencyTv);
        // Lowercasing with a fixed "en" locale keeps language codes comparable whatever the device
        // locale is, so "IT" and "it" always match.
        final Locale locale = new Locale("en");
        if (Integration.isShopifyLocaleEnabled() ||
                Integration.isLocalizationEnabled() ||
                Integration.isShopneyMcEnabled() ||
                CommonFunctions.isMultiCurrencyEnabled() ||
                BelritoApplication.instance.multiStoreActive) {
            // Falls back to an empty code when no currency is set. When the integration's own
            // currency switching is on, its selected code is used instead.
            final String languageSymbol = (BelritoApplication.instance.getCurrency() != null) ?
                    BelritoApplication.instance.getCurrency().code : "";
            final String currencyText = Integration.isShopneyMcEnabled() ?
                    Integration.getSelectedShopneyCurrencyCode() : languageSymbol;
            // Requires a non-empty menuItems list; the strip that holds this label is attached
            // only when that held.
            if (!TextUtils.isEmpty(((Menu) menuItems.get(0)).getSubtitle())) {
                currency.setTextColor(Color.parseColor(((Menu) menuItems.get(0)).getSubtitle()));
            }
            currency.applyFont(this, CommonFunctions.getTypeface(this, FontWeight.DEFAULT.toString()));
            String tempText = "";
            if (Integration.isLocalizationEnabled() || Integration.isShopifyLocaleEnabled())
            {
                tempText = "";
                // Looks for the configured language whose code matches the current locale's
                // language. If several match, the last match wins.
                for (Language language : Integration.getLanguages()) {
                    if (language.getLangCode().toLowerCase(locale).equals(
                            CommonFunctions.getCurrentLocale()
                                    .getLanguage().toLowerCase(locale))) {
                        tempText = language.getTitleOrg();
                    }
                }

                // With localization on and no match, the saved "defaultLocale" preference is split
                // on "-". For "fr-CA" this gives Locale("fr","CA") and its display language. A
                // value with fewer than two parts leaves the text empty, so the label starts with
                // ", ".
                if (TextUtils.isEmpty(tempText) && Integration.isLocalizationEnabled()) {
                    Locale savedLocale = null;
                    if (BelritoApplication.instance.preferences.getString(
                            "defaultLocale", "").split("-").length >= 2) {
                        savedLocale = new Locale(BelritoApplication.instance.preferences.getString(
                                "defaultLocale", "")
                                .split("-")[0]
                                ,BelritoApplication.instance.preferences.getString(
                                "defaultLocale", "").split("-")[1]);
                    }

                    if (savedLocale != null) {
                        tempText = savedLocale.getDisplayLanguage();
                    }
                }
                tempText = CommonFunctions.toTitleCase(tempText) + ", " + currencyText
                        + " | " + getString(StringIds.multi_currency_text_change) ;
            } else {
                // Without the locale integrations, the language name comes from the app's own
                // language setting and is capitalized.
                tempText = CommonFunctions.capitalize(CommonFunctions.getLanguageName(this))
                        + ", " + currencyText
                        + " | " + getString(StringIds.multi_currency_text_change);
            }
            currency.setText(tempText);
            currency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Theme8MainActivity.this,
                            CommonChooseLanguageAndCurrencyActivity.class);
                    // Uses langPicker so the picker's result comes back to onActivityResult.
                    startActivityForResult(intent, langPicker);
                }
            });
        } else {
            currency.setVisibility(View.GONE);
        }
    }

    public void closeDrawer(){
        // The null check covers calls made before onCreate binds the drawer. Closing happens only
        // while the start drawer is at least partly visible.
        if (drawerLayout != null && drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenDrawerEvent event) {
        // Each open requested through the bus is also recorded as a MENU analytics event.
        drawerLayout.openDrawer(GravityCompat.START);
        AnalyticsTracker.getInstance().trackEvent(AnalyticsTracker.TrackingEvent.MENU.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuSelectedEvent event) {
        // Clears the top-level highlight, then highlights the child row using note plus managed
        // id. For example, note "12" and id "5" give "125". Only then is the menu handled.
        adapter.selectedId = "";
        adapter.notifyDataSetChanged();
        adapter.selectedChildKey = event.menu.getNote() + event.menu.getManagedId();
        adapter.notifyDataSetChanged();
        handleMenuItem(event.menu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuIdEvent event) {
        // A null id, or an id with no stored menu, is ignored; otherwise the stored menu is looked
        // up again and handled.
        if (event.menuId != null) {
            if (RealmQueries.findMenu(Realm.getDefaultInstance(), event.menuId) != null) {
                handleMenuItem(RealmQueries.findMenu(Realm.getDefaultInstance(), event.menuId));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubPageEvent event) {
        // Switches the toolbar into sub-page mode: a back button instead of the menu button, and
        // the new title instead of the logo. The previous title is pushed onto the stack so a back
        // press can restore it.
        backButton.setVisibility(View.VISIBLE);
        menuButton.setVisibility(View.GONE);
        titleStack.add(titleTv.getText().toString());
        titleTv.setText(event.title);
        keepTitle = event.keepTitle;
        titleTv.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        backButton.setOnClickListener(new ToolbarBackClickListener(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TitleChangeEvent event) {
        // Pushes the current title like a sub-page does, but leaves the menu and back buttons as
        // they are.
        titleStack.add(titleTv.getText().toString());
        titleTv.setText(event.title);
        titleTv.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
    }

    /**
     * Menu types decide what happens. Every type except a GROUP without a note closes the drawer
     * and opens through openMenuItem; the branches below then set the row highlight and the
     * toolbar. An empty note highlights the top-level row through selectedId, and a note
     * highlights the child row through note plus managed id. The adapter is notified after each
     * field change.
     */
    public final void handleMenuItem(Menu menu) {
        if (!TextUtils.isEmpty(menu.getDescription())) {
            Analytics.getInstance().trackMenu(menu);
        }
        String type = menu.getTypeOrEmpty();

        if (!type.equals("GROUP") || (type.equals("GROUP") && menu.getNote() != null)) {
            closeDrawer();
            openMenuItem(menu, null, false, null);
        }

        // Showcase, URL and loyalty pages show the logo rather than a title.
        if(type.equals("SHOWCASE") || type.equals("URL") || type.equals("LOYALTY")) {

            if(TextUtils.isEmpty(menu.getNote())){
                adapter.selectedId = menu.getManagedId();
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = "";
                adapter.notifyDataSetChanged();
            }
            else{
                adapter.selectedId = "";
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = menu.getNote() + menu.getManagedId();
                adapter.notifyDataSetChanged();
            }
            titleTv.setVisibility(View.GONE);
            logoImage.setVisibility(View.VISIBLE);
        } else if (!type.equals("BASKET") &&
                !type.equals("SEARCH") &&
                !type.equals("MY_ORDER") &&
                !type.equals("MY_ACCOUNT") &&
                (!type.equals("GROUP") || (menu.getNote() != null && type.equals("GROUP"))) &&
                !type.equals("SHOPNEY_MESSAGE")) {
            if(TextUtils.isEmpty(menu.getNote())){
                adapter.selectedId = menu.getManagedId();
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = "";
                adapter.notifyDataSetChanged();
            }
            else{
                adapter.selectedId = "";
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = menu.getNote() + menu.getManagedId();
                adapter.notifyDataSetChanged();
            }
            titleTv.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.GONE);
            titleTv.setText(menu.getDescription());
        } else if (type.equals("MY_ACCOUNT") && BelritoApplication.instance.loggedIn) {
            if(TextUtils.isEmpty(menu.getNote())){
                adapter.selectedId = menu.getManagedId();
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = "";
                adapter.notifyDataSetChanged();
            }
            else{
                adapter.selectedId = "";
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = menu.getNote() + menu.getManagedId();
                adapter.notifyDataSetChanged();
            }
            titleTv.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.GONE);
            titleTv.setText(menu.getDescription());
        } else if (type.equals("MY_ORDER") && BelritoApplication.instance.loggedIn) {
            if(TextUtils.isEmpty(menu.getNote())){
                adapter.selectedId = menu.getManagedId();
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = "";
                adapter.notifyDataSetChanged();
            }
            else{
                adapter.selectedId = "";
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = menu.getNote() + menu.getManagedId();
                adapter.notifyDataSetChanged();
            }
            titleTv.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.GONE);
            titleTv.setText(menu.getDescription());
        } else if (type.equals("GROUP")) {
            if(TextUtils.isEmpty(menu.getNote())){
                // A GROUP without a note opens nothing: the first tap adds its id to expandedIds,
                // and the next tap removes it.
                if (!adapter.expandedIds.contains(menu.getManagedId())) {
                    adapter.expandedIds.add(menu.getManagedId());
                } else {
                    adapter.expandedIds.remove(menu.getManagedId());
                }
                adapter.notifyDataSetChanged();
            } else {
                titleTv.setText(menu.getDescription());
                titleTv.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.GONE);
                closeDrawer();
                adapter.selectedId = "";
                adapter.notifyDataSetChanged();
                adapter.selectedChildKey = menu.getNote() + menu.getManagedId();
                adapter.notifyDataSetChanged();
                openMenuItem(menu, null, false, null);
            }
        }
    }

    /**
     * Menu rows that pass the check are handled and scrolled into view. An ItemLabel is acted on
     * only when its text is "LOGOUT_MENU", and it goes straight to openMenuItem; other labels do
     * nothing.
     */
    public void onListItemClick(int position) {
        if (menuItems.get(position) instanceof Menu) {
            Menu obj = (Menu)menuItems.get(position);
            if (RealmObject.Me(obj)) {
                handleMenuItem((Menu) menuItems.get(position));
                listView.smoothScrollToPosition(position);
            }
        } else if (menuItems.get(position) instanceof ItemLabel) {
            ItemLabel obj = (ItemLabel)menuItems.get(position);
            final String type = obj.text;
            if (type.equals("LOGOUT_MENU")) {
                openMenuItem(menuItems.get(position), null, false, null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);;
        // An open drawer takes the back press for itself and only closes.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // The back-stack count sets the toolbar state. With more than one entry, a pop keeps
            // sub-page mode. With exactly one, a pop returns to the root: the menu button comes
            // back, and the logo returns unless keepTitle is set. With none, the app exits. Both
            // pop cases restore the last pushed title. For example, two entries take two presses
            // to reach the root.
            int i = getSupportFragmentManager().getBackStackEntryCount();
            if(i > 1) {
                super.onBackPressed();
                menuButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                if (titleStack.size() > 0) {
                    titleTv.setText(titleStack.get(titleStack.size()-1));
                    titleStack.remove(titleStack.size()-1);
                }
            }
            else if(i == 1) {
                super.onBackPressed();
                menuButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                if(!keepTitle) {
                    titleTv.setVisibility(View.GONE);
                    logoImage.setVisibility(View.VISIBLE);
                }
                if (titleStack.size() > 0) {
                    titleTv.setText(titleStack.get(titleStack.size()-1));
                    titleStack.remove(titleStack.size()-1);
                }
            }
            else{
                CommonFunctions.handleExit(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuUpdateEvent refreshEvent) {
        // Re-posts the update as a MenuRefreshEvent, which the MenuRefreshEvent subscriber in this
        // class handles.
        yf.c_2.b().f(new MenuRefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefreshEvent refreshEvent) {
        // The first row is opened with a zero transition duration so it appears without animation,
        // and 320 is restored afterwards.
        ThemeBaseActivity.transitionDuration = 0;
        listView.performItemClick(
                listView.getAdapter().getView(0, null, null),
                0,
                listView.getAdapter().getItemId(0));
        ThemeBaseActivity.transitionDuration = 320;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuRefreshEvent menuRefreshEvent) {
        // Unlike onResume, this assigns the reloaded list even when it is empty. It clears
        // menuChanged so the next resume does not reload a second time.
        loadMenu(null);
        adapter.items = menuItems;
        adapter.notifyDataSetChanged();
        BelritoApplication.instance.menuChanged = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseDrawerEvent event) {
        closeDrawer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartClickEvent event) {
        // Reuses the cart button's own click listener, so a cart event behaves exactly like a tap
        // on the button.
        cartButton.callOnClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawerStateEvent event) {
        Objects.requireNonNull(event);
        // Throws for every event delivered here.
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled. A new language or store restarts the app; a
        // store change first resets the store data and the stored Realm data.
        if (requestCode == langPicker && resultCode == RESULT_OK) {
            if (data != null && (!TextUtils.isEmpty(data.getStringExtra("languageCode")) ||
                    !TextUtils.isEmpty(data.getStringExtra("multiStoreSelectedStore")))) {
                if ((!TextUtils.isEmpty(data.getStringExtra("multiStoreSelectedStore")))) {
                    CommonFunctions.resetStoreData();
                    RealmQueries.resetData(Realm.getDefaultInstance(),
                            getContext(), false, false);
                }
                CommonFunctions.restartApplication(this);
            } else {
                // A currency-only change closes the drawer. In multi-currency mode the "language"
                // preference is removed and the menus are reloaded for the current menu id map.
                // With the integration's currency switching on, a progress dialog stays up while
                // the currency refresh runs. If neither condition holds, only the drawer closes.
                closeDrawer();
                if (CommonFunctions.isMultiCurrencyEnabled() && data != null &&
                        data.getSerializableExtra("currencyCode") != null) {
                    final HashMap<String, Integer> menuMap = BelritoApplication.instance.getMenuIdMap();
                    CommonFunctions.removePreference("language");
                    CategoryService.reloadMenus(menuMap,
                            new DispatchingResponseCallback(this, 3));
                } else if (Integration.isShopneyMcEnabled() &&
                        data != null &&
                        !TextUtils.isEmpty(data.getStringExtra("shopneyMCSelectedCurrencyCode"))) {
                    final AlertDialog progressDialog = CommonFunctions.createProgressDialog(this);
                    progressDialog.show();
                    ProductService.refreshCurrency(new DialogResultCallback(this, progressDialog));
                }
            }
        }
    }

    /** The screen whose profile and menus are refreshed when the dialog closes. */
    public static class ProfileDialogCallback {
        public final Theme8MainActivity activity;

        public ProfileDialogCallback(Theme8MainActivity activity) {
            this.activity = activity;
        }
    }

    /** Told when the currency refresh ends; the progress dialog is closed on the screen's thread. */
    public static final class DialogResultCallback extends ProfileDialogCallback implements ResultCallback {
        /**
         * The dialog shown before the currency refresh starts; it is handed to the task that runs
         * once the refresh reports back.
         */
        public final AlertDialog progressDialog;

        public DialogResultCallback(Theme8MainActivity activity, AlertDialog progressDialog) {
            super(activity);
            this.progressDialog = progressDialog;
        }

        @Override
        public void onResult(boolean result) {
            // The result can arrive off the main thread, so the dialog is handled through
            // runOnUiThread.
            activity.runOnUiThread(new TaggedTask(this, progressDialog, 3));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases one Realm reference and clears the application's opened-screens list before the
        // base class tears down.
        Realm.getDefaultInstance().close();
        BelritoApplication.instance.openedScreens.clear();
        super.onDestroy();
    }
}
