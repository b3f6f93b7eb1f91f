package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belrito.catalog.ListSteps.tapMenu;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.account.AccountScreens;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.fragment.CommonShowcaseFragment;
import com.belrito.base.fragment.CommonUrlFragment;
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.model.Menu;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2, the drawer home (the stand-in store's config asks for it): the drawer's rows are the store's menus, and a
 * tap on a row opens that menu's page in the shell, titled with the menu, or its screen; back at a top-level page
 * leaves the app; the logo opens the first row's page; a signed-in customer's logout row logs out after its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerHomeTest extends StandInServersTest {
    @Test
    public void eachRowOpensItsPageOrScreen() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        // Seventeen top-level rows in adapter order, as seen by a signed-out customer.
        assertEquals(Arrays.asList("Home", "Collections", "New arrivals", "Help", "Basket", "My account", "Rewards",
                "Notifications", "Lookbook", "All products", "Favorites", "Recently viewed", "Search", "My orders", "About us", "Journal", "Videos"), rowNames(home));
        // A null convertView makes the adapter build a fresh row 0. Its title colour equal to the
        // primary colour marks it as the chosen row at start.
        TextView first = home.listView.getAdapter().getView(0, null, home.listView).findViewById(R.id.menu_title);
        assertEquals("the first row is the one chosen", CommonFunctions.getPrimaryColor(), first.getCurrentTextColor());

        // LinkedHashMap keeps insertion order, so the rows are tapped in this order and each
        // failure message names its row.
        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("Collections", AllCollectionType1Fragment.class);
        pages.put("New arrivals", Theme8CategoryFragment.class);
        pages.put("All products", Theme8CategoryFragment.class);
        pages.put("Favorites", Theme8CategoryFragment.class);
        pages.put("Recently viewed", Theme8CategoryFragment.class);
        for (Map.Entry<String, Class<?>> page : pages.entrySet()) {
            // The exact class is compared, so a subclass page would fail.
            assertEquals(page.getKey(), page.getValue(), tapMenu(home, page.getKey()).getClass());
            assertEquals(page.getKey(), home.titleTv.getText().toString());
        }
        assertTrue(tapMenu(home, "Rewards") instanceof CommonLoyaltyFragment);
        // Shipping is not among the top-level rows above, so Help is tapped first to reach it.
        tapMenu(home, "Help");
        assertTrue(tapMenu(home, "Shipping") instanceof CommonUrlFragment);

        // Only simple class names are given; they are matched as a suffix after a dot, so the
        // package is not fixed.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("Basket", "CommonBasketActivity");
        screens.put("Search", "CommonSearchFilterActivity");
        screens.put("Chat with us", "MessageScreenActivity");
        screens.put("My orders", "CommonLoginActivity");
        // Signed out, both My orders and My account lead to the login screen.
        screens.put("My account", "CommonLoginActivity"); // signed out
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            tapMenu(home, screen.getKey());
            // getNextStartedActivity removes the intent it returns, so each tap is checked against
            // its own start.
            assertTrue(screen.getKey(), shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("." + screen.getValue()));
        }
        // the screens open over the shell, whose page stays (a signed-out account row's too)
        assertTrue(ListSteps.page(home) instanceof CommonUrlFragment);
    }

    @Test
    public void aFirstRowOpeningAScreenOfItsOwnStartsItOnce() throws Exception {
        // Index 4 of the config's menus; a sortOrder of 0 moves it to the front before the shell
        // reads the config.
        backend.config().getAsJsonArray("menus").get(4).getAsJsonObject().addProperty("sortOrder", 0); // Basket, first
        Theme8MainActivity home = ListSteps.openDrawerHome();
        // Gives delayed work a second to run, so a second start would be recorded before the
        // count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int baskets = 0;
        // Drains every recorded start; exactly one of them may be the basket.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (CommonBasketActivity.class.getName().equals(next.getComponent().getClassName())) baskets++;
        }
        assertEquals(1, baskets);
    }

    @Test
    public void categoryRowShowsItsCollectionsProductsAndAllProductsTheShops() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        Theme8CategoryFragment category = (Theme8CategoryFragment) tapMenu(home, "New arrivals");
        waitFor(() -> ListSteps.names(category).size() > 0);
        // The collection's three products, in the order they are shown, once loading has filled
        // the list.
        assertEquals(Arrays.asList("Canvas Sneakers", "Leather Belt", "Engraved Mug"), ListSteps.names(category));
        assertEquals(View.GONE, category.getProgressBar().getVisibility());

        Theme8CategoryFragment all = (Theme8CategoryFragment) tapMenu(home, "All products");
        waitFor(() -> ListSteps.names(all).size() > 0);
        // Exactly 20 names are shown after the first non-empty load of all products.
        assertEquals(20, ListSteps.names(all).size());
    }

    @Test
    public void backAtATopLevelPageLeavesAndTheLogoOpensTheFirstRow() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        assertTrue(ListSteps.page(home) instanceof CommonShowcaseFragment);
        tapMenu(home, "Collections");
        // Two other rows are opened first, so the logo's return to the showcase is observable.
        tapMenu(home, "New arrivals");

        assertEquals(View.VISIBLE, home.companyImage.getVisibility());
        home.companyImage.performClick();
        // Runs the posted page swap before the page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ListSteps.page(home) instanceof CommonShowcaseFragment);

        // Back on a top-level page finishes the shell instead of returning to the earlier pages.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void groupRowsOpenInAShellBuiltAgain() throws Exception {
        // a shell built before in this process, whose menus the second start replaced
        ListSteps.openDrawerHome();
        // A second shell in the same process, built after the first one's menus were replaced.
        Theme8MainActivity home = ListSteps.openDrawerHome();
        tapMenu(home, "Help");
        assertTrue(tapMenu(home, "Shipping") instanceof CommonUrlFragment);
    }

    @Test
    public void aSignedInCustomersLogoutRowLogsOutAfterItsDialog() throws Exception {
        // Login ends on the profile page inside the home shell, whose activity is reused here.
        CommonProfileFragment account = AccountScreens.login("jane@storefront.test", "secret123");
        Theme8MainActivity home = (Theme8MainActivity) account.requireActivity();
        // The logout row's title is the alert title string, and its dialog button shows the same
        // text upper-cased.
        String logout = home.getString(R.string.alert_title_logout);
        tapMenu(home, logout);
        assertTrue(dialogTexts().contains(home.getString(R.string.logout_alert_message)));
        clickDialogButton(logout.toUpperCase());
        assertNull(RealmQueries.getUser(Realm.getDefaultInstance()));
        // After logout the drawer is back to the 17 signed-out rows listed in the first test.
        assertEquals(17, rowNames(home).size());
    }

    /**
     * Reads Menu items from the adapter, not from laid-out views, so rows that are off screen
     * count too.
     */
    private static List<String> rowNames(Theme8MainActivity home) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < home.listView.getAdapter().getCount(); i++) {
            names.add(((Menu) home.listView.getAdapter().getItem(i)).getDescription());
        }
        return names;
    }
}
