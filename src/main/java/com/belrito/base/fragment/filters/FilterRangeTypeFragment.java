package com.belrito.base.fragment.filters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrito.R;
import com.belrito.base.activity.ClickActionListener;
import com.belrito.base.activity.CommonFiltersActivity;

import app.search.FilterGroup;
import app.search.FilterItem;

/**
 * A range filter (the price) of the filters screen (argument filterGroup, whose values are its "min" and "max"):
 * two fields for the bounds; done goes through ClickActionListener (4), which puts the range in place of the filter's
 * earlier one.
 */
public class FilterRangeTypeFragment extends Fragment {
    public FilterGroup filterGroup;
    /** The filter's bounds, from its "min" and "max" values. */
    public float minValue;
    public float maxValue;
    public EditText minEdit;
    public EditText maxEdit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments() throws when the fragment has no arguments. A missing "filterGroup"
        // leaves the field null and fails on the next line.
        filterGroup = (FilterGroup) requireArguments().getSerializable("filterGroup");
        if (filterGroup.items != null) {
            for (FilterItem item : filterGroup.items) {
                // Labels other than "min" and "max" are ignored. A bound that is absent or
                // unreadable stays 0f, and with duplicate labels the last one wins.
                if ("min".equals(item.label)) minValue = parse(item.value);
                else if ("max".equals(item.label)) maxValue = parse(item.value);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_range, container, false);
        ((TextView) view.findViewById(R.id.filterTitleTv)).setText(filterGroup.label);
        minEdit = view.findViewById(R.id.filterMinEt);
        maxEdit = view.findViewById(R.id.filterMaxEt);
        // the range chosen earlier ("min:max") fills the fields
        String key = CommonFiltersActivity.filterKey(filterGroup);
        // The host must be a CommonFiltersActivity. Every matching entry overwrites the fields, so
        // the last "min:max" entry is the one shown.
        for (FilterItem item : ((CommonFiltersActivity) requireActivity()).selectedFilters) {
            if (TextUtils.equals(item.filterField, key) && item.value != null && item.value.contains(":")) {
                // String.split drops trailing empty strings: "10:50" gives ["10","50"] but "10:"
                // gives just ["10"], hence the length check that leaves max empty.
                String[] bounds = item.value.split(":");
                minEdit.setText(bounds[0]);
                maxEdit.setText(bounds.length > 1 ? bounds[1] : "");
            }
        }
        view.findViewById(R.id.filterDoneBtn).setOnClickListener(new ClickActionListener(this, 4));
        view.findViewById(R.id.filterBackIv).setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    /**
     * Catching RuntimeException covers both NumberFormatException and the NullPointerException
     * from a null value. For example, "12.5" gives 12.5f, while "abc" or null gives 0f.
     */
    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
