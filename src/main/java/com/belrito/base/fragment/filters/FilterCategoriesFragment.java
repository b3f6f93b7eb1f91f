/*
 * Lists the host filters screen's filter groups in a RecyclerView, one row per group, and reloads
 * the product count for a request URL. The adapter reads CommonFiltersActivity.filterGroups on
 * every bind and count, so the host must be that activity. requestCategories shows progress, then
 * hands the fetch to IntegrationSearchService with a FilterResultCallback wrapping a
 * FilterLoadCallback, which posts a TabResultRunnable to the main thread. onCreateView must run
 * before requestCategories, since it sets the views that method touches.
 */
package com.belrito.base.fragment.filters;

import android.os.Bundle;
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
import com.belrito.base.activity.FilterResultCallback;
import com.belrito.base.activity.TabResultRunnable;
import com.belrito.base.service.IntegrationSearchService;
import com.belrito.base.util.ResultCallback;

import app.search.FilterGroup;

/**
 * The filters of the filters screen (its filterGroups), a row each that opens the filter's values, with the number of
 * products the chosen filters leave; a filter reload reports to a FilterLoadCallback, which shows the new count
 * (TabResultRunnable) or the error.
 */
public class FilterCategoriesFragment extends Fragment {
    public static int defaultValue;

    /**
     * Set only in onCreateView; requestCategories dereferences progressView and errorView, so
     * calling it before the view exists throws.
     */
    public View progressView;
    public TextView itemCountText;
    public RecyclerView recyclerView;
    public View errorView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_categories, container, false);
        progressView = view.findViewById(R.id.filterProgress);
        itemCountText = view.findViewById(R.id.filterItemCountTv);
        errorView = view.findViewById(R.id.filterErrorTv);
        recyclerView = view.findViewById(R.id.filterCategoriesRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new GroupAdapter());
        return view;
    }

    /** Shows the reload's result on the main thread (TabResultRunnable, phase 1). */
    public static final class FilterLoadCallback implements ResultCallback {
        public final FilterCategoriesFragment outer;

        public FilterLoadCallback(FilterCategoriesFragment outer) {
            this.outer = outer;
        }

        @Override
        public void onResult(boolean success) {
            // A detached fragment has no activity, so a late result is dropped; runOnUiThread
            // moves the result onto the main thread, where views can be touched.
            if (outer.getActivity() != null) outer.getActivity().runOnUiThread(new TabResultRunnable(this, success, 1));
        }
    }

    final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_row, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Casts without a check: any other host activity throws ClassCastException here.
            CommonFiltersActivity activity = (CommonFiltersActivity) requireActivity();
            FilterGroup group = activity.filterGroups.get(position);
            ((TextView) holder.itemView.findViewById(R.id.filterRowTitleTv)).setText(group.label);
            // The tick icon is hidden, since a group row opens the group's values rather than
            // being ticked itself.
            holder.itemView.findViewById(R.id.filterRowCheckIv).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> activity.openFilter(group));
        }

        @Override
        public int getItemCount() {
            // Reports zero rows while detached instead of casting a null activity.
            return getActivity() == null ? 0 : ((CommonFiltersActivity) getActivity()).filterGroups.size();
        }
    }

    // --- jobs: filter reload ---

    /** Reloads the provider's answer for the request (FilterQueries.build); the count shows through FilterLoadCallback. */
    public void requestCategories(String url) {
        CommonFiltersActivity activity = (CommonFiltersActivity) getActivity();
        if (activity == null) return;
        FilterLoadCallback callback = new FilterLoadCallback(this);
        // A null URL fails at once through the same callback, without showing progress or starting
        // a fetch.
        if (url == null) {
            callback.onResult(false);
            return;
        }
        // Progress shows and any earlier error is hidden before the fetch starts.
        progressView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        IntegrationSearchService.fetchResults(url, new FilterResultCallback(activity, callback));
    }
}
