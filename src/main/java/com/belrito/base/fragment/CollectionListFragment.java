package com.belrito.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;

import java.util.ArrayList;

/**
 * The screen part the four collection lists (AllCollectionType1..4Fragment) share: the list, the loading row at the
 * bottom (shown while a page loads, which also keeps the scroll listener from asking twice), the first page's
 * progress view and the menu the list belongs to. Each type loads its pages through its own callbacks.
 */
public abstract class CollectionListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout;
    public View progressView;
    /** The control that opens the product list of all products (types 2-4 give it their listener), and the share. */
    public View allProductsView;
    public View shareView;
    /** The Storefront collection edges loaded so far, in order. */
    public ArrayList<Object> collections = new ArrayList<>();
    public String menuId;
    public String menuName;
    public String collectionId;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItemPosition;

    /** Columns of the list (1 = rows). */
    protected int columns() {
        return 1;
    }

    /** Builds the adapter, sets the scroll listener and loads the first page. */
    protected abstract void start();

    /** Shows the control (allProductsView or shareView) with its listener. */
    protected void offer(View control, View.OnClickListener listener) {
        // This overrides the visibility the layout gives the control, so only controls that start
        // offers appear.
        control.setVisibility(View.VISIBLE);
        control.setOnClickListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_collection, container, false);
        Bundle arguments = getArguments();
        // The arguments are read before start runs, because start uses menuId, menuName and
        // collectionId.
        if (arguments != null) {
            menuId = arguments.getString("menuId");
            menuName = arguments.getString("menuName");
            collectionId = arguments.getString("categoryId");
        }
        recyclerView = view.findViewById(R.id.collectionRv);
        loadingLayout = view.findViewById(R.id.loadingLayout);
        progressView = view.findViewById(R.id.collectionProgress);
        allProductsView = view.findViewById(R.id.allProductsTv);
        shareView = view.findViewById(R.id.collectionShareIv);
        // columns() is called from here before start, so an override must not depend on fields
        // that start sets.
        recyclerView.setLayoutManager(columns() > 1 ? new GridLayoutManager(getContext(), columns()) : new LinearLayoutManager(getContext()));
        // start runs inside onCreateView. getView() is still null during it, so start must work
        // only through the fields found above.
        start();
        return view;
    }

    public Context getSafeContext() {
        // Never returns null: with no context, requireActivity throws IllegalStateException
        // instead.
        return getContext() != null ? getContext() : requireActivity();
    }

    public Context getFragmentContext() {
        return getSafeContext();
    }

    public BelritoBaseActivity baseActivity() {
        return getBaseActivity();
    }
}
