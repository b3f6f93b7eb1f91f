/*
 * Reuses the value list of FilterVendorTypeFragment for a rating filter and rewires only its
 * controls. Each lifecycle method first runs the parent's version, which reads the filter group,
 * collects the values already ticked and builds the list and its buttons. This class then exposes
 * those same fields under rating names, swaps the done listener and reveals a reset control.
 */
package com.belrito.base.fragment.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.BasketRatingClickListener;
import com.belrito.base.activity.MultiActionClickListener3;

import java.util.ArrayList;

import app.search.FilterGroup;
import app.search.FilterItem;

/** The values of a rating filter to tick; done goes through MultiActionClickListener3 (4), reset BasketRatingClickListener (2). */
public class FilterRatingTypeFragment extends FilterVendorTypeFragment {
    /** The ticked ratings (the same list as selectedItems). */
    public ArrayList<FilterItem> selectedRatings;
    public RecyclerView ratingRecycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This holds the parent's list itself, not a copy, so ticks made through the parent's
        // adapter show here too. It must follow super.onCreate, which fills selectedItems.
        selectedRatings = selectedItems;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ratingRecycler = recyclerView;
        // This replaces the FilterClickListener that the parent's onCreateView set, so it only
        // takes effect after the super call.
        doneButton.setOnClickListener(new MultiActionClickListener3(this, 4));
        View reset = view.findViewById(R.id.filterValuesResetTv);
        reset.setVisibility(View.VISIBLE);
        reset.setOnClickListener(new BasketRatingClickListener(this, 2));
        return view;
    }

    /** The rating filter (filterGroup). */
    public FilterGroup getRatingFilter() {
        return filterGroup;
    }

    /** The ticked ratings (selectedItems). */
    public ArrayList<FilterItem> getFilterItems() {
        return selectedItems;
    }
}
