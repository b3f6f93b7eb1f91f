/*
 * Shows a colour filter's values by reusing FilterVendorTypeFragment's layout and tick list, only
 * rebinding the done button and adding a visible reset button.
 */
package com.belrito.base.fragment.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrito.R;
import com.belrito.base.activity.ClickHandler;

import java.util.ArrayList;

import app.listeners2.ClickListener;
import app.search.FilterItem;

/** The values of a colour filter to tick; done goes through ClickHandler (3), reset ClickListener (4). */
public class FilterColorTypeFragment extends FilterVendorTypeFragment {
    /** The ticked colours (the same list as selectedItems). */
    public ArrayList<FilterItem> selectedColorList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it aliases the list the parent has already set; ticks made
        // through either name change the same list.
        selectedColorList = selectedItems;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Replaces the done listener the parent set, since a view keeps only one click listener.
        doneButton.setOnClickListener(new ClickHandler(this, 3));
        View reset = view.findViewById(R.id.filterValuesResetTv);
        reset.setVisibility(View.VISIBLE);
        reset.setOnClickListener(new ClickListener(this, 4));
        return view;
    }
}
