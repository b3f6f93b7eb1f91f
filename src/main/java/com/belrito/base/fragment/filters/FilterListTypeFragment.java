package com.belrito.base.fragment.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrito.R;
import com.belrito.base.activity.BackSeekClickListener;
import com.belrito.base.activity.ResetFilterClickListener;

import java.util.ArrayList;

import app.search.FilterGroup;
import app.search.FilterItem;

/** The values of a list filter to tick; done goes through BackSeekClickListener (2), reset ResetFilterClickListener (1). */
public class FilterListTypeFragment extends FilterVendorTypeFragment {
    /** The ticked values (the same list as selectedItems). */
    public ArrayList<FilterItem> selectedFilters;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep this the same object as selectedItems, not a copy: toggle edits selectedItems in
        // place, and this field must see those ticks.
        selectedFilters = selectedItems;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Replaces the FilterClickListener the base class set on done. This has to come after
        // super.onCreateView, which creates doneButton.
        doneButton.setOnClickListener(new BackSeekClickListener(this, 2));
        View reset = view.findViewById(R.id.filterValuesResetTv);
        // The base fragment never touches this view, so only this subclass and the rating one show
        // it.
        reset.setVisibility(View.VISIBLE);
        reset.setOnClickListener(new ResetFilterClickListener(this, 1));
        return view;
    }

    /** The filter whose values are ticked (filterGroup). */
    public FilterGroup getSelectedFilter() {
        return filterGroup;
    }

    /** The ticked values (selectedItems). */
    public ArrayList<FilterItem> getSelectedValues() {
        return selectedItems;
    }
}
