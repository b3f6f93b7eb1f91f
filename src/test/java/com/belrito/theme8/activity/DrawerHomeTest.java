package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.fragment.CommonShowcaseFragment;
import com.belrito.base.fragment.CommonUrlFragment;
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.model.Menu;
import com.belrito.catalog.ProductListTest;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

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
 * leaves the app; the logo opens the first row's page.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerHomeTest extends StandInServersTest {
    @Test
    public void eachRowOpensItsPageOrScreen() throws Exception {
        Theme8MainActivity home = openDrawerHome();
        assertEquals(Arrays.asList("Home", "Collections", "New arrivals", "Help", "Basket", "My account", "Rewards",
                "All products", "Favorites", "Recently viewed", "Search", "My orders"), rowNames(home));

        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("Collections", AllCollectionType1Fragment.class);
        pages.put("New arrivals", Theme8CategoryFragment.class);
        pages.put("All products", Theme8CategoryFragment.class);
        pages.put("Favorites", Theme8CategoryFragment.class);
        pages.put("Recently viewed", Theme8CategoryFragment.class);
        for (Map.Entry<String, Class<?>> page : pages.entrySet()) {
            tapRow(home, page.getKey());
            assertEquals(page.getKey(), page.getValue(), page(home).getClass());
            assertEquals(page.getKey(), home.titleTv.getText().toString());
        }
        tapRow(home, "Rewards");
        assertTrue(page(home) instanceof CommonLoyaltyFragment);
        tapRow(home, "My account");
        assertTrue(page(home) instanceof CommonProfileFragment);
        tapRow(home, "Help");
        tapRow(home, "Shipping");
        assertTrue(page(home) instanceof CommonUrlFragment);

        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("Basket", "CommonBasketActivity");
        screens.put("Search", "CommonSearchFilterActivity");
        screens.put("Chat with us", "MessageScreenActivity");
        screens.put("My orders", "CommonLoginActivity");
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            tapRow(home, screen.getKey());
            assertTrue(screen.getKey(), shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("." + screen.getValue()));
        }
    }

    @Test
    public void categoryRowShowsItsCollectionsProductsAndAllProductsTheShops() throws Exception {
        Theme8MainActivity home = openDrawerHome();
        tapRow(home, "New arrivals");
        Theme8CategoryFragment category = (Theme8CategoryFragment) page(home);
        waitFor(() -> ProductListTest.shown(category).size() > 0);
        assertEquals(Arrays.asList("Canvas Sneakers", "Leather Belt"), ProductListTest.shown(category));
        assertEquals(View.GONE, category.getProgressBar().getVisibility());

        tapRow(home, "All products");
        Theme8CategoryFragment all = (Theme8CategoryFragment) page(home);
        waitFor(() -> ProductListTest.shown(all).size() > 0);
        assertEquals(4, ProductListTest.shown(all).size());
    }

    @Test
    public void backAtATopLevelPageLeavesAndTheLogoOpensTheFirstRow() throws Exception {
        Theme8MainActivity home = openDrawerHome();
        assertTrue(page(home) instanceof CommonShowcaseFragment);
        tapRow(home, "Collections");
        tapRow(home, "New arrivals");

        assertEquals(View.VISIBLE, home.companyImage.getVisibility());
        home.companyImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(home) instanceof CommonShowcaseFragment);

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void groupRowsOpenInAShellBuiltAgain() throws Exception {
        openDrawerHome();
        Theme8MainActivity home = openDrawerHome();
        tapRow(home, "Help");
        tapRow(home, "Shipping");
        assertTrue(page(home) instanceof CommonUrlFragment);
    }

    /** The launcher's start and the drawer home it opens, once it shows its first page (after 100 ms). */
    public static Theme8MainActivity openDrawerHome() throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) openHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    /** The page shown in the shell. */
    public static Fragment page(Theme8MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static List<String> rowNames(Theme8MainActivity home) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < home.listView.getAdapter().getCount(); i++) {
            names.add(((Menu) home.listView.getAdapter().getItem(i)).getDescription());
        }
        return names;
    }

    /** Taps the drawer's row of the menu, or the row of an open group's menu. */
    public static void tapRow(Theme8MainActivity home, String name) {
        ListView rows = home.listView;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (name.equals(((Menu) rows.getAdapter().getItem(i)).getDescription())) {
                rows.performItemClick(row, i, rows.getAdapter().getItemId(i));
                break;
            } else if (find(row, name) != null) {
                ((View) find(row, name).getParent()).performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
