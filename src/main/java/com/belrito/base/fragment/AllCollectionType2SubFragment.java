package com.belrito.base.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.NavigationClickListener3;
import com.belrito.base.adapter.AllCollectionsType2SubAdapter;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.service.CategoryService;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ViewStateCallback;
import app.fragment.callbacks.CollectionType2SubScrollListener;
import events.PushPageEvent;
import events.SubPageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The sub-collections of a collection chosen on a collection list (its ids in the argument "collectionIds"), titled
 * with that collection: one a row, page after page as the list scrolls.
 */
public class AllCollectionType2SubFragment extends CollectionListFragment {
    /** The row chosen on the type 2 list. */
    public static int selectedIndex;
    /**
     * Starts at -1 so that the first loadMore, called from start, makes it 0.
     */
    public int pageIndex = -1;
    public m1.d_2 loadingPlaceholder;
    public String category;
    public List<String> collectionIds = new ArrayList<>();

    /** Opens the sub-collections (ids) of the collection of a list's row in the shell's page, over the list. */
    public static void open(FragmentActivity activity, String menuId, ProductCategory collection, List<String> ids, int position) {
        // This field is static, so it holds the row of the latest open call for every instance and
        // outlives the fragment.
        selectedIndex = position;
        Bundle arguments = new Bundle();
        // These keys are the ones CollectionListFragment.onCreateView reads: "categoryId" becomes
        // collectionId. Renaming a key here leaves that field null.
        arguments.putString("menuId", menuId);
        arguments.putString("menuName", collection.getName());
        arguments.putString("categoryId", collection.code);
        // It is copied into an ArrayList because putStringArrayList takes only an ArrayList, while
        // ids may be any List.
        arguments.putStringArrayList("collectionIds", new ArrayList<>(ids));
        AllCollectionType2SubFragment fragment = new AllCollectionType2SubFragment();
        fragment.setArguments(arguments);
        ((BelritoBaseActivity) activity).replaceFragment(R.id.container, activity, fragment, null, (short) 0);
        // the shell (drawer or tab bar) titles the pushed page with the collection, and keeps the list's title for back
        EventBus.getDefault().post(new SubPageEvent(collection.getName(), true));
        EventBus.getDefault().post(new PushPageEvent(collection.getName(), true));
    }

    @Override
    protected void start() {
        category = menuName;
        // Without the argument, collectionIds stays the empty list it starts as, not null, and
        // loadSubCollectionPage gets an empty list.
        if (getArguments() != null && getArguments().getStringArrayList("collectionIds") != null) {
            collectionIds = getArguments().getStringArrayList("collectionIds");
        }
        loadingPlaceholder = new m1.c_2(progressView);
        loadingPlaceholder.show();
        AllCollectionsType2SubAdapter adapter = new AllCollectionsType2SubAdapter(getSafeContext(), collections);
        adapter.menuId = menuId;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CollectionType2SubScrollListener(this));
        // On this page only the share control is offered, with NavigationClickListener3 3. The
        // all-products control is not made visible here.
        offer(shareView, new NavigationClickListener3(this, 3));
        loadMore(adapter);
    }

    public void loadMore(AllCollectionsType2SubAdapter adapter) {
        pageIndex++;
        // The page comes from the chosen collection's ids (collectionIds) through
        // loadSubCollectionPage, unlike the other types' loadCollectionPage.
        CategoryService.loadSubCollectionPage(collectionIds, collections, new ViewStateCallback(this, collections, adapter, 0));
    }
}
