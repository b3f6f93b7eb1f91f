package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.adapter.CollectionListAdapter;
import com.belrito.base.fragment.AllCollectionType2Fragment;
import com.belrito.base.fragment.AllCollectionType4Fragment;
import com.belrito.base.fragment.CollectionListFragment;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 4: the collection lists load the shop's collections page by page and open one's product list. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest extends StandInServersTest {


    static <F extends CollectionListFragment> F show(F fragment) {
        Bundle arguments = new Bundle();
        arguments.putString("menuId", "menu-collections");
        arguments.putString("menuName", "Collections");
        arguments.putString("from", "menu");
        fragment.setArguments(arguments);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void collectionsAreListedAndOneOpensItsProducts() throws Exception {
        AllCollectionType2Fragment fragment = show(new AllCollectionType2Fragment());
        CollectionListAdapter adapter = (CollectionListAdapter) fragment.recyclerView.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);

        assertEquals(3, adapter.getItemCount());
        assertEquals(View.GONE, fragment.progressView.getVisibility());
        assertEquals(View.GONE, fragment.loadingLayout.getVisibility());
        // a page shorter than a full one is the last: scrolling asks for no more
        assertTrue(adapter.isLastPage);
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder first = fragment.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("New Arrivals", ((TextView) first.itemView.findViewById(R.id.collectionTitleTv)).getText().toString());
        // the page was kept as categories
        ProductCategory stored = RealmQueries.findCategoryById(Realm.getDefaultInstance(), "2");
        assertEquals("Clothing", stored.getName());

        first.itemView.performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(CommonCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("categoryId"));
        assertEquals("New Arrivals", next.getStringExtra("title"));
    }

    @Test
    public void aFailedPageLeavesTheListAsItWasAndHidesTheLoaders() throws Exception {
        storefront.stop();
        try {
            AllCollectionType4Fragment fragment = show(new AllCollectionType4Fragment());
            waitFor(() -> fragment.progressView.getVisibility() == View.GONE);
            assertEquals(View.GONE, fragment.progressView.getVisibility());
            assertEquals(0, fragment.recyclerView.getAdapter().getItemCount());
            assertEquals(0, RealmQueries.getCategories(Realm.getDefaultInstance()).size());
        } finally {
            storefront = new com.shopify.storefrontserver.StorefrontServer(0, TOKEN);
            com.belrito.BelritoApplication.instance.setServers(backend.baseUrl(), storefront.getShopDomain(), TOKEN);
        }
    }
}
