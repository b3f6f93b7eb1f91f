package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.model.Item;
import com.belrito.base.util.RealmQueries;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5, 6 and 29: a category's product list, its sort orders, and favourites from the list. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest extends StandInServersTest {

    /** The product names the list shows. */
    public static List<String> shown(Theme8CategoryFragment fragment) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter adapter = fragment.recyclerView.getAdapter();
        if (!(adapter instanceof Theme8ItemListAdapter)) return names;
        for (Item item : ((Theme8ItemListAdapter) adapter).items) names.add(item.getSafeName());
        return names;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2400);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aCategoryListsItsProducts() throws Exception {
        Theme8CategoryFragment fragment = ListSteps.openCollection("All");

        assertEquals(Arrays.asList("Linen Shirt", "Canvas Sneakers", "Wool Scarf", "Leather Belt"), shown(fragment));
        assertEquals(View.GONE, fragment.getProgressBar().getVisibility());
        assertEquals(View.GONE, fragment.getNoProductLayout().getVisibility());
        assertEquals("All", ((TextView) fragment.requireActivity().findViewById(R.id.titleTv)).getText().toString());
        TextView name = row(fragment.recyclerView, 1).itemView.findViewById(R.id.productNameTv);
        assertEquals("Canvas Sneakers", name.getText().toString());
    }

    @Test
    public void aCategoryMenuOfAnEmptyCollectionShowsTheEmptyState() throws Exception {
        backend.config().getAsJsonArray("menus").get(2).getAsJsonObject().addProperty("categoryId", "99");
        Theme8CategoryFragment fragment = (Theme8CategoryFragment) ListSteps.openMenu("New arrivals");
        waitFor(() -> fragment.getNoProductLayout().getVisibility() == View.VISIBLE);

        assertEquals(0, shown(fragment).size());
        assertTrue(fragment.getNoProductInfo().getText().toString().contains("NEW ARRIVALS"));
    }

    @Test
    public void aSortOrderChangesTheOrder() throws Exception {
        Theme8CategoryFragment fragment = ListSteps.openCollection("All");

        fragment.getSortTextView().performClick();
        waitFor(() -> true);
        RecyclerView sortList = fragment.getContentView().findViewById(R.id.sortRv);
        String highToLow = fragment.getString(R.string.sort_button_title_price_high_to_low);
        RecyclerView.ViewHolder option = null;
        for (int i = 0; i < sortList.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(sortList, i);
            if (highToLow.equals(((TextView) holder.itemView.findViewById(R.id.sortLabelTv)).getText().toString())) option = holder;
        }
        option.itemView.performClick();
        waitFor(() -> shown(fragment).size() == 4 && "Canvas Sneakers".equals(shown(fragment).get(0)));

        assertEquals(Arrays.asList("Canvas Sneakers", "Leather Belt", "Linen Shirt", "Wool Scarf"), shown(fragment));
        assertEquals(highToLow, fragment.sortOption.sortLabel);
    }

    @Test
    public void aFavouriteFromTheListShowsOnTheFavouritesList() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        Theme8CategoryFragment fragment = ListSteps.openCollection(home, "New Arrivals");
        RecyclerView.ViewHolder first = row(fragment.recyclerView, 0);
        View heart = first.itemView.findViewById(R.id.productFavoriteLv);

        heart.performClick();
        assertTrue(heart.isSelected());
        assertEquals(Arrays.asList("Canvas Sneakers"), names(RealmQueries.getFavoriteProducts(Realm.getDefaultInstance())));

        Theme8CategoryFragment favourites = (Theme8CategoryFragment) ListSteps.tapMenu(home, "Favorites");
        assertEquals(Arrays.asList("Canvas Sneakers"), shown(favourites));
        assertEquals(View.GONE, favourites.getNoProductLayout().getVisibility());

        // a second tap takes it off again
        heart.performClick();
        assertEquals(0, RealmQueries.getFavoriteProducts(Realm.getDefaultInstance()).size());
    }

    @Test
    public void aProductNotStoredYetIsFetchedThenFavourited() throws Exception {
        Theme8CategoryFragment fragment = ListSteps.openCollection("New Arrivals");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(Item.class);
        realm.commitTransaction();

        row(fragment.recyclerView, 1).itemView.findViewById(R.id.productFavoriteLv).performClick();
        waitFor(() -> RealmQueries.getFavoriteProducts(Realm.getDefaultInstance()).size() > 0);

        assertEquals(Arrays.asList("Leather Belt"), names(RealmQueries.getFavoriteProducts(Realm.getDefaultInstance())));
    }

    static List<String> names(List<Item> items) {
        List<String> names = new ArrayList<>();
        for (Item item : items) names.add(item.getSafeName());
        return names;
    }
}
