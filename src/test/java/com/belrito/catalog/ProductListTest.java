package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.model.Item;
import com.belrito.base.util.RealmQueries;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5, 6 and 29: a category's product list and its countdown header, its sort orders and quick sort bar, and favourites from the list. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest extends StandInServersTest {

    @Test
    public void aCategoryListsItsProducts() throws Exception {
        Theme8CategoryFragment fragment = ListSteps.openCollection("All");

        // This is the collection's order before any sort is chosen; the sort tests below compare
        // their orders with it.
        assertEquals(Arrays.asList("Linen Shirt", "Canvas Sneakers", "Wool Scarf", "Leather Belt"), ListSteps.names(fragment));
        // The progress bar and the empty layout are both gone, so loading has finished with
        // results.
        assertEquals(View.GONE, fragment.getProgressBar().getVisibility());
        assertEquals(View.GONE, fragment.getNoProductLayout().getVisibility());
        assertEquals("All", ((TextView) fragment.requireActivity().findViewById(R.id.titleTv)).getText().toString());
        TextView name = ListSteps.row(fragment.recyclerView, 1).itemView.findViewById(R.id.productNameTv);
        assertEquals("Canvas Sneakers", name.getText().toString());

        // The back button closes the hosting activity, which the shadow reports as finishing.
        fragment.requireActivity().findViewById(R.id.backBtn).performClick();
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void aCategoryMenuOfAnEmptyCollectionShowsTheEmptyState() throws Exception {
        // The third menu entry (index 2) is pointed at category "99", which this test expects to
        // hold no products.
        backend.config().getAsJsonArray("menus").get(2).getAsJsonObject().addProperty("categoryId", "99");
        Theme8CategoryFragment fragment = (Theme8CategoryFragment) ListSteps.openMenu("New arrivals");
        // The empty layout only appears once the load returns, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> fragment.getNoProductLayout().getVisibility() == View.VISIBLE);

        assertEquals(0, ListSteps.names(fragment).size());
        // The empty message carries the menu's title in upper case.
        assertTrue(fragment.getNoProductInfo().getText().toString().contains("NEW ARRIVALS"));
    }

    @Test
    public void aSortOrderChangesTheOrder() throws Exception {
        Theme8CategoryFragment fragment = ListSteps.openCollection("All");

        TextView sort = fragment.getContentView().findViewById(R.id.sortTv);
        assertEquals("Sort", sort.getText().toString());
        ListSteps.tap(sort);
        // The always-true wait is used only as a pause before the sort list's rows are looked up
        // by their label.
        waitFor(() -> true);
        RecyclerView sortList = fragment.getContentView().findViewById(R.id.sortRv);
        // The label is read from resources, and the same string is later compared with
        // sortOption.sortLabel.
        String highToLow = fragment.getString(R.string.sort_button_title_price_high_to_low);
        ListSteps.tap(ListSteps.row(sortList, highToLow));
        // The list is refilled asynchronously, so the wait needs all four rows and the new head
        // before the full order is checked.
        waitFor(() -> ListSteps.names(fragment).size() == 4 && "Canvas Sneakers".equals(ListSteps.names(fragment).get(0)));

        assertEquals(Arrays.asList("Canvas Sneakers", "Leather Belt", "Linen Shirt", "Wool Scarf"), ListSteps.names(fragment));
        assertEquals(highToLow, fragment.sortOption.sortLabel);
    }

    @Test
    public void aCollectionWithACountdownShowsItsHeaderAboveItsList() throws Exception {
        // the home showcase's countdown entry opens its collection
        Theme8MainActivity home = ListSteps.openDrawerHome();
        View page = ListSteps.page(home).requireView();
        // The countdown entry is found by its label; the tap goes to the label's parent, the entry
        // view.
        waitFor(() -> find(page, "Clothing sale") != null);
        ListSteps.tap((View) find(page, "Clothing sale").getParent());
        // Peeking leaves the started intent in place; getNextStartedActivity then takes it for
        // openList.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Theme8CategoryFragment fragment = ListSteps.openList(shadowOf(home).getNextStartedActivity());

        View header = fragment.getContentView().findViewById(R.id.rootLy);
        assertTrue(header.isShown());
        String time = texts(header).get(0);
        // The format is days, hours, minutes and seconds, for example "3 : 04 : 05 : 06". A header
        // showing zero days and zero hours is rejected, and the time is printed if the check
        // fails.
        assertTrue(time, time.matches("\\d+ : \\d\\d : \\d\\d : \\d\\d") && !time.startsWith("00 : 00"));
        // Advancing the main looper by two seconds must tick the countdown, so the header text
        // changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(time, texts(header).get(0));
        // The countdown's collection holds only these two products.
        assertEquals(Arrays.asList("Linen Shirt", "Wool Scarf"), ListSteps.names(fragment));
    }

    @Test
    public void theQuickSortBarReSortsTheList() throws Exception {
        // The flag is a string, and it is set before the list opens.
        backend.config().getAsJsonObject("settings").addProperty("quickSortEnabled", "true");
        Theme8CategoryFragment fragment = ListSteps.openCollection("All");
        // a choice from the Sort list first: the bar takes taps again once its page shows
        ListSteps.tap(fragment.getContentView().findViewById(R.id.sortTv));
        waitFor(() -> true);
        ListSteps.tap(ListSteps.row(fragment.getContentView().findViewById(R.id.sortRv), fragment.getString(R.string.sort_button_title_price_low_to_high)));
        // Low to high puts the cheapest product, Wool Scarf at 19.50, first.
        waitFor(() -> ListSteps.names(fragment).size() == 4 && "Wool Scarf".equals(ListSteps.names(fragment).get(0)));

        // With the quick sort bar on, rootLy holds the bar; its "Newest" button is found by its
        // label and tapped through its parent.
        View newest = find(fragment.getContentView().findViewById(R.id.rootLy), fragment.getString(R.string.sort_button_title_newest));
        ListSteps.tap((View) newest.getParent());
        waitFor(() -> ListSteps.names(fragment).size() == 4 && "Leather Belt".equals(ListSteps.names(fragment).get(0)));

        assertEquals(Arrays.asList("Leather Belt", "Canvas Sneakers", "Linen Shirt", "Wool Scarf"), ListSteps.names(fragment));
    }

    @Test
    public void aFavouriteFromTheListShowsOnTheFavouritesList() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        // The list is opened from this home, so its drawer's Favorites menu can be tapped later.
        Theme8CategoryFragment fragment = ListSteps.openCollection(home, "New Arrivals");
        RecyclerView.ViewHolder first = ListSteps.row(fragment.recyclerView, 0);
        View heart = first.itemView.findViewById(R.id.productFavoriteLv);

        heart.performClick();
        assertTrue(heart.isSelected());
        // The tap stores the mark in the default Realm, where getFavoriteProducts reads it back.
        assertEquals(Arrays.asList("Canvas Sneakers"), names(RealmQueries.getFavoriteProducts(Realm.getDefaultInstance())));

        Theme8CategoryFragment favourites = (Theme8CategoryFragment) ListSteps.tapMenu(home, "Favorites");
        assertEquals(Arrays.asList("Canvas Sneakers"), ListSteps.names(favourites));
        assertEquals(View.GONE, favourites.getNoProductLayout().getVisibility());
        // The favourites list shows no sort control.
        assertFalse(favourites.getContentView().findViewById(R.id.sortTv).isShown());
        // the next start's preload stores the products again and keeps the mark
        Theme8CategoryFragment kept = (Theme8CategoryFragment) ListSteps.tapMenu(ListSteps.openDrawerHome(), "Favorites");
        assertEquals(Arrays.asList("Canvas Sneakers"), ListSteps.names(kept));

        // a second tap takes it off again
        heart.performClick();
        // The heart is still the view from the first list; tapping it again clears the stored
        // mark.
        assertEquals(0, RealmQueries.getFavoriteProducts(Realm.getDefaultInstance()).size());
    }

    /**
     * Keeps the order of the given items, so a comparison checks order as well as content.
     */
    static List<String> names(List<Item> items) {
        List<String> names = new ArrayList<>();
        for (Item item : items) names.add(item.getSafeName());
        return names;
    }
}
