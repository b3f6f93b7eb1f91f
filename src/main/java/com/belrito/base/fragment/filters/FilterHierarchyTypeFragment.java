package com.belrito.base.fragment.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrito.R;
import com.belrito.base.activity.AddressSeekClickListener;
import com.belrito.base.activity.MultiActionClickListener4;

import app.search.FilterGroup;

/**
 * The values of a hierarchical filter (levels joined by the filter's delimiter) to tick; back goes through
 * MultiActionClickListener4 (1), reset (AddressSeekClickListener 3) drops the filter's values and closes the page.
 */
public class FilterHierarchyTypeFragment extends FilterVendorTypeFragment {
    public static int DEFAULT_VALUE;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after the parent's onCreateView, so this replaces the parent's back action.
        backButton.setOnClickListener(new MultiActionClickListener4(this, 1));
        View reset = view.findViewById(R.id.filterValuesResetTv);
        reset.setVisibility(View.VISIBLE);
        // The reset button is shown only on pages that set it visible, as this one does.
        reset.setOnClickListener(new AddressSeekClickListener(this, 3));
        return view;
    }

    /** The filter whose values are ticked (filterGroup). */
    public FilterGroup getSelectedFilter() {
        return filterGroup;
    }

    /** Leaves the values for the list of filters. */
    public void closeFragment() {
        // Pops the top back-stack entry, returning to the list of filters. popBackStack is
        // asynchronous, so the page goes away afterwards, not during this call.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
