/*
 * Lists every value of one filter group as a tappable row and keeps the ticked subset in
 * selectedItems. onCreate reads the group from the arguments and seeds the ticked list from the
 * activity's selectedFilters, matching on the field of the group's first value. onCreateView
 * builds the list with ValueAdapter and wires the done and back buttons. A row tap goes through
 * toggle, which edits selectedItems and rebinds the rows so their check marks follow that list.
 * onCreate has to run before the adapter binds, since the adapter reads filterGroup.
 */
package com.belrito.base.fragment.filters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.activity.FilterClickListener;

import java.util.ArrayList;

import app.search.FilterGroup;
import app.search.FilterItem;

/**
 * The values of one filter of the filters screen (argument filterGroup), each with its product count, to tick: a
 * single-choice filter keeps one. Done (FilterClickListener) puts the ticked values in place of the filter's
 * earlier ones on the screen; back leaves them as they were.
 */
public class FilterVendorTypeFragment extends Fragment {
    public FilterGroup filterGroup;
    /** The field of the filter's values (e.g. "filter.p.vendor"). */
    public String filterKey;
    public String filterType;
    /** The ticked values. */
    public ArrayList<FilterItem> selectedItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public View doneButton;
    public View backButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterGroup = (FilterGroup) requireArguments().getSerializable("filterGroup");
        // An absent item list becomes an empty one, so the adapter's size and get calls and the
        // key lookup below still work for a group with no values.
        if (filterGroup.items == null) filterGroup.items = new ArrayList<>();
        filterType = filterGroup.displayType;
        // The key comes from the first value only, so every value is taken to share that field.
        // With no values the key stays null, and then only selected filters whose filterField is
        // also null match, because TextUtils.equals treats two nulls as equal.
        if (!filterGroup.items.isEmpty()) filterKey = filterGroup.items.get(0).filterField;
        for (FilterItem item : ((CommonFiltersActivity) requireActivity()).selectedFilters) {
            // This matches on the field, not on the item, so every earlier choice for this filter
            // starts ticked.
            if (TextUtils.equals(item.filterField, filterKey)) selectedItems.add(item);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_values, container, false);
        ((TextView) view.findViewById(R.id.filterTitleTv)).setText(filterGroup.label);
        recyclerView = view.findViewById(R.id.filterValuesRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ValueAdapter());
        doneButton = view.findViewById(R.id.filterDoneBtn);
        doneButton.setOnClickListener(new FilterClickListener(this, 2));
        backButton = view.findViewById(R.id.filterBackIv);
        backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    /** Ticks the value, or unticks it when it was ticked; a single-choice filter drops the other values. */
    public void toggle(FilterItem item) {
        // remove returns false when the item was not ticked, so a tap on a ticked row only unticks
        // it. For example, in a single filter with A ticked, tapping B clears A and adds B, while
        // tapping A leaves the list empty.
        if (!selectedItems.remove(item)) {
            if ("single".equals(filterGroup.selectType)) selectedItems.clear();
            selectedItems.add(item);
        }
        // Every row is rebound, because one single-choice tap can change two rows.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    final class ValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_row, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FilterItem item = filterGroup.items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.filterRowTitleTv)).setText(item.label);
            ((TextView) holder.itemView.findViewById(R.id.filterRowValueTv)).setText(item.count > 0 ? String.valueOf(item.count) : "");
            // INVISIBLE rather than GONE keeps the row's layout the same whether it is ticked or
            // not.
            holder.itemView.findViewById(R.id.filterRowCheckIv).setVisibility(selectedItems.contains(item) ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> toggle(item));
        }

        @Override
        public int getItemCount() {
            return filterGroup.items.size();
        }
    }
}
